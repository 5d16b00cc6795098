/*
 * Holds direct references to the views of one contest result list row, so callers can fill the row
 * without looking views up again. Both inflate methods build the layout and pass its root to bind.
 * bind casts the root to a card, finds nine descendant views by id in a fixed order, and hands
 * them all to the private constructor. If any lookup fails, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance only exists with every field set.
 * getRoot and layoutCardContainer return the same card object.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemContestResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCardContainer;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvContestType;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvPaidLabel;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvWinPrice;

  private ListItemContestResultBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCardContainer, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvContestType, @NonNull TextView tvEntryFee,
      @NonNull TextView tvPaidLabel, @NonNull TextView tvResultLabel,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvWinPrice) {
    this.rootView = rootView;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.tvContestType = tvContestType;
    this.tvEntryFee = tvEntryFee;
    this.tvPaidLabel = tvPaidLabel;
    this.tvResultLabel = tvResultLabel;
    this.tvTicketNumber = tvTicketNumber;
    this.tvWinPrice = tvWinPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the card root, so its layout_*
    // attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built, and attaching is set to false. With
    // true, LayoutInflater would return the parent instead of the inflated card, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_contest_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException instead of the missing-view message.
      MaterialCardView layoutCardContainer = (MaterialCardView) rootView;

      // Each id is stored before its lookup, so after a break, id still names the view that was
      // not found. Lookups run in this order, so only the first missing view is reported.
      id = R.id.layout_left;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_contest_type;
      TextView tvContestType = ViewBindings.findChildViewById(rootView, id);
      if (tvContestType == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_paid_label;
      TextView tvPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidLabel == null) {
        break missingId;
      }

      id = R.id.tv_result_label;
      TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_win_price;
      TextView tvWinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; rootView is cast again for the
      // constructor's root argument.
      return new ListItemContestResultBinding((MaterialCardView) rootView, layoutCardContainer,
          layoutLeft, layoutRight, layoutRoot, tvContestType, tvEntryFee, tvPaidLabel,
          tvResultLabel, tvTicketNumber, tvWinPrice);
    }
    // Example: if tv_entry_fee is absent, id still holds R.id.tv_entry_fee here, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
