/*
 * Binds the sold tickets list row, a participant card holding two layouts and four text views.
 * Both inflate methods build the layout and pass the root to bind. bind casts the root to the
 * card, which is also exposed as layoutParticipantCard, then looks up six descendants by id in a
 * fixed order. The first one missing stops the lookups and causes a NullPointerException that
 * names its resource, so a built instance always has every field set.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemSoldTicketsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutParticipantCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvParticipantLabel;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvUsername;

  private ListItemSoldTicketsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutParticipantCard, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvAvatar,
      @NonNull TextView tvParticipantLabel, @NonNull TextView tvTicketInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.layoutParticipantCard = layoutParticipantCard;
    this.layoutRoot = layoutRoot;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAvatar = tvAvatar;
    this.tvParticipantLabel = tvParticipantLabel;
    this.tvTicketInfo = tvTicketInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSoldTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the card unattached and without layout params, so its layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSoldTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the card itself, which is what bind needs. A
    // true value would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_sold_tickets, parent, false);
    // A null parent with attachToParent true would fail here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSoldTicketsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before every lookup, so a root that is not a MaterialCardView throws
      // ClassCastException rather than the missing-view message.
      MaterialCardView layoutParticipantCard = (MaterialCardView) rootView;

      // id is assigned before each lookup, so after a break it names the view that was not found.
      id = R.id.layout_root;
      // The search covers only the views beneath rootView.
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_participant_label;
      TextView tvParticipantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_info;
      TextView tvTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; rootView is cast again for the root
      // argument.
      return new ListItemSoldTicketsBinding((MaterialCardView) rootView, layoutParticipantCard,
          layoutRoot, layoutUserInfo, tvAvatar, tvParticipantLabel, tvTicketInfo, tvUsername);
    }
    // Example: if tv_avatar is missing, the two layout lookups pass, id is R.id.tv_avatar, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
