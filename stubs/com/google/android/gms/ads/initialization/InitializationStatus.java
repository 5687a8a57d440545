// Stand-in for Google Mobile Ads (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): the initialisation status. No adapter is
// initialised here, so the map is empty.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();

    InitializationStatus EMPTY = Collections::emptyMap;
}
