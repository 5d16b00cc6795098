/*
 * Holds typed references to the views of the item_shimmer_ticket_details layout: a
 * MaterialCardView root with a LinearLayout and four plain placeholder views inside. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind resolves the
 * children by id in a fixed order and either returns an instance with every field set or throws,
 * so no field of a returned binding is null.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ItemShimmerTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressText;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewValue;

  /**
   * Private, so bind is the only path to an instance, and it reaches this only after every lookup
   * has succeeded.
   */
  private ItemShimmerTicketDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull LinearLayout layoutRoot,
      @NonNull View viewProgress, @NonNull View viewProgressText, @NonNull View viewTitle,
      @NonNull View viewValue) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewProgress = viewProgress;
    this.viewProgressText = viewProgressText;
    this.viewTitle = viewTitle;
    this.viewValue = viewValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself rather than the parent, while
    // a given parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_shimmer_ticket_details, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerTicketDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    MaterialCardView layoutCard = (MaterialCardView) rootView;

    // Holds the id of the lookup in progress, so after a break it names the missing view; if
    // view_progress and view_title were both absent, only view_progress is reported because the
    // search stops there.
    int id;
    missingId: {
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_text;
      View viewProgressText = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressText == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_value;
      View viewValue = ViewBindings.findChildViewById(rootView, id);
      if (viewValue == null) {
        break missingId;
      }

      return new ItemShimmerTicketDetailsBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
          viewProgress, viewProgressText, viewTitle, viewValue);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
