/*
 * Turns the activity_reset_password layout into one object that holds its root and seven views as
 * typed final fields. Both inflate overloads end in bind. bind looks up each id under the root in
 * a fixed order and casts it to its declared type. It either builds the object or throws, naming
 * the first id it could not find.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

/**
 * Typed handles to the id-carrying views of activity_reset_password. pvOtp must be a Pinview, and
 * the two layout_ fields are the TextInputLayouts that show the password errors.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final Pinview pvOtp;

  @NonNull
  public final TextView tvEmailInfo;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout layoutConfirmPassword,
      @NonNull TextInputLayout layoutPassword, @NonNull Pinview pvOtp,
      @NonNull TextView tvEmailInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutPassword = layoutPassword;
    this.pvOtp = pvOtp;
    this.tvEmailInfo = tvEmailInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind casts; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // The first null lookup breaks out of this labelled block and skips the remaining lookups; the
    // return inside runs only when all seven views are found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the root's descendants. A view with this id but another class
      // makes the assignment throw ClassCastException rather than yield null.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.pv_otp;
      Pinview pvOtp = ViewBindings.findChildViewById(rootView, id);
      if (pvOtp == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView, or this cast throws ClassCastException.
      return new ActivityResetPasswordBinding((ScrollView) rootView, btnSubmit, etConfirmPassword,
          etPassword, layoutConfirmPassword, layoutPassword, pvOtp, tvEmailInfo);
    }
    // getResourceName returns the full name, such as com.landerio.megalotto:id/pv_otp, so the
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
