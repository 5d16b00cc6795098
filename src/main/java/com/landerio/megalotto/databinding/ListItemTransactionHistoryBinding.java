/*
 * Wraps one list_item_transaction_history row as an object holding its MaterialCardView root, one
 * ImageView and four TextViews. inflate builds the row and passes it to bind. bind finds each id
 * below the card in a fixed order. It returns the binding once all five are present and otherwise
 * throws for the first missing id.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

/**
 * Binding for list_item_transaction_history, one wallet transaction row. The root card has no id;
 * the five fields are looked up among its descendants.
 */
public final class ListItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnId;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ListItemTransactionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTxnId) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTxnId = tvTxnId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the card itself because attachToRoot is false; a RecyclerView adapter would
    // pass parent only for layout params and let the list add the row.
    View root = inflater.inflate(R.layout.list_item_transaction_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the failing one.
    int id;
    // A null lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.iv_status;
      // ivStatus is the only field that is not a TextView, so a view of another class under
      // iv_status makes this assignment throw ClassCastException.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_txn_id;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ListItemTransactionHistoryBinding((MaterialCardView) rootView, ivStatus, tvAmount,
          tvDate, tvStatus, tvTxnId);
    }
    // The resource name turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
