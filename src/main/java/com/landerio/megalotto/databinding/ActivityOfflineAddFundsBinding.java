/*
 * Holds typed references to the views of the offline add-funds screen, so callers can reach them
 * without doing their own lookups. Each inflate method builds R.layout.activity_offline_add_funds
 * and passes its root to bind; bind can also be called directly on a tree that already exists.
 * bind resolves all twenty-five required child ids in a fixed order. It then either hands them all
 * to the private constructor or throws on the first one it cannot find. After construction the
 * instance only stores these references and keeps no other state.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

/**
 * Every public field is final and non-null once constructed, because bind supplies a value for
 * each field only after all lookups have succeeded.
 */
public final class ActivityOfflineAddFundsBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot. bind casts that view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException, and only after every child has been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardLimits;

  @NonNull
  public final MaterialCardView cardPaymentDetails;

  @NonNull
  public final MaterialCardView cardReceipt;

  @NonNull
  public final ChipGroup chipGroupAmount;

  @NonNull
  public final ChipGroup chipGroupMethod;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etTransactionId;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final MaterialCardView layoutBalanceCard;

  @NonNull
  public final TextInputLayout layoutNote;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextInputLayout layoutTransactionId;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvMinLimit;

  @NonNull
  public final TextView tvOfflineNote;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPaymentDetailsTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvQuickAmount;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private ActivityOfflineAddFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialCardView cardLimits,
      @NonNull MaterialCardView cardPaymentDetails, @NonNull MaterialCardView cardReceipt,
      @NonNull ChipGroup chipGroupAmount, @NonNull ChipGroup chipGroupMethod,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etNote,
      @NonNull TextInputEditText etTransactionId, @NonNull ImageView ivReceipt,
      @NonNull TextInputLayout layoutAmount, @NonNull MaterialCardView layoutBalanceCard,
      @NonNull TextInputLayout layoutNote, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextInputLayout layoutTransactionId, @NonNull TextView tvBalance,
      @NonNull TextView tvFileName, @NonNull TextView tvMaxLimit, @NonNull TextView tvMinLimit,
      @NonNull TextView tvOfflineNote, @NonNull TextView tvPaymentDetails,
      @NonNull TextView tvPaymentDetailsTitle, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvProcessing, @NonNull TextView tvQuickAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardLimits = cardLimits;
    this.cardPaymentDetails = cardPaymentDetails;
    this.cardReceipt = cardReceipt;
    this.chipGroupAmount = chipGroupAmount;
    this.chipGroupMethod = chipGroupMethod;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.etTransactionId = etTransactionId;
    this.ivReceipt = ivReceipt;
    this.layoutAmount = layoutAmount;
    this.layoutBalanceCard = layoutBalanceCard;
    this.layoutNote = layoutNote;
    this.layoutToolbar = layoutToolbar;
    this.layoutTransactionId = layoutTransactionId;
    this.tvBalance = tvBalance;
    this.tvFileName = tvFileName;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMinLimit = tvMinLimit;
    this.tvOfflineNote = tvOfflineNote;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvProcessing = tvProcessing;
    this.tvQuickAmount = tvQuickAmount;
  }

  /**
   * Returns the same object that was given to bind, so placing it on screen is the caller's job
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout_ attributes are not turned into layout params
   * at this point.
   */
  @NonNull
  public static ActivityOfflineAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityOfflineAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent. The
    // parent serves only to build layout params, and attaching is done by hand below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_offline_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout holding all the ids below. It does
   * no inflation itself.
   */
  @NonNull
  public static ActivityOfflineAddFundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a search returns null and break leaves
    // the block, id still names the missing view, and the code after the block reports it. Only
    // the first missing view is reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared type, so a view of another class with this id
      // fails with ClassCastException instead of null.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_limits;
      MaterialCardView cardLimits = ViewBindings.findChildViewById(rootView, id);
      if (cardLimits == null) {
        break missingId;
      }

      id = R.id.card_payment_details;
      MaterialCardView cardPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentDetails == null) {
        break missingId;
      }

      id = R.id.card_receipt;
      MaterialCardView cardReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardReceipt == null) {
        break missingId;
      }

      id = R.id.chipGroupAmount;
      ChipGroup chipGroupAmount = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAmount == null) {
        break missingId;
      }

      id = R.id.chip_group_method;
      ChipGroup chipGroupMethod = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMethod == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // If et_note were absent, the seven lookups from btn_submit to et_amount succeed. The eighth
      // returns null with id set to R.id.et_note, and the exception text ends in id/et_note.
      id = R.id.et_note;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_transaction_id;
      TextInputEditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_balance_card;
      MaterialCardView layoutBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceCard == null) {
        break missingId;
      }

      id = R.id.layout_note;
      TextInputLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_transaction_id;
      TextInputLayout layoutTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The name in any error keeps the layout's own spelling, so a missing view here reports
      // tvMaxLimit while others report names such as tv_file_name.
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

      id = R.id.tv_offline_note;
      TextView tvOfflineNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineNote == null) {
        break missingId;
      }

      id = R.id.tv_payment_details;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_payment_details_title;
      TextView tvPaymentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tv_quick_amount;
      TextView tvQuickAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The argument order must match
      // the constructor's, since neighbouring parameters share types and a swap would still
      // compile.
      return new ActivityOfflineAddFundsBinding((ConstraintLayout) rootView, btnSubmit, cardLimits,
          cardPaymentDetails, cardReceipt, chipGroupAmount, chipGroupMethod, etAmount, etNote,
          etTransactionId, ivReceipt, layoutAmount, layoutBalanceCard, layoutNote, layoutToolbar,
          layoutTransactionId, tvBalance, tvFileName, tvMaxLimit, tvMinLimit, tvOfflineNote,
          tvPaymentDetails, tvPaymentDetailsTitle, tvPaymentMethod, tvProcessing, tvQuickAmount);
    }
    // Turns the numeric id into the "package:type/entry" form, e.g.
    // "com.landerio.megalotto:id/btn_submit", so the message shows the layout's id name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods return bind's result directly, so a caller that inflates this layout
    // gets the same exception when any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
