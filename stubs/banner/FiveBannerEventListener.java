// Stand-in for the Five DFP custom-event adapter's banner listener (not in the tree, not served): passes the Five
// ad's load, error and click on to the mediation layer's banner listener.
package banner;

import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.FiveAdErrorCode;
import com.elvovia.ad.FiveAdListener;
import com.elvovia.dfpfivecustomevent.DfpFiveCustomEventAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public final class FiveBannerEventListener implements FiveAdListener {
  private final DfpFiveCustomEventAdapter adapter;
  private final CustomEventBannerListener listener;

  public FiveBannerEventListener(DfpFiveCustomEventAdapter adapter, CustomEventBannerListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public void onFiveAdLoad(FiveAdCustomLayout ad) {
    listener.onAdLoaded(adapter.adLayout);
  }

  @Override
  public void onFiveAdError(FiveAdCustomLayout ad, FiveAdErrorCode code) {
    listener.onAdFailedToLoad(new AdError(code.value, code.name(), "com.elvovia.ad", null));
  }

  @Override
  public void onFiveAdClick(FiveAdCustomLayout ad) {
    listener.onAdClicked();
  }
}
