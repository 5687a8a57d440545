/*
 * Stores everything an iconTextButton call took (click handler, layout, styling, and the leading
 * and trailing content) so invoke can repeat that call with a new Composer.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ButtonContentLambda implements yl.n {
   public final yl.a_2 $onClick;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final Shape $shape;
   public final ButtonColors $colors;
   public final PaddingValues $contentPadding;
   public final yl.o $leadingText;
   public final yl.o $trailingText;
   /**
    * First change mask, the only one that gets bit 0 set when the call is replayed.
    */
   public final int $$changed;
   /**
    * Second change mask, passed through updateChangedFlags with no bit added.
    */
   public final int $$changed1;
   /**
    * Defaults mask, forwarded as is so the repeated call uses the same defaulted parameters.
    */
   public final int $$default;

   public ButtonContentLambda(yl.a_2 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues contentPadding, yl.o leadingText, yl.o trailingText, int changed, int changed1, int defaults) {
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$shape = shape;
      this.$colors = colors;
      this.$contentPadding = contentPadding;
      this.$leadingText = leadingText;
      this.$trailingText = trailingText;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Arguments follow iconTextButton's order: eight saved values, the Composer, both masks,
      // then defaults. A non-Integer second argument fails the unboxing above before this call.
      CommonKt.iconTextButton(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$contentPadding, this.$leadingText, this.$trailingText, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
      return ll.g0_2.a;
   }
}
