/*
 * Holds typed references to the views of the layout R.layout.activity_refer. Either inflate method
 * builds that layout and hands its root to bind, which can also be called directly on an existing
 * tree. bind resolves eight required child ids in order and builds the binding only if all of them
 * are present. Otherwise it throws an exception naming the first id it could not find.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.landerio.megalotto.R;

public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferSubtitle;

  @NonNull
  public final TextView tvReferTitle;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTapCopy;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityReferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextView tvPrize, @NonNull TextView tvReferCode, @NonNull TextView tvReferSubtitle,
      @NonNull TextView tvReferTitle, @NonNull TextView tvRewardDesc, @NonNull TextView tvTapCopy) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.layoutToolbar = layoutToolbar;
    this.tvPrize = tvPrize;
    this.tvReferCode = tvReferCode;
    this.tvReferSubtitle = tvReferSubtitle;
    this.tvReferTitle = tvReferTitle;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTapCopy = tvTapCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the returned root unattached for the caller to
   * place.
   */
  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent. The inflater is told not to attach, so
   * the returned view is always the layout root.
   */
  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup and read after the block only when a lookup broke out, so it
    // names the view that failed first.
    missingId: {
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_refer_code;
      TextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tv_refer_subtitle;
      TextView tvReferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_refer_title;
      TextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_tap_copy;
      TextView tvTapCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTapCopy == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityReferBinding((ConstraintLayout) rootView, btnShare, layoutToolbar, tvPrize,
          tvReferCode, tvReferSubtitle, tvReferTitle, tvRewardDesc, tvTapCopy);
    }
    // If only tv_tap_copy were absent, the first seven lookups succeed. The eighth breaks out with
    // id set to R.id.tv_tap_copy, and the message ends in id/tv_tap_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception escapes from both inflate methods, since they return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
