/*
 * Field-less route object that can be serialized, with INSTANCE as its shared value. serializer()
 * returns a lazily created ObjectSerializer that writes nothing and restores INSTANCE on decoding.
 * equals, hashCode and toString all treat every instance of the class as the same value.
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
public final class MyProfileLikedAnswersRoute {
    public static final MyProfileLikedAnswersRoute INSTANCE = new MyProfileLikedAnswersRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("app.compose.screens.MyProfileLikedAnswersRoute", INSTANCE, new java.lang.annotation.Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of the class is equal, not only INSTANCE, because there are no fields to
        // compare. The constant hashCode follows from this.
        return !(other instanceof MyProfileLikedAnswersRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 290355604;
    }

    public final KSerializer<MyProfileLikedAnswersRoute> serializer() {
        return (KSerializer<MyProfileLikedAnswersRoute>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileLikedAnswersRoute";
    }
}
