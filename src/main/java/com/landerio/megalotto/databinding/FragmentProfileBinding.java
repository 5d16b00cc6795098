/*
 * Gives typed, non-null access to the views of the fragment_profile layout, whose root is a
 * ScrollView. inflate builds the tree and passes its root to bind, which looks up twenty-two
 * children by id in a fixed order. An instance is created only when all of them are found; the
 * first missing one ends bind with a NullPointerException that names its id. layoutProfileScroll
 * is the root itself, while layoutRoot is a child looked up by id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view getRoot returns, obtained by casting the view given to bind to ScrollView; a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final ImageView ivDarkIcon;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDarkMode;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final MaterialCardView layoutMenuContainer;

  @NonNull
  public final LinearLayout layoutMenuContent;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutProfileContent;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView layoutProfileScroll;

  /**
   * Despite its name this is not the root; it is a LinearLayout inside the ScrollView, found by
   * the layout_root id like the other children.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SwitchCompat switchDark;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvDarkTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvSettings;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewOverlay;

  /**
   * Private so that only bind creates instances, and only after every lookup succeeded; that
   * guarantees the non-null marking of all twenty-three public fields.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEditProfile, @NonNull ImageView ivDarkIcon,
      @NonNull ImageView ivNotificationIcon, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDarkMode,
      @NonNull FrameLayout layoutHeader, @NonNull MaterialCardView layoutMenuContainer,
      @NonNull LinearLayout layoutMenuContent, @NonNull LinearLayout layoutNotification,
      @NonNull LinearLayout layoutProfileContent, @NonNull ScrollView layoutProfileScroll,
      @NonNull LinearLayout layoutRoot, @NonNull SwitchCompat switchDark,
      @NonNull SwitchCompat switchNotification, @NonNull TextView tvDarkTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvGeneral, @NonNull TextView tvName,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvSettings,
      @NonNull View viewGradient, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.ivDarkIcon = ivDarkIcon;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivProfile = ivProfile;
    this.layoutContent = layoutContent;
    this.layoutDarkMode = layoutDarkMode;
    this.layoutHeader = layoutHeader;
    this.layoutMenuContainer = layoutMenuContainer;
    this.layoutMenuContent = layoutMenuContent;
    this.layoutNotification = layoutNotification;
    this.layoutProfileContent = layoutProfileContent;
    this.layoutProfileScroll = layoutProfileScroll;
    this.layoutRoot = layoutRoot;
    this.switchDark = switchDark;
    this.switchNotification = switchNotification;
    this.tvDarkTitle = tvDarkTitle;
    this.tvEmail = tvEmail;
    this.tvGeneral = tvGeneral;
    this.tvName = tvName;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvSettings = tvSettings;
    this.viewGradient = viewGradient;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Returns the ScrollView at the top of the layout, the view to attach or hand back as the
   * screen's content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached; the
   * caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; when parent is
    // present it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly, and the
    // view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from fragment_profile; the result is either a complete binding or a
   * thrown exception, never null.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, so control skips the constructor and
    // reaches the throw with id still holding the failed lookup's id.
    missingId: {
      id = R.id.btn_edit_profile;
      // Lookups run in this fixed order, so with several views missing only the first in this
      // sequence is reported.
      MaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_dark_icon;
      ImageView ivDarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // The returned view is cast to CircleImageView on assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dark_mode;
      LinearLayout layoutDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDarkMode == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_menu_container;
      MaterialCardView layoutMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuContainer == null) {
        break missingId;
      }

      id = R.id.layout_menu_content;
      LinearLayout layoutMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuContent == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_profile_content;
      LinearLayout layoutProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileContent == null) {
        break missingId;
      }

      // No id is checked here, so id keeps layout_profile_content's value; a root that is not a
      // ScrollView fails at this cast.
      ScrollView layoutProfileScroll = (ScrollView) rootView;

      // Looked up like any child even though its name suggests the root; removing the id from the
      // layout makes bind throw here.
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.switch_dark;
      SwitchCompat switchDark = ViewBindings.findChildViewById(rootView, id);
      if (switchDark == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_dark_title;
      TextView tvDarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // With plain View as the target type, only presence is checked; typed lookups such as
      // switch_dark also fail on a class mismatch.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; rootView and layoutProfileScroll
      // end up as the same object.
      return new FragmentProfileBinding((ScrollView) rootView, btnEditProfile, ivDarkIcon,
          ivNotificationIcon, ivProfile, layoutContent, layoutDarkMode, layoutHeader,
          layoutMenuContainer, layoutMenuContent, layoutNotification, layoutProfileContent,
          layoutProfileScroll, layoutRoot, switchDark, switchNotification, tvDarkTitle, tvEmail,
          tvGeneral, tvName, tvNotificationTitle, tvSettings, viewGradient, viewOverlay);
    }
    // Resolves the failed id to its resource name for the message, e.g.
    // "com.landerio.megalotto:id/switch_dark".
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking the overlay view, the message reads "Missing required view with ID:
    // com.landerio.megalotto:id/view_overlay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
