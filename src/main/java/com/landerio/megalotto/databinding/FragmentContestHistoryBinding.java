/*
 * Gives typed, final references to the views of the fragment_contest_history layout. The inflate
 * methods build the tree and pass its root to bind. bind resolves each child by id in a fixed
 * order, stops at the first one that is missing, and otherwise builds the immutable binding
 * through the private constructor.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.landerio.megalotto.R;

public final class FragmentContestHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Holds the root cast directly, not found by lookup, so it is always the same FrameLayout that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Reached only from bind after every lookup has succeeded, so each stored reference is non-null.
   */
  private FragmentContestHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout layoutRoot,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvResultList,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvResultList = rvResultList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's own
    // root while still getting layout params built for that parent.
    View root = inflater.inflate(R.layout.fragment_contest_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it was searching for,
    // which the error path then reports.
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

      // Taken by cast rather than searched for. A root that is not a FrameLayout throws
      // ClassCastException here, but only once iv_empty and layout_empty have both been found.
      FrameLayout layoutRoot = (FrameLayout) rootView;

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

      // Every view, including rv_result_list and tv_empty_message, has been found by this point,
      // so the binding is complete.
      return new FragmentContestHistoryBinding((FrameLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, progressPagination, rvResultList,
          tvEmptyMessage);
    }
    // Resolves the id of the first view not found, in the order above, into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
