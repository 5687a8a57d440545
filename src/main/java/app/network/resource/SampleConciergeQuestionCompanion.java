/*
 * Exposes SampleConciergeQuestionSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class SampleConciergeQuestionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SampleConciergeQuestionSerializer.INSTANCE;
    }
}
