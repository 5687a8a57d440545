// Stand-in for the Five ad SDK's listener of one ad view (com.elvovia.ad, only partly in the tree).
package com.elvovia.ad;

public interface FiveAdListener {
  void onFiveAdLoad(FiveAdCustomLayout ad);

  void onFiveAdError(FiveAdCustomLayout ad, FiveAdErrorCode code);

  void onFiveAdClick(FiveAdCustomLayout ad);
}
