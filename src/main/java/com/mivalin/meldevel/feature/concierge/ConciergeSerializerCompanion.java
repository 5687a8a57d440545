/*
 * serializer() returns the shared ConciergeQuestionShowStateSerializer instance.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeSerializerCompanion {
    public final dp.c serializer() {
        return ConciergeQuestionShowStateSerializer.INSTANCE;
    }
}
