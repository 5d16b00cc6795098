/*
 * Gives typed access to the list_item_contest_history layout, a MaterialCardView root holding a
 * ConstraintLayout, an arrow ImageView, a FrameLayout, a LinearLayout and two TextViews. Both
 * inflate overloads pass the root to bind, which looks up the children by id one at a time and
 * stops at the first absent one, throwing with its resource name; only when all lookups succeed is
 * an instance built.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemContestHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * card.
   */
  @NonNull
  public final MaterialCardView layoutResultCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDate and tvTitle share a type, so their order in the call from bind must match this
   * parameter order or the two would be swapped without a compile error.
   */
  private ListItemContestHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivArrow, @NonNull FrameLayout layoutAction,
      @NonNull LinearLayout layoutContent, @NonNull MaterialCardView layoutResultCard,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.layoutResultCard = layoutResultCard;
    this.layoutRoot = layoutRoot;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the card root, which bind casts.
    View root = inflater.inflate(R.layout.list_item_contest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the one that failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_action;
      FrameLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing iv_arrow, layout_action or layout_content
      // is reported before a wrong root type could raise ClassCastException.
      MaterialCardView layoutResultCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemContestHistoryBinding((MaterialCardView) rootView, ivArrow, layoutAction,
          layoutContent, layoutResultCard, layoutRoot, tvDate, tvTitle);
    }
    // Example: if tv_date is missing, iv_arrow through layout_root have already been found, id
    // holds R.id.tv_date and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
