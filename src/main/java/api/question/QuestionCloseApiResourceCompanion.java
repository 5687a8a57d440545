/*
 * Returns the shared QuestionCloseApiResourceSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionCloseApiResourceCompanion {
    public final KSerializer serializer() {
        return QuestionCloseApiResourceSerializer.INSTANCE;
    }
}
