package api.error;

import kotlinx.serialization.KSerializer;

public final class ChatRoomMember {

    /**
     * Returns the INSTANCE field of SybeLiaApiErrorDescriptionSerializer. This class holds
     * no state.
     */
    public final KSerializer serializer() {
        return SybeLiaApiErrorDescriptionSerializer.INSTANCE;
    }
}
