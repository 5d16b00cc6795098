/*
 * Binds the activity_notification layout, whose root is a LinearLayout, to typed fields. The
 * fields cover a toolbar, a RecyclerView, a pagination ProgressBar, a shimmer layout and an
 * empty-state group. inflate creates the tree and optionally adds it to a parent, then hands the
 * root to bind. bind resolves every required child by id, so each field holds a reference once the
 * binding exists. getRoot and layoutRoot return the same root.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.landerio.megalotto.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Set from a cast of the root rather than an id lookup, so it always matches rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvRetry;

  /**
   * Reached only from bind, once every lookup has found its view; it only stores the references.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvNotificationList,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressPagination = progressPagination;
    this.rvNotificationList = rvNotificationList;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent layout parameters, and the root is
   * left detached.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only shapes the root's layout
   * parameters. Adding happens by hand when attachToParent is true, and then parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked one at a time in a fixed order, and the first absent one ends the search. For
   * example, with iv_empty and layout_container present but layout_empty absent, id is
   * R.id.layout_empty at the break, and later ids such as tv_retry are never checked. Because
   * findChildViewById is generic, a view of an unexpected class throws a ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is taken by a cast, which throws
      // a ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.rv_notification_list;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Each argument is non-null here, because every failed lookup broke out before this point.
      return new ActivityNotificationBinding((LinearLayout) rootView, ivEmpty, layoutContainer,
          layoutEmpty, layoutRoot, layoutShimmer, layoutShimmerContainer, layoutToolbar,
          progressPagination, rvNotificationList, tvEmptyTitle, tvRetry);
    }
    // Full resource name, e.g. "com.landerio.megalotto:id/rv_notification_list". The
    // exception is unchecked and not caught here, so any missing id fails at bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
