package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import dp.c;
import dp.i;
import ll.j;
import ll.k_2;
import ll.l_2;

@i
@StabilityInferred(parameters = 0)
public final class MyProfileFavoritesRoute {
    public static final MyProfileFavoritesRoute INSTANCE = new MyProfileFavoritesRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new androidx.sqlite.db.framework.b_2(4));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MyProfileFavoritesRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1914081439;
    }

    public final c serializer() {
        // The serializer is built on first call. Under PUBLICATION it may be built more than once,
        // but one value is kept.
        return (c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileFavoritesRoute";
    }
}
