/*
 * Wraps one inflated add-funds screen and exposes its child views as typed final fields, so
 * callers reach each widget without repeated lookups. Both inflate overloads end in the
 * three-argument one, which inflates the layout and hands its root to bind. bind looks up every
 * required id under that root and builds the instance through the private constructor; it can also
 * be called directly on a view inflated elsewhere. Any missing id makes bind throw instead of
 * returning a partly filled binding, so every field is non-null once an instance exists.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

public final class ActivityAddFundsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDeposit;

    @NonNull
    public final MaterialButton btnOfflineDeposit;

    @NonNull
    public final ChipGroup chipGroupPayment;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final ChipGroup groupQuickAmount;

    @NonNull
    public final TextInputLayout layoutAmount;

    @NonNull
    public final MaterialCardView layoutBalanceCard;

    @NonNull
    public final LinearLayout layoutButtons;

    /**
     * Holds the same object as rootView, because bind fills it from the cast root rather than from
     * a lookup by id.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MaterialToolbar layoutToolbar;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvNote;

    /**
     * Backing field for getRoot; it is the view passed to bind, which must be a ConstraintLayout
     * or the cast in bind fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAddFundsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDeposit,
                                    @NonNull MaterialButton btnOfflineDeposit, @NonNull ChipGroup chipGroupPayment,
                                    @NonNull TextInputEditText etAmount, @NonNull ChipGroup groupQuickAmount,
                                    @NonNull TextInputLayout layoutAmount, @NonNull MaterialCardView layoutBalanceCard,
                                    @NonNull LinearLayout layoutButtons, @NonNull ConstraintLayout layoutRoot,
                                    @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvAlert,
                                    @NonNull TextView tvBalance, @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.btnDeposit = btnDeposit;
        this.btnOfflineDeposit = btnOfflineDeposit;
        this.chipGroupPayment = chipGroupPayment;
        this.etAmount = etAmount;
        this.groupQuickAmount = groupQuickAmount;
        this.layoutAmount = layoutAmount;
        this.layoutBalanceCard = layoutBalanceCard;
        this.layoutButtons = layoutButtons;
        this.layoutRoot = layoutRoot;
        this.layoutToolbar = layoutToolbar;
        this.tvAlert = tvAlert;
        this.tvBalance = tvBalance;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only so the root receives layout params made from it, while false
        // makes inflate return the layout's own root, which bind needs, instead of the parent;
        // attaching is then done by hand. A true attachToParent with a null parent fails at
        // addView, so callers must supply a parent in that case.
        View root = inflater.inflate(R.layout.activity_add_funds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null, so the order decides which id the
     * error names: if both et_amount and tv_note are absent, the search breaks at et_amount and
     * only that id reaches the message.
     */
    @NonNull
    public static ActivityAddFundsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_deposit;
            // The generic lookup result is assigned to the declared widget type, so a view with
            // this id but an unrelated class throws ClassCastException here instead of reaching
            // the null check.
            MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeposit == null) {
                break missingId;
            }

            id = R.id.btn_offline_deposit;
            MaterialButton btnOfflineDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnOfflineDeposit == null) {
                break missingId;
            }

            id = R.id.chip_group_payment;
            ChipGroup chipGroupPayment = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupPayment == null) {
                break missingId;
            }

            id = R.id.et_amount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.group_quick_amount;
            ChipGroup groupQuickAmount = ViewBindings.findChildViewById(rootView, id);
            if (groupQuickAmount == null) {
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

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            // No lookup or null check happens for layoutRoot because it is the root itself; a root
            // that is not a ConstraintLayout throws ClassCastException at this cast.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.layout_toolbar;
            MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            return new ActivityAddFundsBinding((ConstraintLayout) rootView, btnDeposit, btnOfflineDeposit,
                    chipGroupPayment, etAmount, groupQuickAmount, layoutAmount, layoutBalanceCard, layoutButtons,
                    layoutRoot, layoutToolbar, tvAlert, tvBalance, tvNote);
        }
        // Reached only through a break, with id still holding the lookup that failed;
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
