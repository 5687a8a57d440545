/*
 * Holds the arguments of a horizontalDashLine call (stroke length, gap length, stroke width and
 * color) so invoke can draw it again with a new Composer.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SpacingLambda implements yl.n {
   public final Modifier $modifier;
   public final float $strokeLength;
   public final float $gapLength;
   public final float $strokeWidth;
   public final long $color;
   public final int $$changed;

   public SpacingLambda(Modifier modifier, float strokeLength, float gapLength, float strokeWidth, long color, int changed) {
      this.$modifier = modifier;
      this.$strokeLength = strokeLength;
      this.$gapLength = gapLength;
      this.$strokeWidth = strokeWidth;
      this.$color = color;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Lengths and width pass as stored floats and the color as its raw long; only the change
      // mask is altered, by setting bit 0.
      CommonKt.horizontalDashLine(this.$modifier, this.$strokeLength, this.$gapLength, this.$strokeWidth, this.$color, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return ll.g0_2.a;
   }
}
