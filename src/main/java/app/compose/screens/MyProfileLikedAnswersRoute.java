package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import dp.c;
import dp.i;
import ll.j;
import ll.k_2;
import ll.l_2;

@i
@StabilityInferred(parameters = 0)
public final class MyProfileLikedAnswersRoute {
    public static final MyProfileLikedAnswersRoute INSTANCE = new MyProfileLikedAnswersRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new androidx.sqlite.db.framework.b_2(5));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MyProfileLikedAnswersRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 290355604;
    }

    public final c serializer() {
        // Built lazily on first call. Under PUBLICATION, concurrent first callers may build more
        // than once, but only one value is kept.
        return (c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileLikedAnswersRoute";
    }
}
