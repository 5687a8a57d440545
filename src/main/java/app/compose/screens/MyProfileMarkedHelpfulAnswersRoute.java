package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import dp.c;
import dp.i;
import ll.j;
import ll.k_2;
import ll.l_2;

@i
@StabilityInferred(parameters = 0)
public final class MyProfileMarkedHelpfulAnswersRoute {
    public static final MyProfileMarkedHelpfulAnswersRoute INSTANCE = new MyProfileMarkedHelpfulAnswersRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new androidx.sqlite.db.framework.b_2(6));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MyProfileMarkedHelpfulAnswersRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1898931401;
    }

    public final c serializer() {
        // Built on first use; with PUBLICATION the factory can run more than once under
        // contention, yet callers share one value.
        return (c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileMarkedHelpfulAnswersRoute";
    }
}
