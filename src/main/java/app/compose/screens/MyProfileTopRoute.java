package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import dp.c;
import dp.i;
import ll.j;
import ll.k_2;
import ll.l_2;

@i
@StabilityInferred(parameters = 0)
public final class MyProfileTopRoute {
    public static final MyProfileTopRoute INSTANCE = new MyProfileTopRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new androidx.sqlite.db.framework.b_2(7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MyProfileTopRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1965261279;
    }

    public final c serializer() {
        // Lazily built on first call. PUBLICATION may run the factory more than once, but keeps a
        // single value.
        return (c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileTopRoute";
    }
}
