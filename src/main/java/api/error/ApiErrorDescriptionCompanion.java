/*
 * Hands out the shared ApiErrorDescriptionSerializer INSTANCE; the class holds no state.
 */
package api.error;

import kotlinx.serialization.KSerializer;

public final class ApiErrorDescriptionCompanion {

    public final KSerializer serializer() {
        return ApiErrorDescriptionSerializer.INSTANCE;
    }
}
