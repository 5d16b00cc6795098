/*
 * Binds the activity_maintenance layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree and passes its root to bind. bind fetches each required child by id and
 * fails with the first missing id's resource name. getRoot and layoutRoot both return that root.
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

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMaintenance;

  @NonNull
  public final ImageView ivMaintenance;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Only bind calls this, after it has found every view, so each argument is non-null.
   */
  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMaintenance, @NonNull ImageView ivMaintenance,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvEmail,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.cardMaintenance = cardMaintenance;
    this.ivMaintenance = ivMaintenance;
    this.layoutRoot = layoutRoot;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation. The root is added by hand
   * when attachToParent is true, which needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first one that fails. For example, if
   * cardMaintenance and ivMaintenance exist but tvEmail does not, the break leaves id at
   * R.id.tvEmail, so only that id is reported. A child of the wrong class throws a
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardMaintenance;
      MaterialCardView cardMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (cardMaintenance == null) {
        break missingId;
      }

      id = R.id.ivMaintenance;
      ImageView ivMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenance == null) {
        break missingId;
      }

      // findChildViewById checks only descendants, so the root comes from a cast, and a root that
      // is not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, cardMaintenance,
          ivMaintenance, layoutRoot, tvEmail, tvMessage, tvTitle, tvWhatsapp);
    }
    // Full resource name, e.g. "com.landerio.megalotto:id/tvEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
