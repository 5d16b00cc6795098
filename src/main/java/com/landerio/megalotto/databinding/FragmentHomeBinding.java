/*
 * Gives typed, non-null access to every required view of the fragment_home layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up each required child by id and builds the binding only if all of them exist;
 * otherwise it throws before any instance is made. After construction the references never change,
 * so callers may keep the binding and read its fields at any time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.landerio.megalotto.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind fills it by casting the view it is given to CoordinatorLayout,
   * so binding a view of another class fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final MaterialCardView layoutHeroCard;

  @NonNull
  public final LinearLayout layoutHomeHeader;

  /**
   * The same object as rootView, not a separate child: bind sets it by casting the root rather
   * than by an id lookup, so the root needs no id of its own.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCategoriesTitle;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after all sixteen child lookups have succeeded;
   * that ordering is what makes the non-null marking on every public field hold.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEmptyState, @NonNull MaterialCardView layoutHeroCard,
      @NonNull LinearLayout layoutHomeHeader, @NonNull CoordinatorLayout layoutRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCategoriesTitle,
      @NonNull TextView tvContestName, @NonNull TextView tvEmptyMessage, @NonNull TextView tvLabel,
      @NonNull TextView tvPrize, @NonNull TextView tvStatus, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutAppBar = layoutAppBar;
    this.layoutContent = layoutContent;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutHeroCard = layoutHeroCard;
    this.layoutHomeHeader = layoutHomeHeader;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvContestName = tvContestName;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLabel = tvLabel;
    this.tvPrize = tvPrize;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.tvTimerLabel = tvTimerLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.iv_empty;
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_hero_card;
      MaterialCardView layoutHeroCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeroCard == null) {
        break missingId;
      }

      id = R.id.layout_home_header;
      LinearLayout layoutHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHeader == null) {
        break missingId;
      }

      // No lookup here, so id keeps the previous value; a root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_categories_title;
      TextView tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      // This id is camel case unlike the others, so it must be renamed here too if the layout
      // changes it.
      id = R.id.tvContestName;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_label;
      TextView tvTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView and layoutRoot end up as the same
      // object.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, ivEmpty, layoutAppBar,
          layoutContent, layoutEmptyState, layoutHeroCard, layoutHomeHeader, layoutRoot, tabLayout,
          tvCategoriesTitle, tvContestName, tvEmptyMessage, tvLabel, tvPrize, tvStatus, tvTimer,
          tvTimerLabel, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, e.g.
    // "com.landerio.megalotto:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so a layout lacking tv_timer yields "Missing
    // required view with ID: com.landerio.megalotto:id/tv_timer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
