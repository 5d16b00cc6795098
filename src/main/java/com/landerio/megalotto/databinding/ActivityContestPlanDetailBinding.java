/*
 * Holds typed references to the twenty-five child views of the activity_contest_plan_detail
 * layout, whose root is a LinearLayout. Callers use inflate to build the layout, or bind for an
 * existing root. Both end in bind, which resolves each child by ID in a fixed order and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first absent ID. The fields cover an app bar and toolbar, a card holding text views, a progress
 * bar, and a TabLayout beside a ViewPager2. This class only exposes them: it fills no text and
 * does not connect the tabs to the pager.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.landerio.megalotto.R;

public final class ActivityContestPlanDetailBinding implements ViewBinding {
  /**
   * The layout root is a LinearLayout, unlike the other screens here. getRoot therefore returns a
   * LinearLayout, and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never null once bind has
   * returned.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnBuyTicket;

  @NonNull
  public final MaterialCardView layoutCardTop;

  /**
   * A ConstraintLayout nested under the LinearLayout root. It is a child found by ID, so it is
   * separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMeta;

  /**
   * Declared as CoordinatorLayout, so bind's assignment fails with ClassCastException if the view
   * under this ID is another container type.
   */
  @NonNull
  public final CoordinatorLayout layoutScrollingContent;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  /**
   * Found like any other child, so bind requires the view to be present in the layout regardless
   * of whether it is shown.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeLabel;

  /**
   * The label fields (tvFeeLabel, tvPrizeLabel, tvProgressLabel) are required by bind just like
   * the value fields next to them. Removing any of them from the XML makes bind throw.
   */
  @NonNull
  public final TextView tvProgressLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketSold;

  @NonNull
  public final TextView tvTotalTickets;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWinners;

  /**
   * Typed as plain View, so any widget class under view_divider satisfies bind. It is the only
   * field here with no narrower type.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Typed as the androidx ViewPager2. A view of another pager class under this ID would make
   * bind's assignment throw ClassCastException instead of returning null.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root plus twenty-five children, in the order bind passes them. Twelve of the
   * parameters are TextViews next to each other, so a reordering among them compiles and only
   * shows up as the wrong text in the wrong view.
   */
  private ActivityContestPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnBuyTicket,
      @NonNull MaterialCardView layoutCardTop, @NonNull ConstraintLayout layoutContentRoot,
      @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutMeta, @NonNull CoordinatorLayout layoutScrollingContent,
      @NonNull MaterialToolbar layoutToolbar, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDate, @NonNull TextView tvFee,
      @NonNull TextView tvFeeLabel, @NonNull TextView tvFirstPrize, @NonNull TextView tvPrize,
      @NonNull TextView tvPrizeLabel, @NonNull TextView tvProgressLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvTicketSold, @NonNull TextView tvTotalTickets, @NonNull TextView tvType,
      @NonNull TextView tvWinners, @NonNull View viewDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuyTicket = btnBuyTicket;
    this.layoutCardTop = layoutCardTop;
    this.layoutContentRoot = layoutContentRoot;
    this.layoutIcon = layoutIcon;
    this.layoutInfo = layoutInfo;
    this.layoutMeta = layoutMeta;
    this.layoutScrollingContent = layoutScrollingContent;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFirstPrize = tvFirstPrize;
    this.tvPrize = tvPrize;
    this.tvPrizeLabel = tvPrizeLabel;
    this.tvProgressLabel = tvProgressLabel;
    this.tvStatus = tvStatus;
    this.tvTicketSold = tvTicketSold;
    this.tvTotalTickets = tvTotalTickets;
    this.tvType = tvType;
    this.tvWinners = tvWinners;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot to LinearLayout, so callers can use LinearLayout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityContestPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. The explicit addView
    // below does the attaching, and only when requested.
    View root = inflater.inflate(R.layout.activity_contest_plan_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestPlanDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these twenty-five checks decides which ID is reported when several are
      // absent. With both app_bar and view_pager gone, the message names appBar, the first
      // checked.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_buy_ticket;
      MaterialButton btnBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTicket == null) {
        break missingId;
      }

      id = R.id.layout_card_top;
      MaterialCardView layoutCardTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTop == null) {
        break missingId;
      }

      id = R.id.layout_content_root;
      ConstraintLayout layoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRoot == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_meta;
      LinearLayout layoutMeta = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeta == null) {
        break missingId;
      }

      id = R.id.layout_scrolling_content;
      CoordinatorLayout layoutScrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollingContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_prize;
      TextView tvFirstPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_label;
      TextView tvPrizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress_label;
      TextView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_sold;
      TextView tvTicketSold = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSold == null) {
        break missingId;
      }

      id = R.id.tv_total_tickets;
      TextView tvTotalTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTickets == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_winners;
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      // Even a plain divider is required. If this ID is missing, every earlier lookup has already
      // succeeded, yet bind still throws and no binding is returned.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast to LinearLayout is the last
      // check, and a root of another type throws ClassCastException.
      return new ActivityContestPlanDetailBinding((LinearLayout) rootView, appBar, btnBuyTicket,
          layoutCardTop, layoutContentRoot, layoutIcon, layoutInfo, layoutMeta,
          layoutScrollingContent, layoutToolbar, progressBar, tabLayout, tvDate, tvFee, tvFeeLabel,
          tvFirstPrize, tvPrize, tvPrizeLabel, tvProgressLabel, tvStatus, tvTicketSold,
          tvTotalTickets, tvType, tvWinners, viewDivider, viewPager);
    }
    // id holds the ID of the failed lookup, because each step assigns it before searching. The
    // thrown message therefore names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
