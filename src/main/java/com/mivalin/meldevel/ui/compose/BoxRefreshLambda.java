/*
 * Holds the arguments of a pullToRefreshIndicator call on a BoxScope so it can run again with a
 * new Composer. invoke passes the same scope, modifier, state and colors back.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BoxRefreshLambda implements yl.n {
   /**
    * The receiver scope of the original call, passed back as pullToRefreshIndicator's first
    * argument.
    */
   public final BoxScope $this_pullToRefreshIndicator;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final PullToRefreshState $state;
   /**
    * Colors are kept as raw long values and forwarded unchanged.
    */
   public final long $containerColor;
   public final long $color;
   public final int $$changed;

   public BoxRefreshLambda(BoxScope scope, Modifier modifier, boolean enabled, PullToRefreshState state, long containerColor, long color, int changed) {
      this.$this_pullToRefreshIndicator = scope;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$state = state;
      this.$containerColor = containerColor;
      this.$color = color;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Only the saved mask is used, with bit 0 set before updateChangedFlags; the incoming int is
      // unboxed and dropped.
      CommonKt.pullToRefreshIndicator(this.$this_pullToRefreshIndicator, this.$modifier, this.$enabled, this.$state, this.$containerColor, this.$color, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return ll.g0_2.a;
   }
}
