/*
 * Keeps the arguments of a contentWithDivider call (a modifier, a content count and the content)
 * so invoke can repeat it with a new Composer.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CountedLambda implements yl.n {
   public final Modifier $modifier;
   public final int $numberOfContents;
   public final yl.o $content;
   public final int $$changed;
   public final int $$default;

   public CountedLambda(Modifier modifier, int numberOfContents, yl.o content, int changed, int defaults) {
      this.$modifier = modifier;
      this.$numberOfContents = numberOfContents;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The saved change mask gets bit 0 set and passes through updateChangedFlags; the defaults
      // mask is forwarded unchanged.
      CommonKt.contentWithDivider(this.$modifier, this.$numberOfContents, this.$content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return ll.g0_2.a;
   }
}
