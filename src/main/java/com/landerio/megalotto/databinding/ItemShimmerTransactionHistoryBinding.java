/*
 * Gives typed access to the item_shimmer_transaction_history layout, a MaterialCardView root
 * holding a ConstraintLayout and five plain View children. The inflate overloads inflate the
 * layout and hand the root to bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up each child by id in a set order and returns an instance only when all are found, otherwise it
 * throws naming the first missing id.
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

public final class ItemShimmerTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewSubtitle;

  @NonNull
  public final View viewTitle;

  /**
   * Argument order matters: five parameters share the type View, so swapping two of them in the
   * call from bind would compile yet attach views to the wrong fields.
   */
  private ItemShimmerTransactionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewAmount, @NonNull View viewDate, @NonNull View viewIcon,
      @NonNull View viewSubtitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewAmount = viewAmount;
    this.viewDate = viewDate;
    this.viewIcon = viewIcon;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shimmer_transaction_history, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerTransactionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    MaterialCardView layoutCard = (MaterialCardView) rootView;

    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.view_amount;
      View viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_date;
      View viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_subtitle;
      View viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemShimmerTransactionHistoryBinding((MaterialCardView) rootView, layoutCard,
          layoutRoot, viewAmount, viewDate, viewIcon, viewSubtitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
