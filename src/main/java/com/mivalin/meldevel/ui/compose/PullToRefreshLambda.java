/*
 * Keeps all arguments of a pullToRefresh call so invoke can run it again with a new Composer.
 * These are the outer and indicator modifiers, refresh state, coroutine scope, refresh handler,
 * two colors and the content.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PullToRefreshLambda implements yl.n {
   public final Modifier $modifier;
   public final Modifier $indicatorModifier;
   public final PullToRefreshState $refreshState;
   public final kotlinx.coroutines.a0_2 $scope;
   public final yl.k_2 $onRefresh;
   public final long $containerColor;
   /**
    * Container and content colors are held as raw long values and forwarded unchanged.
    */
   public final long $contentColor;
   public final yl.o $content;
   public final int $$changed;

   public PullToRefreshLambda(Modifier modifier, Modifier indicatorModifier, PullToRefreshState refreshState, kotlinx.coroutines.a0_2 scope, yl.k_2 onRefresh, long containerColor, long contentColor, yl.o content, int changed) {
      this.$modifier = modifier;
      this.$indicatorModifier = indicatorModifier;
      this.$refreshState = refreshState;
      this.$scope = scope;
      this.$onRefresh = onRefresh;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Saved values go back in constructor order. Only the change mask differs, with bit 0 set
      // before updateChangedFlags, and the incoming int is unboxed and dropped.
      CommonKt.pullToRefresh(this.$modifier, this.$indicatorModifier, this.$refreshState, this.$scope, this.$onRefresh, this.$containerColor, this.$contentColor, this.$content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return ll.g0_2.a;
   }
}
