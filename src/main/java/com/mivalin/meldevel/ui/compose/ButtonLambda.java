/*
 * Replays one of two progress buttons with the same saved arguments: variant 0 calls
 * progressWithinFilledButton, and any other value calls progressWithinTextButton. Both receive
 * modifier, click handler, enabled and checked flags, colors and content, then the Composer and
 * masks.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ButtonLambda implements yl.n {
   // Selects which composable is re-invoked.
   public final int variant;
   public final Modifier $modifier;
   public final yl.a_2 $onClick;
   public final boolean $enabled;
   public final boolean $checked;
   public final ButtonColors $colors;
   public final yl.o $content;
   public final int $$changed;
   /**
    * Mask of defaulted parameters, used the same way by both branches.
    */
   public final int $$default;

   public ButtonLambda(Modifier modifier, yl.a_2 onClick, boolean enabled, boolean checked, ButtonColors colors, yl.o content, int changed, int defaults, int variant) {
      this.variant = variant;
      this.$modifier = modifier;
      this.$onClick = onClick;
      this.$enabled = enabled;
      this.$checked = checked;
      this.$colors = colors;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // For example, a lambda built with variant 1 or 5 takes the default branch and redraws the
      // text button.
      switch(this.variant) {
      case 0:
         ((Integer)changed).intValue();
         // The saved change mask, with bit 0 set, is refreshed by updateChangedFlags; the defaults
         // mask goes through untouched.
         CommonKt.progressWithinFilledButton(this.$modifier, this.$onClick, this.$enabled, this.$checked, this.$colors, this.$content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
         return ll.g0_2.a;
      default:
         ((Integer)changed).intValue();
         CommonKt.progressWithinTextButton(this.$modifier, this.$onClick, this.$enabled, this.$checked, this.$colors, this.$content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
         return ll.g0_2.a;
      }
   }
}
