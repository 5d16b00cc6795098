/*
 * Binds the forgot-password screen: the email text field and its input wrapper, the generate-OTP
 * button, the card and content containers, and the title and subtitle texts. inflate creates the
 * tree from R.layout.activity_forgot_password, optionally adds it to a parent, then calls bind.
 * bind resolves eight children by id before building the object, so a partly bound instance can
 * never exist. getRoot and layoutRoot both return the layout's root ConstraintLayout.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

/**
 * Only bind calls the private constructor. The public final fields are read directly by callers
 * and stay fixed once set.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGenerateOtp;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final MaterialCardView layoutCardContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextInputLayout layoutEmailInput;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each parameter is stored unchanged. The argument order in bind's call must line up with this
   * signature, because several parameters share the same type.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGenerateOtp, @NonNull TextInputEditText etEmail,
      @NonNull MaterialCardView layoutCardContainer, @NonNull LinearLayout layoutContent,
      @NonNull TextInputLayout layoutEmailInput, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerateOtp = btnGenerateOtp;
    this.etEmail = etEmail;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContent = layoutContent;
    this.layoutEmailInput = layoutEmailInput;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, leaving the caller to install getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the layout
    // root. When attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow field-name order, so if both et_email and layout_header were absent, the
      // exception would name et_email, the earlier of the two.
      id = R.id.btn_generate_otp;
      MaterialButton btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtp == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The typed local casts the found view. A view of a different class under et_email throws
      // ClassCastException instead of taking the missing-view path.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layout_card_container;
      MaterialCardView layoutCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_email_input;
      TextInputLayout layoutEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailInput == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // layoutRoot is not searched for; it is the root itself. The cast fails with
      // ClassCastException when the layout's root is some other ViewGroup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable after all eight lookups return non-null.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnGenerateOtp, etEmail,
          layoutCardContainer, layoutContent, layoutEmailInput, layoutHeader, layoutRoot,
          tvSubtitle, tvTitle);
    }
    // id still holds the value set just before the failing lookup. getResourceName maps it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it escapes inflate unhandled unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
