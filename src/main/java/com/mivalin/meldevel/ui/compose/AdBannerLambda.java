/*
 * Captures every argument of one AdFrameBox call so the call can be repeated later with a new
 * Composer. invoke replays the saved values, changing only the change mask, and returns Unit.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdBannerLambda implements kotlin.jvm.functions.Function2 {
   // Selects which composable is re-invoked.
   public final int variant;
   public final Modifier $modifier;
   public final PaddingValues $contentPadding;
   public final AdManagerAdView $adManagerAdView;
   public final AdStateHolder $adStateHolder;
   public final String $adUnitId;
   /**
    * Change mask from the original call; bit 0 is set again on each replay.
    */
   public final int $$changed;
   /**
    * Defaults mask, handed back as is.
    */
   public final int $$default;

   public AdBannerLambda(Modifier modifier, PaddingValues contentPadding, AdManagerAdView adManagerAdView, AdStateHolder adStateHolder, String adUnitId, int changed, int defaults, int variant) {
      this.variant = variant;
      this.$modifier = modifier;
      this.$contentPadding = contentPadding;
      this.$adManagerAdView = adManagerAdView;
      this.$adStateHolder = adStateHolder;
      this.$adUnitId = adUnitId;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0:
         ((Integer)changed).intValue();
         // The saved mask gets bit 0 set before updateChangedFlags; Compose reads that bit as
         // forcing the call to run rather than skip.
         AdBoxKtKt.AdFrameBox(this.$modifier, this.$contentPadding, this.$adManagerAdView, this.$adStateHolder, this.$adUnitId, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
         return kotlin.Unit.INSTANCE;
      default:
         ((Integer)changed).intValue();
         AdBoxKtKt.AdFrameBox(this.$modifier, this.$contentPadding, this.$adManagerAdView, this.$adStateHolder, this.$adUnitId, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
         return kotlin.Unit.INSTANCE;
      }
   }
}
