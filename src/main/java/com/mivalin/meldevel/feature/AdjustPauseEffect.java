/*
 * A Compose lifecycle effect result that reports a pause to the Adjust SDK whenever the effect
 * pauses or is disposed.
 */
package com.mivalin.meldevel.feature;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

import com.adjust.sdk.Adjust;

public final class AdjustPauseEffect implements LifecyclePauseOrDisposeEffectResult {
   @Override
   public final void runPauseOrOnDisposeEffect() {
      Adjust.onPause();
   }
}
