// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): an ad request
// with its custom targeting key-values.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdManagerAdRequest {
  private final Bundle customTargeting;

  private AdManagerAdRequest(Bundle customTargeting) {
    this.customTargeting = customTargeting;
  }

  public Bundle getCustomTargeting() {
    return customTargeting;
  }

  public static final class Builder {
    private final Bundle customTargeting = new Bundle();

    public Builder addCustomTargeting(String key, String value) {
      customTargeting.putString(key, value);
      return this;
    }

    public Builder addCustomTargeting(String key, List<String> values) {
      customTargeting.putStringArrayList(key, new ArrayList<>(values));
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(new Bundle(customTargeting));
    }
  }
}
