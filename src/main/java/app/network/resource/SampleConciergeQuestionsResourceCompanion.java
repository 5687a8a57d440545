/*
 * Exposes SampleConciergeQuestionsResourceSerializer.INSTANCE through serializer(); the class
 * keeps no fields of its own.
 */
package app.network.resource;

public final class SampleConciergeQuestionsResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SampleConciergeQuestionsResourceSerializer.INSTANCE;
    }
}
