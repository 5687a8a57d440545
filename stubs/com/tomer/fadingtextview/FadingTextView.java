// Stand-in for com.tomer.fadingtextview.FadingTextView (com.tomer:fadingtextview, not served): a TextView that
// shows its texts one after another (every 15 seconds while resumed), without the fade between them.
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

  private CharSequence[] texts = new CharSequence[0];
  private int position;
  private boolean paused = true;
  private final Runnable next = new Runnable() {
    @Override
    public void run() {
      if (paused || texts.length == 0) {
        return;
      }
      position = (position + 1) % texts.length;
      setText(texts[position]);
      postDelayed(this, 15000L);
    }
  };

  public void setTexts(CharSequence[] texts) {
    this.texts = texts;
    position = 0;
    setText(texts.length == 0 ? "" : texts[0]);
  }

  public void pause() {
    paused = true;
    removeCallbacks(next);
  }

  public void resume() {
    if (!paused) {
      return;
    }
    paused = false;
    postDelayed(next, 15000L);
  }
}
