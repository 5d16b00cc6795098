/*
 * Holds direct references to every view of a purchased ticket list row: an image, two layouts
 * around it, the inner root layout and eleven text views, all under a card root. inflate builds
 * the layout and passes the card to bind. bind finds fifteen descendants by id in a fixed order
 * and builds the instance only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root card is stored both as the private
 * root returned by getRoot and as layoutTicketCard.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemPurchasedTicketBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialCardView layoutTicketCard;

  @NonNull
  public final TextView tvBought;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTotalTickets;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWinners;

  private ListItemPurchasedTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivTicket, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutInfo, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialCardView layoutTicketCard, @NonNull TextView tvBought,
      @NonNull TextView tvDate, @NonNull TextView tvFee, @NonNull TextView tvFeeLabel,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTotalTickets,
      @NonNull TextView tvType, @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
    this.layoutIcon = layoutIcon;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.layoutTicketCard = layoutTicketCard;
    this.tvBought = tvBought;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvPrize = tvPrize;
    this.tvPrizeLabel = tvPrizeLabel;
    this.tvStatus = tvStatus;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTotalTickets = tvTotalTickets;
    this.tvType = tvType;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the card's layout_* attributes and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the card rather than the parent. The parent
    // is still passed so the card's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.list_item_purchased_ticket, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPurchasedTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which view is named when several are missing: only the
      // first absent one is reported.
      id = R.id.iv_ticket;
      // findChildViewById searches below rootView, so the ids must belong to the card's
      // descendants, not to the card itself.
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The root is cast only after four lookups have passed. A missing ticket image is therefore
      // reported by id, while a non-card root with all four present fails here with
      // ClassCastException.
      MaterialCardView layoutTicketCard = (MaterialCardView) rootView;

      // The remaining eleven text-view lookups follow the same pattern: set id, look up, break on
      // null.
      id = R.id.tv_bought;
      TextView tvBought = ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_label;
      TextView tvPrizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_tickets;
      TextView tvTotalTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTickets == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_winners;
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The fields are final, so the references
      // stay fixed for the life of the binding.
      return new ListItemPurchasedTicketBinding((MaterialCardView) rootView, ivTicket, layoutIcon,
          layoutInfo, layoutRoot, layoutTicketCard, tvBought, tvDate, tvFee, tvFeeLabel, tvPrize,
          tvPrizeLabel, tvStatus, tvTicketNumber, tvTotalTickets, tvType, tvWinners);
    }
    // id still holds the id of the failed lookup. For example, a missing tv_status is reported
    // with its full resource name after the ten lookups before it have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
