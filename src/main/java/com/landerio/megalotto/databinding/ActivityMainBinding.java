/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, adds it to a
 * parent if asked, and hands the root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws with the resource name of the first id it could
 * not find. Every reference is final and fixed at bind time, and getRoot and layoutRoot both lead
 * back to the root CoordinatorLayout. Callers use inflate, or call bind on a tree they inflated
 * themselves.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object here and to
   * layoutRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout btnNotification;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialCardView layoutBottomNavCard;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutMainContainer;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Not found by an id lookup: bind fills it by casting the root view, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarContent;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBalance;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor only stores the references.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btnNotification, @NonNull LinearLayout btnWallet,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivNotification,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialCardView layoutBottomNavCard,
      @NonNull LinearLayout layoutLeft, @NonNull FrameLayout layoutMainContainer,
      @NonNull LinearLayout layoutRight, @NonNull CoordinatorLayout layoutRoot,
      @NonNull MaterialToolbar layoutToolbar, @NonNull ConstraintLayout layoutToolbarContent,
      @NonNull BottomNavigationView navigationView, @NonNull TextView tvAppName,
      @NonNull TextView tvBadge, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnWallet = btnWallet;
    this.ivAppIcon = ivAppIcon;
    this.ivNotification = ivNotification;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottomNavCard = layoutBottomNavCard;
    this.layoutLeft = layoutLeft;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarContent = layoutToolbarContent;
    this.navigationView = navigationView;
    this.tvAppName = tvAppName;
    this.tvBadge = tvBadge;
    this.tvBalance = tvBalance;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; this is the same as inflate(inflater,
   * null, false).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater still lets a non-null parent supply layout parameters for the
   * root. The root is then added by hand only when attachToParent is true, and parent must be
   * non-null in that case or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first one that is absent. For example, if
   * btn_notification is found but btn_wallet is not, id still holds R.id.btn_wallet at the break,
   * and the exception names it. findChildViewById is generic, so a view of the wrong class fails
   * with a ClassCastException at its assignment rather than as a missing id.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If every lookup succeeds, the method returns from inside this labelled block; any break
    // skips straight to the exception after it.
    missingId: {
      id = R.id.btn_notification;
      FrameLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      LinearLayout btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom_nav_card;
      MaterialCardView layoutBottomNavCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNavCard == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      FrameLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, never rootView itself, so the
      // root is taken by a cast instead. A root that is not a CoordinatorLayout throws a
      // ClassCastException here.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_content;
      ConstraintLayout layoutToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Each local here is non-null, because every null case has already broken out.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnNotification, btnWallet,
          ivAppIcon, ivNotification, layoutAppbar, layoutBottomNavCard, layoutLeft,
          layoutMainContainer, layoutRight, layoutRoot, layoutToolbar, layoutToolbarContent,
          navigationView, tvAppName, tvBadge, tvBalance);
    }
    // Gives the full resource name, e.g. "com.landerio.megalotto:id/tv_balance", so the
    // failure names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither inflate nor bind declares an
    // exception, and callers are not made to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
