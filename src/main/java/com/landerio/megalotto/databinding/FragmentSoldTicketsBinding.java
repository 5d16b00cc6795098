/*
 * Binds the sold-tickets layout to typed references for its ConstraintLayout root and eleven named
 * child views. These include a header row, a data area, an empty-state group, a shimmer group and
 * a list with a pagination progress bar. Both inflate overloads build the tree and pass its root
 * to bind. Bind looks up every child by id in a fixed order and returns a binding only when all of
 * them exist; otherwise it throws with the resource name of the first one missing. All references
 * are final and tied to the single tree they were bound from.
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

public final class FragmentSoldTicketsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in layoutRoot.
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
   * The root view itself, cast in bind rather than searched for by id.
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
  public final RecyclerView rvTicketsSold;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvTicketHeader;

  @NonNull
  public final TextView tvUsernameHeader;

  private FragmentSoldTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvTicketsSold, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvTicketHeader, @NonNull TextView tvUsernameHeader) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvTicketsSold = rvTicketsSold;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTicketHeader = tvTicketHeader;
    this.tvUsernameHeader = tvUsernameHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoldTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach forced to false. Attaching here
    // would make inflate return the parent instead of the layout root that bind expects, so the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sold_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup is what lets a break carry the failing id out of the block.
    // With eleven lookups, a layout missing both layout_header and tv_ticket_header reports only
    // layout_header, because it is checked first.
    missingId: {
      id = R.id.iv_empty;
      // The lookup result is cast to the declared type on assignment, so a view of the wrong type
      // under an expected id ends in a ClassCastException.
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

      // Requires the inflated root to be a ConstraintLayout, or this cast throws before any later
      // view is checked.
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

      id = R.id.rv_tickets_sold;
      RecyclerView rvTicketsSold = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketsSold == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_ticket_header;
      TextView tvTicketHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHeader == null) {
        break missingId;
      }

      id = R.id.tv_username_header;
      TextView tvUsernameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameHeader == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views, so every @NonNull
      // field is actually set.
      return new FragmentSoldTicketsBinding((ConstraintLayout) rootView, ivEmpty, layoutData,
          layoutEmpty, layoutHeader, layoutRoot, layoutShimmer, layoutShimmerContainer,
          progressPagination, rvTicketsSold, tvEmptyMessage, tvTicketHeader, tvUsernameHeader);
    }
    // Runs only after a break, when id names the missing view, for example
    // com.landerio.megalotto:id/rv_tickets_sold if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
