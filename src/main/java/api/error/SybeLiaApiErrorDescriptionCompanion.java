package api.error;

import kotlinx.serialization.KSerializer;

public final class SybeLiaApiErrorDescriptionCompanion {

    /**
     * Returns the INSTANCE field of SybeLiaApiErrorDescriptionSerializer. This class holds
     * no state.
     */
    public final KSerializer serializer() {
        return SybeLiaApiErrorDescriptionSerializer.INSTANCE;
    }
}
