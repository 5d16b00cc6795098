/*
 * Binds the purchased-tickets layout to typed references for its root and seven named child views,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. Bind then resolves every required child and either returns a fully
 * populated binding or throws, naming the first id it could not find. The binding holds no state
 * beyond these final references, which are fixed at construction, so one instance belongs to
 * exactly one inflated tree.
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

public final class FragmentPurchasedTicketsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and bind stores the same object in layoutRoot, so the two always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field.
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
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvEmpty;

  private FragmentPurchasedTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvTicketList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvTicketList = rvTicketList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated for the root, but attaching is done
    // separately below. Inflating with attach set to true would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_purchased_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first missing view
    // there for the message below. Lookups run in the order shown, so only the first absent view
    // is ever reported.
    missingId: {
      id = R.id.iv_empty;
      // The generic result is cast to the declared type on assignment, so a view of another type
      // under this id fails with a ClassCastException rather than the missing-view error.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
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

      id = R.id.rv_ticket_list;
      RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentPurchasedTicketsBinding((ConstraintLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, progressPagination, rvTicketList,
          tvEmpty);
    }
    // For example, if tv_empty is absent, id still holds R.id.tv_empty, and the name reads in the
    // package:type/entry form, such as com.landerio.megalotto:id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
