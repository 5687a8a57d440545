/*
 * Replays a spacing composable in one of two scopes. The ColumnScope constructor sets variant 1,
 * which leads to verticalSpaceFill, and the LazyItemScope constructor sets variant 0, which leads
 * to lazyItemSpace. The scope sits in one Object field and is cast back in invoke.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ColumnScopeLambda implements yl.n {
   // Selects which composable is re-invoked; 0 holds a LazyItemScope, otherwise a ColumnScope.
   public final int variant;
   /**
    * Typed Object because it holds either scope; the cast in invoke matches only because each
    * constructor pairs its scope type with its variant.
    */
   public final Object $this_verticalSpaceFill;
   public final Modifier $modifier;
   public final float $heightDp;
   public final int $$changed;

   public ColumnScopeLambda(ColumnScope scope, Modifier modifier, float heightDp, int changed) {
      this.variant = 1;
      this.$this_verticalSpaceFill = scope;
      this.$modifier = modifier;
      this.$heightDp = heightDp;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0:
         ((Integer)changed).intValue();
         // lazyItemSpace takes height before modifier, the same order as the LazyItemScope
         // constructor's parameters.
         CommonKt.lazyItemSpace((LazyItemScope)this.$this_verticalSpaceFill, this.$heightDp, this.$modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
         return ll.g0_2.a;
      default:
         ((Integer)changed).intValue();
         CommonKt.verticalSpaceFill((ColumnScope)this.$this_verticalSpaceFill, this.$modifier, this.$heightDp, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
         return ll.g0_2.a;
      }
   }

   public ColumnScopeLambda(LazyItemScope scope, float heightDp, Modifier modifier, int changed) {
      this.variant = 0;
      this.$this_verticalSpaceFill = scope;
      this.$heightDp = heightDp;
      this.$modifier = modifier;
      this.$$changed = changed;
   }
}
