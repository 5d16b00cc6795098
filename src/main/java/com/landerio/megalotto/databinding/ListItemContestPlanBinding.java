/*
 * Gives typed access to the list_item_contest_plan layout: a MaterialCardView root with a buy
 * button, five LinearLayout sections, a ProgressBar, ten TextViews and a divider View. Both
 * inflate overloads feed the inflated root to bind, which can also be called on a root obtained
 * elsewhere. bind resolves each child by id in the order the fields are declared, stopping at the
 * first that is missing and throwing with its resource name, so a returned binding has every field
 * set. layoutContestCard is the root itself rather than a looked-up child.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemContestPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBuy;

  /**
   * Holds the root itself; bind casts rootView instead of searching, so this field and getRoot
   * return the same card.
   */
  @NonNull
  public final MaterialCardView layoutContestCard;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPrize;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTopSection;

  /**
   * The only ProgressBar in the binding; bind does not set its range or progress.
   */
  @NonNull
  public final ProgressBar progressTicket;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvEntryLabel;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeLabel;

  @NonNull
  public final TextView tvProgressLabel;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalTickets;

  @NonNull
  public final TextView tvWinnerCount;

  @NonNull
  public final View viewDivider;

  /**
   * Ten parameters are TextView and five are LinearLayout, so the call in bind must keep this
   * exact order; swapping two same-typed arguments compiles and binds views to the wrong fields.
   */
  private ListItemContestPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBuy, @NonNull MaterialCardView layoutContestCard,
      @NonNull LinearLayout layoutEntry, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutPrize, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutTopSection, @NonNull ProgressBar progressTicket,
      @NonNull TextView tvEntryFee, @NonNull TextView tvEntryLabel, @NonNull TextView tvFirstPrize,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeLabel, @NonNull TextView tvProgressLabel,
      @NonNull TextView tvSoldCount, @NonNull TextView tvStatus, @NonNull TextView tvTotalTickets,
      @NonNull TextView tvWinnerCount, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutContestCard = layoutContestCard;
    this.layoutEntry = layoutEntry;
    this.layoutInfo = layoutInfo;
    this.layoutPrize = layoutPrize;
    this.layoutRoot = layoutRoot;
    this.layoutTopSection = layoutTopSection;
    this.progressTicket = progressTicket;
    this.tvEntryFee = tvEntryFee;
    this.tvEntryLabel = tvEntryLabel;
    this.tvFirstPrize = tvFirstPrize;
    this.tvPrize = tvPrize;
    this.tvPrizeLabel = tvPrizeLabel;
    this.tvProgressLabel = tvProgressLabel;
    this.tvSoldCount = tvSoldCount;
    this.tvStatus = tvStatus;
    this.tvTotalTickets = tvTotalTickets;
    this.tvWinnerCount = tvWinnerCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root, not the parent, and bind can cast
    // it.
    View root = inflater.inflate(R.layout.list_item_contest_plan, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is reassigned before every lookup, so when a break jumps out of the block it still holds
    // the id that failed.
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The cast is taken after btn_buy is found, so a missing btn_buy is reported before a root
      // of the wrong type could raise ClassCastException.
      MaterialCardView layoutContestCard = (MaterialCardView) rootView;

      id = R.id.layout_entry;
      // findChildViewById returns whatever type the variable asks for; a view with this id that is
      // not a LinearLayout fails with ClassCastException at this assignment, not with the
      // missing-view message.
      LinearLayout layoutEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntry == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_prize;
      LinearLayout layoutPrize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrize == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_top_section;
      LinearLayout layoutTopSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSection == null) {
        break missingId;
      }

      id = R.id.progress_ticket;
      // Same rule for the ProgressBar: the view with this id must be a ProgressBar or a subclass
      // for this assignment to succeed.
      ProgressBar progressTicket = ViewBindings.findChildViewById(rootView, id);
      if (progressTicket == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      // The ten TextView lookups that follow each end the search at the first absent id; e.g. a
      // layout lacking tv_prize but having all earlier ids reports tv_prize and never checks
      // tv_prize_label or anything after it.
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_entry_label;
      TextView tvEntryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_prize;
      TextView tvFirstPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrize == null) {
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

      id = R.id.tv_progress_label;
      TextView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLabel == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_tickets;
      TextView tvTotalTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTickets == null) {
        break missingId;
      }

      id = R.id.tv_winner_count;
      TextView tvWinnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerCount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Plain View, so any view type carrying this id is accepted; only its absence causes a
      // break.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListItemContestPlanBinding((MaterialCardView) rootView, btnBuy,
          layoutContestCard, layoutEntry, layoutInfo, layoutPrize, layoutRoot, layoutTopSection,
          progressTicket, tvEntryFee, tvEntryLabel, tvFirstPrize, tvPrize, tvPrizeLabel,
          tvProgressLabel, tvSoldCount, tvStatus, tvTotalTickets, tvWinnerCount, viewDivider);
    }
    // Reached only through a break; getResourceName gives the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
