/*
 * Gives typed access to the views of the activity_wallet layout, so a screen can reach its
 * buttons, text fields, list and loading views without repeated ID lookups. Both inflate overloads
 * end in bind, and bind also accepts a view tree inflated some other way. bind looks up every
 * required child in a fixed order and builds an instance only when all of them exist. If any is
 * absent, it throws a NullPointerException that names that view's resource ID. Instances hold no
 * other state, and every field is final.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBonus;

  @NonNull
  public final LinearLayout layoutDeposit;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Not found by ID: bind fills this with the root view itself, so layoutRoot == getRoot() always
   * holds.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final MaterialCardView layoutWalletCard;

  @NonNull
  public final LinearLayout layoutWalletContent;

  @NonNull
  public final LinearLayout layoutWinning;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusLabel;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Bound to R.id.tv__deposit_label, with a double underscore, so a layout change must keep that
   * exact ID or bind fails.
   */
  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceLabel;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvWinning;

  @NonNull
  public final TextView tvWinningLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views that
   * it has checked.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeposit, @NonNull MaterialButton btnWithdraw,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutBonus, @NonNull LinearLayout layoutDeposit,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutRoot,
      @NonNull NestedScrollView layoutScroll, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutStats, @NonNull MaterialToolbar layoutToolbar,
      @NonNull MaterialCardView layoutWalletCard, @NonNull LinearLayout layoutWalletContent,
      @NonNull LinearLayout layoutWinning, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusLabel, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositLabel, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvTotalBalance,
      @NonNull TextView tvTotalBalanceLabel, @NonNull TextView tvViewAll,
      @NonNull TextView tvWinning, @NonNull TextView tvWinningLabel) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.ivEmpty = ivEmpty;
    this.layoutActions = layoutActions;
    this.layoutBonus = layoutBonus;
    this.layoutDeposit = layoutDeposit;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutShimmer = layoutShimmer;
    this.layoutStats = layoutStats;
    this.layoutToolbar = layoutToolbar;
    this.layoutWalletCard = layoutWalletCard;
    this.layoutWalletContent = layoutWalletContent;
    this.layoutWinning = layoutWinning;
    this.progressLoader = progressLoader;
    this.rvTransactions = rvTransactions;
    this.tvBonus = tvBonus;
    this.tvBonusLabel = tvBonusLabel;
    this.tvDeposit = tvDeposit;
    this.tvDepositLabel = tvDepositLabel;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvViewAll = tvViewAll;
    this.tvWinning = tvWinning;
    this.tvWinningLabel = tvWinningLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's LayoutParams are built for the root from its
   * layout_ attributes; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, because LayoutInflater.inflate returns the
    // parent rather than the inflated view when attaching, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every ID below, for example a view
   * already set with setContentView. Each lookup's result is cast to the declared field type, so a
   * view with the right ID but the wrong class fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only when a lookup
    // failed and broke out.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = R.id.btn_deposit;
      MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_bonus;
      LinearLayout layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }

      id = R.id.layout_deposit;
      LinearLayout layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // A cast rather than a lookup: the root's own ID is never checked, and a root that is not a
      // ConstraintLayout throws a ClassCastException here, after the seven lookups above it have
      // passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_stats;
      LinearLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_wallet_card;
      MaterialCardView layoutWalletCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletCard == null) {
        break missingId;
      }

      id = R.id.layout_wallet_content;
      LinearLayout layoutWalletContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletContent == null) {
        break missingId;
      }

      id = R.id.layout_winning;
      LinearLayout layoutWinning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinning == null) {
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

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_label;
      TextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv__deposit_label;
      TextView tvDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_balance_label;
      TextView tvTotalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      TextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      id = R.id.tv_winning_label;
      TextView tvWinningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningLabel == null) {
        break missingId;
      }

      // rootView is cast a second time only because the constructor takes a ConstraintLayout; it
      // is the same object as layoutRoot.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnDeposit, btnWithdraw,
          ivEmpty, layoutActions, layoutBonus, layoutDeposit, layoutEmpty, layoutRoot, layoutScroll,
          layoutShimmer, layoutStats, layoutToolbar, layoutWalletCard, layoutWalletContent,
          layoutWinning, progressLoader, rvTransactions, tvBonus, tvBonusLabel, tvDeposit,
          tvDepositLabel, tvEmptyMessage, tvSectionTitle, tvTotalBalance, tvTotalBalanceLabel,
          tvViewAll, tvWinning, tvWinningLabel);
    }
    // Only the first missing view in lookup order is reported. For example, if btn_withdraw and
    // tv_winning are both absent, the message is "Missing required view with ID:
    // com.landerio.megalotto:id/btn_withdraw", since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
