/*
 * Returns ReviewAddEditingStateSerializer.INSTANCE, the same serializer object on every call.
 */
package com.mivalin.meldevel.feature.review;

public final class ReviewAddEditingStateCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ReviewAddEditingStateSerializer.INSTANCE;
    }
}
