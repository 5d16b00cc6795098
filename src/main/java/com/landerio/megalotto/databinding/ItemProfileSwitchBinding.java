/*
 * Binds a single profile row with a toggle, whose LinearLayout root also serves as
 * layoutSwitchItem, to its icon image, SwitchCompat and title text. Inflate builds the row and
 * hands the root to bind. Bind resolves the icon, the switch and the title in that order, and
 * returns the binding only when all three exist; otherwise it throws with the first missing id's
 * resource name.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landerio.megalotto.R;

public final class ItemProfileSwitchBinding implements ViewBinding {
  /**
   * Holds the same view as layoutSwitchItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutSwitchItem;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView tvTitle;

  private ItemProfileSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutSwitchItem, @NonNull SwitchCompat switchToggle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutSwitchItem = layoutSwitchItem;
    this.switchToggle = switchToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView, because inflating with attach on
    // returns the parent rather than this row's root, which bind requires.
    View root = inflater.inflate(R.layout.item_profile_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so whichever lookup first breaks out leaves its own id
    // behind for the error message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutSwitchItem = (LinearLayout) rootView;

      id = R.id.switch_toggle;
      // The result is cast to SwitchCompat on assignment, so a different view type under
      // switch_toggle throws a ClassCastException.
      SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProfileSwitchBinding((LinearLayout) rootView, ivIcon, layoutSwitchItem,
          switchToggle, tvTitle);
    }
    // For example, a missing switch_toggle produces a message ending in
    // com.landerio.megalotto:id/switch_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
