/*
 * Holds typed references to the views of the purchased-ticket details layout,
 * R.layout.activity_purchased_ticket_details. inflate builds that layout and passes its root to
 * bind; bind can also be called directly on an existing tree. bind looks up eleven required child
 * ids in order and takes the root itself as layoutRoot. It then either constructs the binding or
 * throws an exception naming the first id it could not find.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.landerio.megalotto.R;

public final class ActivityPurchasedTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnViewResult;

  @NonNull
  public final Chip chipStatus;

  /**
   * Always the same object as rootView: bind takes it from the root itself instead of searching,
   * so it can never be reported missing, and getRoot returns this same view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvBought;

  @NonNull
  public final TextView tvContestInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvWinners;

  private ActivityPurchasedTicketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnViewResult, @NonNull Chip chipStatus,
      @NonNull RelativeLayout layoutRoot, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextView tvBought, @NonNull TextView tvContestInfo, @NonNull TextView tvDate,
      @NonNull TextView tvEntryFee, @NonNull TextView tvPackage, @NonNull TextView tvPrizePool,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.btnViewResult = btnViewResult;
    this.chipStatus = chipStatus;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.tvBought = tvBought;
    this.tvContestInfo = tvContestInfo;
    this.tvDate = tvDate;
    this.tvEntryFee = tvEntryFee;
    this.tvPackage = tvPackage;
    this.tvPrizePool = tvPrizePool;
    this.tvTicketNumber = tvTicketNumber;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout_ attributes are not applied as layout params
   * until a container adds the view.
   */
  @NonNull
  public static ActivityPurchasedTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at parent.addView. The inflater call never attaches, so
   * bind always receives the layout root rather than parent.
   */
  @NonNull
  public static ActivityPurchasedTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchased_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. The cast for layoutRoot comes after the first two lookups, so
   * a root of another type fails with ClassCastException only once btnViewResult and chipStatus
   * have been found.
   */
  @NonNull
  public static ActivityPurchasedTicketDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before each search so that, after a break, the code below the block can
      // name the view that failed.
      id = R.id.btnViewResult;
      MaterialButton btnViewResult = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      // Needs no null check, since rootView is a non-null parameter and is the view itself, not a
      // descendant that the search might miss.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tvBought;
      TextView tvBought = ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tvContestInfo;
      TextView tvContestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContestInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEntryFee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPrizePool;
      TextView tvPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePool == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvWinners;
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      // Casts rootView a second time for the private rootView field, so both fields hold the same
      // reference.
      return new ActivityPurchasedTicketDetailsBinding((RelativeLayout) rootView, btnViewResult,
          chipStatus, layoutRoot, layoutToolbar, tvBought, tvContestInfo, tvDate, tvEntryFee,
          tvPackage, tvPrizePool, tvTicketNumber, tvWinners);
    }
    // For example, this gives "com.landerio.megalotto:id/tvDate" when tvDate is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
