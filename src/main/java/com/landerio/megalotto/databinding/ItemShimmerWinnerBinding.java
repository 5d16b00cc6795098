/*
 * Binds the item_shimmer_winner layout to fields: a MaterialCardView root, a ConstraintLayout and
 * four plain View children. inflate builds the view tree and passes its root to bind, which finds
 * each child by id in declaration order and either returns a complete binding or throws naming the
 * first id it could not find.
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

public final class ItemShimmerWinnerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView, taken by casting the root.
   */
  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewSubtitle;

  @NonNull
  public final View viewTitle;

  private ItemShimmerWinnerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewAmount, @NonNull View viewIcon, @NonNull View viewSubtitle,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewAmount = viewAmount;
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
  public static ItemShimmerWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs in order to cast it to MaterialCardView.
    View root = inflater.inflate(R.layout.item_shimmer_winner, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerWinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    MaterialCardView layoutCard = (MaterialCardView) rootView;

    // Tracks the id being searched; a break leaves it on the first missing one, e.g. a layout
    // without view_icon is reported as view_icon even if view_title is also absent.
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

      return new ItemShimmerWinnerBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
          viewAmount, viewIcon, viewSubtitle, viewTitle);
    }
    // Resolved only on failure, turning the numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
