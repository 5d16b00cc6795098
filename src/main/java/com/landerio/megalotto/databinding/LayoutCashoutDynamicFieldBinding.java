/*
 * Wraps the layout_cashout_dynamic_field layout, a TextInputLayout root with one
 * TextInputEditText, etDynamic. inflate passes the new root to bind, which throws if etDynamic is
 * not found and fails on the cast if the root is not a TextInputLayout.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landerio.megalotto.R;

public final class LayoutCashoutDynamicFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The editable child inside the root; bind throws rather than leave it null.
   */
  @NonNull
  public final TextInputEditText etDynamic;

  private LayoutCashoutDynamicFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etDynamic) {
    this.rootView = rootView;
    this.etDynamic = etDynamic;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashoutDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashoutDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextInputLayout itself, not the parent.
    View root = inflater.inflate(R.layout.layout_cashout_dynamic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashoutDynamicFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Single-lookup form of the missing-id pattern: a break here can only mean etDynamic was not
    // found.
    missingId: {
      id = R.id.etDynamic;
      TextInputEditText etDynamic = ViewBindings.findChildViewById(rootView, id);
      if (etDynamic == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type gives a
      // ClassCastException, not the missing-view message.
      return new LayoutCashoutDynamicFieldBinding((TextInputLayout) rootView, etDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
