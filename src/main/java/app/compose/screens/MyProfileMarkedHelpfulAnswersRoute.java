/*
 * Serializable singleton route that carries no data. INSTANCE is the shared value, and
 * serializer() hands out an ObjectSerializer that is built on first use and always decodes to
 * INSTANCE. Every instance of the class is equal to every other, so hashCode is a fixed constant
 * and toString is the bare class name.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class MyProfileMarkedHelpfulAnswersRoute {
    public static final MyProfileMarkedHelpfulAnswersRoute INSTANCE = new MyProfileMarkedHelpfulAnswersRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("app.compose.screens.MyProfileMarkedHelpfulAnswersRoute", INSTANCE, new java.lang.annotation.Annotation[0]));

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

    public final KSerializer<MyProfileMarkedHelpfulAnswersRoute> serializer() {
        // The unchecked cast holds because the lazy initializer only ever produces an
        // ObjectSerializer for this class.
        return (KSerializer<MyProfileMarkedHelpfulAnswersRoute>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileMarkedHelpfulAnswersRoute";
    }
}
