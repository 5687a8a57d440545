/*
 * Replays one of two row spacers that take a weight. The constructor with weight before modifier
 * sets variant 0 and calls horizontalSpaceFill; the one with modifier before weight sets variant 1
 * and calls horizontalSpace.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RowWeightLambda implements yl.n {
   // Selects which composable is re-invoked.
   public final int variant;
   public final RowScope $this_horizontalSpace;
   public final float $weight;
   public final Modifier $modifier;
   public final int $$changed;

   public RowWeightLambda(RowScope scope, float weight, Modifier modifier, int changed) {
      this.variant = 0;
      this.$this_horizontalSpace = scope;
      this.$weight = weight;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      switch(this.variant) {
      case 0:
         // Both targets take weight, the refreshed mask, the RowScope, the Composer and the
         // modifier in that order, which differs from the field order.
         CommonKt.horizontalSpaceFill(this.$weight, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$this_horizontalSpace, (Composer)composer, this.$modifier);
         break;
      default:
         CommonKt.horizontalSpace(this.$weight, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$this_horizontalSpace, (Composer)composer, this.$modifier);
         break;
      }
      return ll.g0_2.a;
   }

   public RowWeightLambda(RowScope scope, Modifier modifier, float weight, int changed) {
      this.variant = 1;
      this.$this_horizontalSpace = scope;
      this.$modifier = modifier;
      this.$weight = weight;
      this.$$changed = changed;
   }
}
