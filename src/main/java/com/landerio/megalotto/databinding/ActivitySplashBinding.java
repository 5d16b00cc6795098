/*
 * Gives typed access to each view with an ID in the splash layout, so callers read fields instead
 * of calling findViewById again and again. inflate builds the tree from R.layout.activity_splash
 * and hands it to bind. bind can also wrap a tree that already exists. bind resolves the IDs under
 * the root in a fixed order and either returns a filled instance or throws, so every looked-up
 * field of a constructed instance is non-null.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The outermost FrameLayout of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutBottomContainer;

  @NonNull
  public final MaterialCardView layoutCardLogo;

  @NonNull
  public final LinearLayout layoutCenterContainer;

  /**
   * Same object as rootView, because bind assigns both from the single root it receives.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagline;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutBottomContainer, @NonNull MaterialCardView layoutCardLogo,
      @NonNull LinearLayout layoutCenterContainer, @NonNull FrameLayout layoutRoot,
      @NonNull ProgressBar progressLoader, @NonNull TextView tvAppName, @NonNull TextView tvStatus,
      @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutCardLogo = layoutCardLogo;
    this.layoutCenterContainer = layoutCenterContainer;
    this.layoutRoot = layoutRoot;
    this.progressLoader = progressLoader;
    this.tvAppName = tvAppName;
    this.tvStatus = tvStatus;
    this.tvTagline = tvTagline;
  }

  /**
   * Returns the exact root view that bind received, the top of the whole inflated tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching and does the attach itself with addView. The parent is
    // still passed so the inflater can create layout params suited to it. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_bottom_container;
      LinearLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_card_logo;
      MaterialCardView layoutCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardLogo == null) {
        break missingId;
      }

      id = R.id.layout_center_container;
      LinearLayout layoutCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterContainer == null) {
        break missingId;
      }

      // The root is itself layoutRoot, so it is cast rather than looked up. A root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, ivLogo, layoutBottomContainer,
          layoutCardLogo, layoutCenterContainer, layoutRoot, progressLoader, tvAppName, tvStatus,
          tvTagline);
    }
    // Reached only through a break, and id still holds the ID whose lookup failed. For example, if
    // iv_logo is found but layout_bottom_container is not, id equals R.id.layout_bottom_container
    // and the message names that resource. If several views are absent, only the first one in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
