/*
 * Restart lambda for HomeTopContent.topContentSurface. It stores that call's modifier, two
 * colours, content and changed mask. When Compose calls it again with a Composer, it replays the
 * surface call with those values.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeTopContentLambda implements Function2 {
    public final Modifier modifier;
    public final long color2;
    public final long color1;
    public final Function2 content;
    public final int changed;

    public HomeTopContentLambda(Modifier modifier, long color1, long color2, Function2 content, int changed) {
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it, so the replayed
        // call runs as a forced recomposition; the live int argument above is unboxed but not
        // used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Function2 function2 = this.content;
        long color2 = this.color2;
        long color1 = this.color1;
        // The colours are passed in the constructor's order, color1 then color2, even though the
        // fields are declared the other way round.
        HomeTopContent.topContentSurface(modifier, color1, color2, function2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
