/*
 * Gives typed, final references to the views of the fragment_contest_plans layout. inflate builds
 * the tree with LayoutInflater and passes its root to bind. bind checks each required child by id
 * in a fixed order and creates the binding only when all of them are present; otherwise it throws
 * with the first missing id.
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

public final class FragmentContestPlansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking it up.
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
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this constructor, after ruling out null for each argument; it only stores
   * them.
   */
  private FragmentContestPlansBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout layoutRoot,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvTicketList,
      @NonNull TextView tvEmpty) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // keeping the returned view as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_contest_plans, parent, false);
    // Attaching is done by hand here, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after it is attached, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContestPlansBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null result breaks out of this labeled block, leaving id set to the view that could not
    // be found.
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

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, but only after the two lookups before it have passed.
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

      // Reached only when rv_ticket_list, tv_empty and every earlier view were found.
      return new FragmentContestPlansBinding((FrameLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, progressPagination, rvTicketList,
          tvEmpty);
    }
    // The reported name is the first failure in lookup order. For example, if layout_shimmer is
    // missing, it is named even if tv_empty is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
