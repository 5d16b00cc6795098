/*
 * Exposes each view with an ID in the ticket purchase layout as a final typed field. These are a
 * toolbar, a NestedScrollView with a LinearLayout container, a MaterialButton and nine text views.
 * inflate creates the tree from R.layout.activity_ticket_purchase and forwards it to bind. bind
 * may also wrap a tree built elsewhere. bind performs thirteen lookups under the root plus a cast
 * of the root itself. Only when all of them succeed does it construct the instance, so every
 * public field is set once and non-null for the life of the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.landerio.megalotto.R;

public final class ActivityTicketPurchaseBinding implements ViewBinding {
  /**
   * Private top-level ConstraintLayout, read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusBalance;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvJackpot;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWinnerCount;

  /**
   * Reachable only from bind, which calls it after the root cast and all thirteen lookups have
   * succeeded.
   */
  private ActivityTicketPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull LinearLayout layoutContainer,
      @NonNull ConstraintLayout layoutRoot, @NonNull NestedScrollView layoutScroll,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvAmount, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusBalance, @NonNull TextView tvContestName,
      @NonNull TextView tvJackpot, @NonNull TextView tvPayable, @NonNull TextView tvPlanName,
      @NonNull TextView tvWalletBalance, @NonNull TextView tvWinnerCount) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.tvAmount = tvAmount;
    this.tvBonus = tvBonus;
    this.tvBonusBalance = tvBonusBalance;
    this.tvContestName = tvContestName;
    this.tvJackpot = tvJackpot;
    this.tvPayable = tvPayable;
    this.tvPlanName = tvPlanName;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWinnerCount = tvWinnerCount;
  }

  /**
   * Returns the root handed to bind, the top of the purchase screen's view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false and attaching is done by hand below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_ticket_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root of any other class throws a
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // This refers to R.id.tvAmount by name, so removing or renaming that ID in the layout breaks
      // compilation at this line. The same holds for every R.id reference in this method.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusBalance;
      TextView tvBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBalance == null) {
        break missingId;
      }

      id = R.id.tvContestName;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tvJackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      id = R.id.tvPayable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWinnerCount;
      TextView tvWinnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerCount == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as layoutRoot.
      return new ActivityTicketPurchaseBinding((ConstraintLayout) rootView, btnBuy, layoutContainer,
          layoutRoot, layoutScroll, layoutToolbar, tvAmount, tvBonus, tvBonusBalance, tvContestName,
          tvJackpot, tvPayable, tvPlanName, tvWalletBalance, tvWinnerCount);
    }
    // id still names the lookup that failed. For example, if every view before tvPayable is found
    // and tvPayable is not, id is R.id.tvPayable and the exception message carries that resource
    // name. Any views after it are not checked, so they go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
