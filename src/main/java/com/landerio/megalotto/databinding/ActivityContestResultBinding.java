/*
 * Holds typed references to the views of the activity_contest_result layout, so callers can reach
 * them without their own id lookups. A caller gets an instance from inflate, which builds the
 * layout and hands the new tree to bind, or calls bind directly on a tree it already has. bind
 * finds each required view under the root, casts the root to ConstraintLayout and passes them all
 * to the private constructor. Because bind throws on the first view it cannot find, any instance
 * it returns has every field set, and it keeps no other state.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landerio.megalotto.R;

public final class ActivityContestResultBinding implements ViewBinding {
  /**
   * The same object as layoutRoot, since bind uses the inflated root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Stores the views without checking them; bind is the only caller and has already rejected any
   * null.
   */
  private ActivityContestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvResultList,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressPagination = progressPagination;
    this.rvResultList = rvResultList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root gets layout params that fit it;
    // this keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_contest_result, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only if
      // iv_empty and layout_empty were both found, since a missing one leaves the block first.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityContestResultBinding((ConstraintLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, layoutToolbar, progressPagination,
          rvResultList, tvEmptyMessage);
    }
    // Only the first missing id in lookup order is reported, as a "package:type/entry" name such
    // as "com.landerio.megalotto:id/iv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so the public
    // fields never need null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
