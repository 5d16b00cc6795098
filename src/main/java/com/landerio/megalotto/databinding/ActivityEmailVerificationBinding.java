/*
 * Gives an activity direct, typed references to the views of the email verification screen: the
 * OTP pin input, the submit button, and the hint, timer, resend and title texts. There are two
 * ways to get an instance. inflate builds the tree from R.layout.activity_email_verification and
 * passes it to bind, or bind can be called directly on a tree that already exists. bind looks up
 * eleven child views by id and stops at the first one that is absent. Any instance it returns
 * therefore has every field filled in. The root is stored twice, as rootView and as layoutRoot.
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

import com.goodiebag.pinview.Pinview;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

/**
 * The constructor is private, so bind is the only way to build an instance. Every field is final,
 * so the references never change after binding.
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitOtp;

  @NonNull
  public final LinearLayout layoutCardContent;

  @NonNull
  public final MaterialCardView layoutCardOtp;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Pinview pvOtp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendHint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. All presence checks happen in bind before this runs, so nothing here
   * is validated again.
   */
  private ActivityEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitOtp, @NonNull LinearLayout layoutCardContent,
      @NonNull MaterialCardView layoutCardOtp, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout layoutRoot,
      @NonNull Pinview pvOtp, @NonNull TextView tvHint, @NonNull TextView tvResend,
      @NonNull TextView tvResendHint, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitOtp = btnSubmitOtp;
    this.layoutCardContent = layoutCardContent;
    this.layoutCardOtp = layoutCardOtp;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.pvOtp = pvOtp;
    this.tvHint = tvHint;
    this.tvResend = tvResend;
    this.tvResendHint = tvResendHint;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent-supplied layout params and is not
    // attached. The caller must place getRoot() itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, so the call returns the layout's
    // own root rather than the parent, and bind can cast that root; parent still supplies layout
    // params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. If btn_submit_otp is found but
      // layout_card_content is not, the break leaves id equal to R.id.layout_card_content, and
      // that name appears in the exception.
      id = R.id.btn_submit_otp;
      // ViewBindings.findChildViewById searches below rootView and yields null when no view has
      // the id. Declaring the local as MaterialButton casts the result, so a view of another class
      // under this id throws ClassCastException.
      MaterialButton btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.layout_card_content;
      LinearLayout layoutCardContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContent == null) {
        break missingId;
      }

      id = R.id.layout_card_otp;
      MaterialCardView layoutCardOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardOtp == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here. layoutRoot is rootView itself, cast directly,
      // and that cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.pv_otp;
      Pinview pvOtp = ViewBindings.findChildViewById(rootView, id);
      if (pvOtp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_hint;
      TextView tvResendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResendHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView is cast again for the private root
      // field, so getRoot() and layoutRoot return the same view.
      return new ActivityEmailVerificationBinding((ConstraintLayout) rootView, btnSubmitOtp,
          layoutCardContent, layoutCardOtp, layoutFooter, layoutHeader, layoutRoot, pvOtp, tvHint,
          tvResend, tvResendHint, tvTimer, tvTitle);
    }
    // getResourceName turns the numeric id kept from the failed step into its full
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception passes straight out of inflate as well. Removing or renaming any of
    // these ids in the layout makes binding fail at runtime, not at build.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
