/*
 * Wraps the activity_signup layout as one object holding its root ScrollView, a button and five
 * text inputs. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * six ids in turn, casting each to its field type. It either returns the finished binding or
 * throws NullPointerException naming the first id it did not find.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.landerio.megalotto.R;

/**
 * Typed handles to the id-carrying views of activity_signup. The five inputs are all
 * TextInputEditTexts, so the constructor order must match the call at the end of bind.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRefer;

  /**
   * Parameters follow the fields' alphabetical order, btnSignup first and etRefer last.
   */
  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSignup,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etRefer) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRefer = etRefer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, the view bind expects, while parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which the error message reads after a
    // break.
    int id;
    // On the first null lookup, control leaves this labelled block; the return at its end runs
    // only if all six views were found.
    missingId: {
      id = R.id.btn_signup;
      // A view found under this id but of another class throws ClassCastException here rather than
      // returning null.
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_refer;
      TextInputEditText etRefer = ViewBindings.findChildViewById(rootView, id);
      if (etRefer == null) {
        break missingId;
      }

      // Five arguments share one type, so only their order, confirm password, email, name,
      // password and referral, keeps each field on its view.
      return new ActivitySignupBinding((ScrollView) rootView, btnSignup, etConfirmPassword, etEmail,
          etName, etPassword, etRefer);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
