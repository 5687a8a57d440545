package app.user.api;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Request body holding one child id. Equality and hash use id alone.
 */
@kotlinx.serialization.Serializable(with = RemoveChildSerializer.class)
@StabilityInferred(parameters = 1)
public final class RemoveChild {

    public static final RemoveChildCompanion Companion = new RemoveChildCompanion();
    public final int id;

    // Used by the generated serializer; seenMask marks which fields were read.
    public RemoveChild(int seenMask, int id) {
        // Bit 0 stands for id. If it is clear, throw null guarantees construction fails even when
        // throwMissingFieldException returns.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RemoveChildSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveChild)) return false;
        RemoveChild removeChild = (RemoveChild) other;
        return this.id == removeChild.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "RemoveChild(id=" + this.id + ")";
    }

    /**
     * Direct constructor with no range check on id.
     */
    public RemoveChild(int id) {
        this.id = id;
    }
}
