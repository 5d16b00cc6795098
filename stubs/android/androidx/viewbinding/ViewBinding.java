// Stand-in for androidx.viewbinding.ViewBinding (the databinding/viewbinding library, which no
// registry here serves). Only the member the binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class holding the views of one inflated layout.
 */
public interface ViewBinding {
  /**
   * The outermost view of the layout.
   */
  @NonNull
  View getRoot();
}
