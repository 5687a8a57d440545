/*
 * Immutable holder that pairs a navigation callback and a token config with a sound state and a
 * timestamp, all fixed at construction.
 */
package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.soundstate.SoundState;

public final class AdSessionParams {
  public final ArticleNavigator callback;
  public final AdTokenConfig tokenConfig;
  public final SoundState soundState;
  public final long timestamp;

  public AdSessionParams(
      ArticleNavigator callback,
      AdTokenConfig tokenConfig,
      SoundState soundState,
      long timestamp) {
    this.callback = callback;
    this.tokenConfig = tokenConfig;
    this.soundState = soundState;
    this.timestamp = timestamp;
  }
}
