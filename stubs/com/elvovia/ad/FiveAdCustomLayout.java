// Stand-in for the Five ad SDK's custom-layout ad view (com.elvovia.ad, only partly in the tree). Ads are not
// rebuilt: the view stays empty and every load ends in NO_FILL, so the app's code runs as it does without an ad.
package com.elvovia.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout {
  private FiveAdListener listener;

  public FiveAdCustomLayout(Context context, String slotId) {
    super(context);
  }

  public void setListener(FiveAdListener listener) {
    this.listener = listener;
  }

  public void loadAdAsync() {
    if (listener != null) {
      listener.onFiveAdError(this, FiveAdErrorCode.NO_FILL);
    }
  }
}
