/*
 * Exposes SampleConciergeQuestionsListResourceSerializer.INSTANCE through serializer(); the class
 * keeps no fields of its own.
 */
package app.network.resource;

public final class SampleConciergeQuestionsListResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SampleConciergeQuestionsListResourceSerializer.INSTANCE;
    }
}
