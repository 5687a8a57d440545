/*
 * Immutable bundle of a session id, media config, media settings and tracking info.
 */
package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.media_config.MediaConfig;
import com.elvovia.ad.internal.media_config.MediaSettings;
import com.elvovia.ad.internal.tracking_data.TrackingInfo;

public final class AdTokenConfig {
  /**
   * AdLoader2.loadAd reads session.mpsPlaylistText from here to choose the ad's format config.
   */
  public final AdSessionId session;
  public final MediaConfig mediaConfig;
  public final MediaSettings mediaSettings;
  public final TrackingInfo trackingData;

  public AdTokenConfig(
      AdSessionId session,
      MediaConfig mediaConfig,
      MediaSettings mediaSettings,
      TrackingInfo trackingData) {
    this.session = session;
    this.mediaConfig = mediaConfig;
    this.mediaSettings = mediaSettings;
    this.trackingData = trackingData;
  }
}
