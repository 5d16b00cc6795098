/*
 * Wraps one list_item_winner row as an object holding its MaterialCardView root and four
 * TextViews. Both inflate overloads end in bind. bind finds each id below the card in turn and
 * returns the binding once all four are present. If one is absent, it throws a
 * NullPointerException naming that id.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

/**
 * Binding for list_item_winner, one winner row. All four fields are TextViews, so a swapped
 * argument in bind would compile and show values in the wrong views.
 */
public final class ListItemWinnerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so only bind creates instances, and all four views are then non-null.
   */
  private ListItemWinnerBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvAvatar,
      @NonNull TextView tvPrize, @NonNull TextView tvTicketNo, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvPrize = tvPrize;
    this.tvTicketNo = tvTicketNo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's card, which bind later casts.
    View root = inflater.inflate(R.layout.list_item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWinnerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept here so the error path can name it.
    int id;
    // Any missing view breaks out of this block, so the return below is reached only with all four
    // views.
    missingId: {
      id = R.id.tv_avatar;
      // A view with this id but not a TextView throws ClassCastException here instead of breaking
      // out.
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_ticket_no;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The arguments run avatar, prize, ticket number, username, in the same order as the
      // constructor parameters.
      return new ListItemWinnerBinding((MaterialCardView) rootView, tvAvatar, tvPrize, tvTicketNo,
          tvUsername);
    }
    // getResourceName supplies the full id name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
