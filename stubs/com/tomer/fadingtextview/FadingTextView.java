// Stand-in for com.tomer.fadingtextview.FadingTextView (com.tomer:fadingtextview, not served): a plain TextView,
// without the fade between texts.
package com.tomer.fadingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FadingTextView extends TextView {
  public FadingTextView(Context context) {
    super(context);
  }

  public FadingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
