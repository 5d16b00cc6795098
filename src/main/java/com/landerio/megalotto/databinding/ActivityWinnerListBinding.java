/*
 * Gives typed, final references to the views of the activity_winner_list layout, so callers never
 * look views up by id themselves. Both inflate methods build the view tree through LayoutInflater
 * and pass its root to bind. bind finds each required child by id in a fixed order and only then
 * calls the private constructor, so every field in a finished instance is set once and is
 * non-null. bind can also be called on its own for a tree inflated elsewhere, as long as that
 * tree's root is a CoordinatorLayout. If any required view is absent, no instance is built and a
 * NullPointerException names the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivityWinnerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutRoot, because bind fills both from the one
   * root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialCardView layoutCardHeader;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeaderContent;

  @NonNull
  public final FrameLayout layoutListContainer;

  @NonNull
  public final LinearLayout layoutPrize;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot() always
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeSign;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityWinnerListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialCardView layoutCardHeader,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutHeaderContent,
      @NonNull FrameLayout layoutListContainer, @NonNull LinearLayout layoutPrize,
      @NonNull CoordinatorLayout layoutRoot, @NonNull NestedScrollView layoutScroll,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull MaterialToolbar layoutToolbar, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvWinnerList, @NonNull TextView tvEmpty, @NonNull TextView tvPrize,
      @NonNull TextView tvPrizeSign, @NonNull TextView tvSectionTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutAppbar = layoutAppbar;
    this.layoutCardHeader = layoutCardHeader;
    this.layoutContainer = layoutContainer;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeaderContent = layoutHeaderContent;
    this.layoutListContainer = layoutListContainer;
    this.layoutPrize = layoutPrize;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressPagination = progressPagination;
    this.rvWinnerList = rvWinnerList;
    this.tvEmpty = tvEmpty;
    this.tvPrize = tvPrize;
    this.tvPrizeSign = tvPrizeSign;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStatus = tvStatus;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that suit it, but
    // attachToRoot stays false. With true, inflate would return the parent instead of the layout's
    // own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.activity_winner_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // declared outside the block because it must still hold the id being looked up at the moment
    // of failure.
    missingId: {
      // Lookups run in this order, and only the first failure is reported. For example, if
      // iv_empty is found but layout_appbar is not, the message names layout_appbar even when
      // later views are also missing.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_card_header;
      MaterialCardView layoutCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardHeader == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_header_content;
      LinearLayout layoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.layout_list_container;
      FrameLayout layoutListContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutListContainer == null) {
        break missingId;
      }

      id = R.id.layout_prize;
      LinearLayout layoutPrize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrize == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup. If the root is not a
      // CoordinatorLayout, a ClassCastException is thrown here instead of the missing-view error,
      // but only after the lookups above have all succeeded.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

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

      id = R.id.rv_winner_list;
      RecyclerView rvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_sign;
      TextView tvPrizeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeSign == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so none of the constructor's
      // arguments is null.
      return new ActivityWinnerListBinding((CoordinatorLayout) rootView, ivEmpty, layoutAppbar,
          layoutCardHeader, layoutContainer, layoutData, layoutEmpty, layoutHeaderContent,
          layoutListContainer, layoutPrize, layoutRoot, layoutScroll, layoutShimmer,
          layoutShimmerContainer, layoutToolbar, progressPagination, rvWinnerList, tvEmpty, tvPrize,
          tvPrizeSign, tvSectionTitle, tvStatus, tvTicket);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, which is easier
    // to read in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so callers never hold an instance with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
