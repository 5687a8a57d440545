/*
 * Adapts ScrollState.b to a two-argument function taking a SaverScope and the ScrollState,
 * returning its result.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class h0_2 implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
    }
}
