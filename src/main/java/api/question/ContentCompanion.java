/*
 * Provides the one shared ContentSerializer instance for Content serialization.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class ContentCompanion {
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
