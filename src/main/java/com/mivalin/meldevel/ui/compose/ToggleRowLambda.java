/*
 * Stores the arguments of a progressWithinChipIconInner call (flags, elevation, container color,
 * and the leading and trailing icon contents) so invoke can repeat it with a new Composer.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ToggleRowLambda implements yl.n {
   public final Modifier $modifier;
   public final boolean $enabled;
   public final boolean $checked;
   public final float $elevation;
   public final long $containerColor;
   public final yl.o $leadingIcon;
   public final yl.o $trailingIcon;
   /**
    * The only mask kept; unlike several sibling lambdas there is no defaults mask, and the call
    * receives none.
    */
   public final int $$changed;

   public ToggleRowLambda(Modifier modifier, boolean enabled, boolean checked, float elevation, long containerColor, yl.o leadingIcon, yl.o trailingIcon, int changed) {
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$checked = checked;
      this.$elevation = elevation;
      this.$containerColor = containerColor;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Bit 0 of the saved mask is set before updateChangedFlags; the incoming int is unboxed and
      // dropped.
      CommonKt.progressWithinChipIconInner(this.$modifier, this.$enabled, this.$checked, this.$elevation, this.$containerColor, this.$leadingIcon, this.$trailingIcon, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return ll.g0_2.a;
   }
}
