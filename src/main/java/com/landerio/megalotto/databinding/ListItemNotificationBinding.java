/*
 * Binds the notification list row. inflate builds the layout, and bind gathers its icon, two inner
 * layouts and two text views into public final fields. The root card is stored both as the private
 * root returned by getRoot and as layoutNotificationCard. bind looks up each child by id in turn.
 * On the first one missing, it throws a NullPointerException naming that id's resource, so no
 * partly filled instance is ever built.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialCardView layoutNotificationCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ListItemNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull MaterialCardView layoutNotificationCard,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutText,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutNotificationCard = layoutNotificationCard;
    this.layoutRoot = layoutRoot;
    this.layoutText = layoutText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and is not attached, so layout_* attributes on the card are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the card itself rather than the parent. Attaching
    // is then done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The icon is looked up before the root is cast, so a missing icon is reported even when the
      // root is not a card.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after the icon
      // lookup has already passed.
      MaterialCardView layoutNotificationCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ListItemNotificationBinding((MaterialCardView) rootView, ivIcon,
          layoutNotificationCard, layoutRoot, layoutText, tvTime, tvTitle);
    }
    // id holds the last id tried, which is the missing one. For example, a missing tv_time is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
