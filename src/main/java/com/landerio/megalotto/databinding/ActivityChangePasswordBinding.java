/*
 * Holds typed references to the views of the activity_change_password layout: three
 * TextInputLayout and TextInputEditText pairs, a toolbar and a button. inflate builds the layout
 * and delegates to bind. bind resolves eight children by ID and throws a NullPointerException
 * naming the first absent one; otherwise it passes them to the private constructor. The root is
 * stored twice, as rootView for getRoot and as the public field main, and both refer to the same
 * ConstraintLayout object.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, so either can be handed to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  /**
   * main is the root itself rather than a child, so it needs no lookup and cannot be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Argument order must match the call at the end of bind. The three TextInputEditText and three
   * TextInputLayout parameters sit next to each other, so a swap between them would compile and
   * silently misassign fields.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etOldPassword,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull TextInputLayout layoutNewPassword,
      @NonNull TextInputLayout layoutOldPassword, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for activities: no parent, not attached, and the root's layout_ attributes
    // get no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching LayoutParams. Attachment happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Children are checked in this order, so when both et_confirm_password and layout_toolbar
      // are absent, the exception names et_confirm_password.
      id = R.id.btn_change_password;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      TextInputLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      TextInputLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Unlike the eight lookups, this step cannot break out. It only requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          etConfirmPassword, etNewPassword, etOldPassword, layoutConfirmPassword, layoutNewPassword,
          layoutOldPassword, layoutToolbar, main);
    }
    // id was last set to the ID whose lookup returned null. Its resource name makes the
    // NullPointerException message identify the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
