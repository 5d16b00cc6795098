/*
 * Gives typed, non-null access to the views of the fragment_prize_distribution layout, whose root
 * is a ConstraintLayout. inflate creates the tree and hands its root to bind, which checks eleven
 * child ids in a fixed order. bind builds the binding only when all of them exist, and otherwise
 * throws a NullPointerException naming the first missing id.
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
import com.landerio.megalotto.R;

public final class FragmentPrizeDistributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view passed to bind, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Refers to the same object as rootView; it comes from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvPrizePool;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvPrizeHeader;

  @NonNull
  public final TextView tvRankHeader;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentPrizeDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvPrizePool, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvPrizeHeader, @NonNull TextView tvRankHeader) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvPrizePool = rvPrizePool;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvPrizeHeader = tvPrizeHeader;
    this.tvRankHeader = tvRankHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FragmentPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root; parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_prize_distribution, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from fragment_prize_distribution; returns a binding or throws, never
   * null.
   */
  @NonNull
  public static FragmentPrizeDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here skips the constructor; id then still names the lookup that failed.
    missingId: {
      id = R.id.iv_empty;
      // The returned view is cast to the declared type, so a view with this id but another class
      // throws ClassCastException rather than breaking.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id is left at layout_header's value here.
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

      id = R.id.progress_pagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_prize_pool;
      RecyclerView rvPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizePool == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_prize_header;
      TextView tvPrizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeHeader == null) {
        break missingId;
      }

      id = R.id.tv_rank_header;
      TextView tvRankHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankHeader == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new FragmentPrizeDistributionBinding((ConstraintLayout) rootView, ivEmpty, layoutData,
          layoutEmpty, layoutHeader, layoutRoot, layoutShimmer, layoutShimmerContainer,
          progressPagination, rvPrizePool, tvEmptyMessage, tvPrizeHeader, tvRankHeader);
    }
    // Turns the failed numeric id into its package:type/entry name, e.g.
    // "com.landerio.megalotto:id/rv_prize_pool".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
