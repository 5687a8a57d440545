/*
 * serializer() returns the shared ConciergeQuestionAddStateSerializer instance.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeStateSerializerCompanion {
    public final dp.c serializer() {
        return ConciergeQuestionAddStateSerializer.INSTANCE;
    }
}
