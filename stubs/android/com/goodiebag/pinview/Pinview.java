// Stand-in for com.goodiebag.pinview.Pinview (the Pinview library, which no registry here
// serves). Only what the two OTP screens use: a field for a 6-character code and its value.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A single-line text field that takes at most six characters.
 */
public class Pinview extends AppCompatEditText {

  private static final int PIN_LENGTH = 6;

  public Pinview(Context context) {
    this(context, null);
  }

  public Pinview(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSingleLine(true);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(PIN_LENGTH)});
  }

  /**
   * The code typed so far; empty when nothing is typed.
   */
  public String getValue() {
    return getText() == null ? "" : getText().toString();
  }

  public void setValue(String value) {
    setText(value);
  }
}
