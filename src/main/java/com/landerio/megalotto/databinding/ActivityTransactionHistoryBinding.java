/*
 * Wraps the transaction history layout in typed view references. These cover a toolbar, a
 * HorizontalScrollView holding four filter TextViews, a RecyclerView, a shimmer placeholder with
 * its container, a ProgressBar, and an empty-state group with an image and a message. inflate
 * builds the tree from R.layout.activity_transaction_history and passes it to bind, which also
 * works directly on an existing tree. bind runs fourteen lookups under the root plus a cast of the
 * root itself, in the order the fields are declared. It either returns an instance whose fields
 * are all non-null or throws, naming the first ID it could not find.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landerio.megalotto.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  /**
   * Private top-level RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final HorizontalScrollView layoutFilterScroll;

  /**
   * Same object as rootView, since bind takes both from the one root argument.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * ShimmerFrameLayout comes from the shimmer library, the one view type here outside the
   * platform, AndroidX and Material components.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterCredit;

  @NonNull
  public final TextView tvFilterDebit;

  @NonNull
  public final TextView tvFilterPending;

  /**
   * Private, so every instance comes from bind after all fourteen views are confirmed present.
   */
  private ActivityTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutFilter, @NonNull HorizontalScrollView layoutFilterScroll,
      @NonNull RelativeLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView rvTransactions,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvFilterAll,
      @NonNull TextView tvFilterCredit, @NonNull TextView tvFilterDebit,
      @NonNull TextView tvFilterPending) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilter = layoutFilter;
    this.layoutFilterScroll = layoutFilterScroll;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressLoader = progressLoader;
    this.rvTransactions = rvTransactions;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterCredit = tvFilterCredit;
    this.tvFilterDebit = tvFilterDebit;
    this.tvFilterPending = tvFilterPending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params are then not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only informs layout params, and the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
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

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_scroll;
      HorizontalScrollView layoutFilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterScroll == null) {
        break missingId;
      }

      // The root itself is layoutRoot, so it is cast rather than looked up. A root of another
      // class throws a ClassCastException at this point.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_shimmer;
      // findChildViewById returns a type inferred from the variable. A view with this ID that is
      // not a ShimmerFrameLayout therefore throws a ClassCastException at this assignment rather
      // than returning null.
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

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The filter views are checked in the order all, credit, debit, pending. If both
      // tv_filter_all and tv_filter_pending are absent, the error names tv_filter_all and the
      // pending lookup never runs.
      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_credit;
      TextView tvFilterCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCredit == null) {
        break missingId;
      }

      id = R.id.tv_filter_debit;
      TextView tvFilterDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDebit == null) {
        break missingId;
      }

      id = R.id.tv_filter_pending;
      TextView tvFilterPending = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPending == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRoot, and both end up pointing at the
      // same RelativeLayout.
      return new ActivityTransactionHistoryBinding((RelativeLayout) rootView, ivEmpty, layoutEmpty,
          layoutFilter, layoutFilterScroll, layoutRoot, layoutShimmer, layoutShimmerContainer,
          layoutToolbar, progressLoader, rvTransactions, tvEmptyMessage, tvFilterAll, tvFilterCredit,
          tvFilterDebit, tvFilterPending);
    }
    // Reached only by a break. id holds the ID whose lookup came back null, for example
    // R.id.rv_transactions if every view before the RecyclerView was found, so getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
