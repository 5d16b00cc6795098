/*
 * Holds typed references to the views of the activity_edit_profile layout: a toolbar, a scroll
 * container, material cards with text inputs and buttons, and a circular image view. inflate
 * builds the tree from the layout and forwards it to bind, and bind may also be called on a tree
 * built elsewhere. bind looks up each required view under the root in a fixed order and throws at
 * the first one it cannot find. Otherwise it passes them all, with the root cast to
 * ConstraintLayout, to the private constructor. The fields are final and set once, so an instance
 * reflects exactly the tree it was bound to.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding attaches no listeners to either button; it only exposes them.
   */
  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  /**
   * Each TextInputEditText pairs by name with a TextInputLayout field below, but bind finds both
   * by their own ids and never checks that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivEditIcon;

  /**
   * Typed as CircleImageView, so the view with id iv_profile must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final FrameLayout layoutBtnEditProfile;

  /**
   * Three MaterialCardView fields exist, layoutCardPassword, layoutCardProfile and
   * layoutProfileCard; each has its own id and lookup, so all three must be present in the layout.
   */
  @NonNull
  public final MaterialCardView layoutCardPassword;

  @NonNull
  public final MaterialCardView layoutCardProfile;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  /**
   * Container views such as this one, layoutPasswordContent, layoutProfileContainer and
   * layoutScroll are required too, even if callers only use their children: bind throws if any is
   * absent.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextInputLayout layoutDob;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutGender;

  @NonNull
  public final TextInputLayout layoutMobile;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final LinearLayout layoutPasswordContent;

  @NonNull
  public final MaterialCardView layoutProfileCard;

  @NonNull
  public final FrameLayout layoutProfileContainer;

  @NonNull
  public final LinearLayout layoutProfileContent;

  /**
   * Not found by id: bind assigns the root view itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvProfileTitle;

  /**
   * Typed as plain View, so a view of any class under view_profile_glow satisfies bind.
   */
  @NonNull
  public final View viewProfileGlow;

  /**
   * Takes the root plus one view per public field, positionally; with nine TextInputEditText and
   * nine TextInputLayout parameters side by side, swapping two still compiles, so keep the
   * parameter order, the field order and the call in bind aligned.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull MaterialButton btnUpdateProfile,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etGender,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etOldPassword,
      @NonNull TextInputEditText etUsername, @NonNull ImageView ivEditIcon,
      @NonNull CircleImageView ivProfile, @NonNull FrameLayout layoutBtnEditProfile,
      @NonNull MaterialCardView layoutCardPassword, @NonNull MaterialCardView layoutCardProfile,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull LinearLayout layoutContainer,
      @NonNull TextInputLayout layoutDob, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutGender, @NonNull TextInputLayout layoutMobile,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutNewPassword,
      @NonNull TextInputLayout layoutOldPassword, @NonNull LinearLayout layoutPasswordContent,
      @NonNull MaterialCardView layoutProfileCard, @NonNull FrameLayout layoutProfileContainer,
      @NonNull LinearLayout layoutProfileContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull ScrollView layoutScroll, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextInputLayout layoutUsername, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvProfileTitle, @NonNull View viewProfileGlow) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnUpdateProfile = btnUpdateProfile;
    this.etConfirmPassword = etConfirmPassword;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etUsername = etUsername;
    this.ivEditIcon = ivEditIcon;
    this.ivProfile = ivProfile;
    this.layoutBtnEditProfile = layoutBtnEditProfile;
    this.layoutCardPassword = layoutCardPassword;
    this.layoutCardProfile = layoutCardProfile;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutContainer = layoutContainer;
    this.layoutDob = layoutDob;
    this.layoutEmail = layoutEmail;
    this.layoutGender = layoutGender;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.layoutPasswordContent = layoutPasswordContent;
    this.layoutProfileCard = layoutProfileCard;
    this.layoutProfileContainer = layoutProfileContainer;
    this.layoutProfileContent = layoutProfileContent;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.layoutUsername = layoutUsername;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvProfileTitle = tvProfileTitle;
    this.viewProfileGlow = viewProfileGlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, when given, only supplies layout params for the
    // root, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, with its id kept in "id".
    int id;
    // Lookups run alphabetically by id name, from btn_change_password to view_profile_glow, and
    // that order decides which id the error reports.
    missingId: {
      id = R.id.btn_change_password;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_update_profile;
      MaterialButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // If iv_profile exists but is not a CircleImageView, this assignment fails with
      // ClassCastException instead of the missing-view NullPointerException.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_btn_edit_profile;
      FrameLayout layoutBtnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_card_password;
      MaterialCardView layoutCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPassword == null) {
        break missingId;
      }

      id = R.id.layout_card_profile;
      MaterialCardView layoutCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardProfile == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_dob;
      TextInputLayout layoutDob = ViewBindings.findChildViewById(rootView, id);
      if (layoutDob == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      TextInputLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      TextInputLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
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

      id = R.id.layout_password_content;
      LinearLayout layoutPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordContent == null) {
        break missingId;
      }

      id = R.id.layout_profile_card;
      MaterialCardView layoutProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileCard == null) {
        break missingId;
      }

      id = R.id.layout_profile_container;
      FrameLayout layoutProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileContainer == null) {
        break missingId;
      }

      id = R.id.layout_profile_content;
      LinearLayout layoutProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // 29 lookups above all succeed; an earlier missing view is reported first.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_username;
      TextInputLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.view_profile_glow;
      // Last lookup; reaching the return below means all 35 lookups found a view.
      View viewProfileGlow = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileGlow == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and also passed as layoutRoot, so getRoot
      // and layoutRoot give the same object.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnChangePassword,
          btnUpdateProfile, etConfirmPassword, etDob, etEmail, etGender, etMobile, etName,
          etNewPassword, etOldPassword, etUsername, ivEditIcon, ivProfile, layoutBtnEditProfile,
          layoutCardPassword, layoutCardProfile, layoutConfirmPassword, layoutContainer, layoutDob,
          layoutEmail, layoutGender, layoutMobile, layoutName, layoutNewPassword, layoutOldPassword,
          layoutPasswordContent, layoutProfileCard, layoutProfileContainer, layoutProfileContent,
          layoutRoot, layoutScroll, layoutToolbar, layoutUsername, tvPasswordTitle, tvProfileTitle,
          viewProfileGlow);
    }
    // Example: with both et_dob and tv_profile_title absent, the block exits at et_dob, so id
    // still holds et_dob's id and only that view is named; getResourceName turns the id into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no field is ever left null for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
