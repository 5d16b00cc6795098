/*
 * Binds the activity_notification_details layout to typed fields: toolbar, app bar, scroll view,
 * cards, cover image, title and time texts, a WebView and a link button. inflate creates the tree
 * from the layout and passes the root to bind. bind looks up each required child by id in a fixed
 * order and throws with the resource name of the first one absent. getRoot and layoutRoot both
 * return the root CoordinatorLayout.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOpenLink;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialCardView layoutCardContent;

  @NonNull
  public final LinearLayout layoutCardInner;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MaterialCardView layoutImageCard;

  /**
   * bind fills this by casting the root, not by a lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up last in bind, so a missing web_view is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind creates instances, and only after all its lookups succeed.
   */
  private ActivityNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnOpenLink, @NonNull ImageView ivCover,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialCardView layoutCardContent,
      @NonNull LinearLayout layoutCardInner, @NonNull LinearLayout layoutContainer,
      @NonNull MaterialCardView layoutImageCard, @NonNull CoordinatorLayout layoutRoot,
      @NonNull NestedScrollView layoutScroll, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOpenLink = btnOpenLink;
    this.ivCover = ivCover;
    this.layoutAppbar = layoutAppbar;
    this.layoutCardContent = layoutCardContent;
    this.layoutCardInner = layoutCardInner;
    this.layoutContainer = layoutContainer;
    this.layoutImageCard = layoutImageCard;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the root typed as CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets a non-null parent supply layout parameters without
   * adding the root. addView then runs only when attachToParent is true, and it needs parent to be
   * non-null.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child it cannot find. For example, if btn_open_link is found but iv_cover
   * is not, the break leaves id equal to R.id.iv_cover, and that id is reported while later ones
   * go unchecked. findChildViewById is generic, so a child of the wrong class, such as a
   * non-WebView under web_view, throws a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_open_link;
      MaterialButton btnOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_card_content;
      MaterialCardView layoutCardContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContent == null) {
        break missingId;
      }

      id = R.id.layout_card_inner;
      LinearLayout layoutCardInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInner == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_image_card;
      MaterialCardView layoutImageCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageCard == null) {
        break missingId;
      }

      // Only descendants are searched by findChildViewById, so the root is cast instead, and a
      // root that is not a CoordinatorLayout throws a ClassCastException.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityNotificationDetailsBinding((CoordinatorLayout) rootView, btnOpenLink,
          ivCover, layoutAppbar, layoutCardContent, layoutCardInner, layoutContainer,
          layoutImageCard, layoutRoot, layoutScroll, layoutToolbar, tvTime, tvTitle, webView);
    }
    // Full resource name, e.g. "com.landerio.megalotto:id/web_view". The exception is
    // unchecked and not caught, so a layout without any required id fails here rather than when a
    // field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
