/*
 * Binds the prize distribution list row: a card root holding one layout and three text views.
 * inflate builds the layout and calls bind. bind casts the root to a card, which also serves as
 * layoutRankCard, then looks up the four children by id in order. A missing child ends the lookups
 * and throws a NullPointerException naming that child's resource.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ListItemPrizeDistributionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutRankCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankLabel;

  private ListItemPrizeDistributionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutRankCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvAmount, @NonNull TextView tvRank, @NonNull TextView tvRankLabel) {
    this.rootView = rootView;
    this.layoutRankCard = layoutRankCard;
    this.layoutRoot = layoutRoot;
    this.tvAmount = tvAmount;
    this.tvRank = tvRank;
    this.tvRankLabel = tvRankLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's layout_* attributes get no layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the inflated card that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_prize_distribution, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrizeDistributionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a non-card root throws ClassCastException before any lookup runs.
      MaterialCardView layoutRankCard = (MaterialCardView) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_label;
      TextView tvRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLabel == null) {
        break missingId;
      }

      return new ListItemPrizeDistributionBinding((MaterialCardView) rootView, layoutRankCard,
          layoutRoot, tvAmount, tvRank, tvRankLabel);
    }
    // Example: if tv_rank is missing, the three earlier lookups pass, id is R.id.tv_rank, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
