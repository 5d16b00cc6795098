/*
 * Binds the support screen layout, R.layout.activity_support, to typed fields: a toolbar, a
 * WebView, and a loading card holding a progress bar and a text view. inflate builds the tree and
 * passes it to bind. bind can also be called on an existing tree. bind looks up six IDs one by one
 * under the root and casts the root itself. It returns an instance only when all of these succeed,
 * otherwise it throws before any instance exists.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Private top-level ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView layoutLoadingCard;

  @NonNull
  public final LinearLayout layoutLoadingContent;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind sets both from one argument.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only instances are those bind creates once every view has been checked.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView layoutLoadingCard, @NonNull LinearLayout layoutLoadingContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ProgressBar progressLoader, @NonNull TextView tvLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutLoadingCard = layoutLoadingCard;
    this.layoutLoadingContent = layoutLoadingContent;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.progressLoader = progressLoader;
    this.tvLoading = tvLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived. Attaching happens below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_loading_card;
      MaterialCardView layoutLoadingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingCard == null) {
        break missingId;
      }

      id = R.id.layout_loading_content;
      LinearLayout layoutLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingContent == null) {
        break missingId;
      }

      // A cast, not a lookup: the root must be a ConstraintLayout or this line throws a
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup's type is taken from the variable, so a view with this ID that is not a WebView
      // raises a ClassCastException at this assignment instead of yielding null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySupportBinding((ConstraintLayout) rootView, layoutLoadingCard,
          layoutLoadingContent, layoutRoot, layoutToolbar, progressLoader, tvLoading, webView);
    }
    // id holds the last value assigned before the break. For example, it is R.id.web_view when
    // only the WebView is absent, so getResourceName gives that view's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
