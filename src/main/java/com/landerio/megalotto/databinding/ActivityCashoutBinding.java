/*
 * Holds typed references to the views of the activity_cashout layout, so callers reach each widget
 * through a field instead of repeated ID lookups. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or call bind directly on a root that is already
 * inflated. The private constructor is reached only from bind. bind resolves twelve child views by
 * ID and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * has every field set. getRoot returns the ConstraintLayout root for setContentView or for adding
 * to a parent.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

public final class ActivityCashoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it refers to the same
   * widget for the life of this binding, and bind never passes null.
   */
  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ChipGroup chipGroupAmount;

  @NonNull
  public final ChipGroup chipGroupMethods;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputLayout layoutAmount;

  /**
   * bind's generic lookup casts to this declared type when it assigns the result, so a view of
   * another container class under layoutDynamicFields throws ClassCastException there rather than
   * returning null.
   */
  @NonNull
  public final LinearLayout layoutDynamicFields;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvMinLimit;

  @NonNull
  public final TextView tvProcessing;

  /**
   * Parameters come in the same order bind passes them. Adding a view means changing the fields,
   * this list and the call in bind together, because swapping two arguments of the same type, such
   * as two TextViews, still compiles.
   */
  private ActivityCashoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWithdraw, @NonNull ChipGroup chipGroupAmount,
      @NonNull ChipGroup chipGroupMethods, @NonNull TextInputEditText etAmount,
      @NonNull TextInputLayout layoutAmount, @NonNull LinearLayout layoutDynamicFields,
      @NonNull MaterialToolbar layoutToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBalance, @NonNull TextView tvMaxLimit, @NonNull TextView tvMinLimit,
      @NonNull TextView tvProcessing) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.chipGroupAmount = chipGroupAmount;
    this.chipGroupMethods = chipGroupMethods;
    this.etAmount = etAmount;
    this.layoutAmount = layoutAmount;
    this.layoutDynamicFields = layoutDynamicFields;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMinLimit = tvMinLimit;
    this.tvProcessing = tvProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root's layout_ attributes,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match parent while
    // leaving attachment to the addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides which ID is reported when several are
      // absent. If both et_amount and tv_balance are gone, the message names et_amount.
      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.chipGroupAmount;
      ChipGroup chipGroupAmount = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAmount == null) {
        break missingId;
      }

      id = R.id.chipGroupMethods;
      ChipGroup chipGroupMethods = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMethods == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutDynamicFields;
      LinearLayout layoutDynamicFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicFields == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMaxLimit;
      TextView tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = R.id.tvMinLimit;
      TextView tvMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLimit == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityCashoutBinding((ConstraintLayout) rootView, btnWithdraw, chipGroupAmount,
          chipGroupMethods, etAmount, layoutAmount, layoutDynamicFields, layoutToolbar, scrollView,
          tvBalance, tvMaxLimit, tvMinLimit, tvProcessing);
    }
    // After the break, id still holds the last ID tried, which is the missing one. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
