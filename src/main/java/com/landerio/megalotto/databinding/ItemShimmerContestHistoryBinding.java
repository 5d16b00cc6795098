/*
 * Binds the contest-history shimmer card, a MaterialCardView root, to an inner ConstraintLayout
 * and five placeholder views. Inflate builds the card and passes it to bind. Bind takes the root
 * as layoutCard, then looks up six children by id in order, throwing with the first missing
 * resource name. Unlike the other bindings, layoutRoot here is a child found by the layout_root
 * id, not the root itself; the root is layoutCard.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ItemShimmerContestHistoryBinding implements ViewBinding {
  /**
   * Same object as layoutCard, since bind casts the root into both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCard;

  /**
   * A child view found by id, distinct from rootView and layoutCard.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as plain View, as are the four fields after it, so any view class under these ids binds
   * without a type mismatch.
   */
  @NonNull
  public final View viewEntryFee;

  @NonNull
  public final View viewPaidLabel;

  @NonNull
  public final View viewType;

  @NonNull
  public final View viewWinAmount;

  @NonNull
  public final View viewWonLabel;

  private ItemShimmerContestHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewEntryFee, @NonNull View viewPaidLabel, @NonNull View viewType,
      @NonNull View viewWinAmount, @NonNull View viewWonLabel) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewEntryFee = viewEntryFee;
    this.viewPaidLabel = viewPaidLabel;
    this.viewType = viewType;
    this.viewWinAmount = viewWinAmount;
    this.viewWonLabel = viewWonLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerContestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerContestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done with addView below so that bind
    // gets the card root rather than the parent.
    View root = inflater.inflate(R.layout.item_shimmer_contest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerContestHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only step that needs a specific root type: a root that is not a MaterialCardView
      // throws a ClassCastException before any lookup.
      MaterialCardView layoutCard = (MaterialCardView) rootView;

      // From here on each id is stored before its lookup, so a break leaves the failing id for the
      // message after the block.
      id = R.id.layout_root;
      // Assigning to ConstraintLayout casts the found view, so a layout_root of another type
      // throws a ClassCastException instead.
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.view_entry_fee;
      View viewEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (viewEntryFee == null) {
        break missingId;
      }

      id = R.id.view_paid_label;
      View viewPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidLabel == null) {
        break missingId;
      }

      id = R.id.view_type;
      View viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.view_win_amount;
      View viewWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewWinAmount == null) {
        break missingId;
      }

      id = R.id.view_won_label;
      View viewWonLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewWonLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every @NonNull field is set.
      return new ItemShimmerContestHistoryBinding((MaterialCardView) rootView, layoutCard,
          layoutRoot, viewEntryFee, viewPaidLabel, viewType, viewWinAmount, viewWonLabel);
    }
    // For example, a missing view_won_label gives a message ending in
    // com.landerio.megalotto:id/view_won_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
