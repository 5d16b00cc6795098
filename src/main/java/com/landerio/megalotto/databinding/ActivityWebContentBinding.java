/*
 * Gives typed access to the views of the activity_web_content layout: a WebView, a retry button,
 * an empty-state block and a set of shimmer placeholder views. Both inflate overloads delegate to
 * bind, and bind also works on a tree inflated elsewhere. bind resolves each child by ID in a
 * fixed order and returns an instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.landerio.megalotto.R;

public final class ActivityWebContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Declared as plain View, so the layout may use any view class here without causing a
   * ClassCastException in bind; only the ID's presence is required.
   */
  @NonNull
  public final View viewShimmerCard;

  @NonNull
  public final View viewShimmerLine1;

  @NonNull
  public final View viewShimmerLine2;

  @NonNull
  public final View viewShimmerLine3;

  @NonNull
  public final View viewShimmerTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private ActivityWebContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutRoot,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvEmptyTitle, @NonNull View viewShimmerCard, @NonNull View viewShimmerLine1,
      @NonNull View viewShimmerLine2, @NonNull View viewShimmerLine3,
      @NonNull View viewShimmerTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewShimmerCard = viewShimmerCard;
    this.viewShimmerLine1 = viewShimmerLine1;
    this.viewShimmerLine2 = viewShimmerLine2;
    this.viewShimmerLine3 = viewShimmerLine3;
    this.viewShimmerTitle = viewShimmerTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's LayoutParams are built for the inflated root from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching inside inflate would return the parent instead
    // of the layout root that bind expects. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all the IDs below. The typed lookups cast their
   * results, so btn_retry must be a MaterialButton and web_view a WebView, or a ClassCastException
   * is thrown.
   */
  @NonNull
  public static ActivityWebContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id still set to the ID that was sought, and the only
    // normal exit is the return inside the block.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Cast, not looked up, so the root's own ID is never required, but a root of another class
      // fails here with a ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The four shimmer line and title views that follow are also plain View lookups, so only a
      // missing ID can stop bind there.
      id = R.id.view_shimmer_card;
      View viewShimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerCard == null) {
        break missingId;
      }

      id = R.id.view_shimmer_line1;
      View viewShimmerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerLine1 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_line2;
      View viewShimmerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerLine2 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_line3;
      View viewShimmerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerLine3 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_title;
      View viewShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebContentBinding((ConstraintLayout) rootView, btnRetry, ivEmpty,
          layoutEmpty, layoutRoot, layoutShimmer, layoutShimmerContainer, layoutToolbar,
          tvEmptyMessage, tvEmptyTitle, viewShimmerCard, viewShimmerLine1, viewShimmerLine2,
          viewShimmerLine3, viewShimmerTitle, webView);
    }
    // For example, a layout without web_view, where all earlier IDs exist, gives "Missing required
    // view with ID: com.landerio.megalotto:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
