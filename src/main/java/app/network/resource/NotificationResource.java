/*
 * Holds a notification's int id and read flag as an immutable value that the deserialization
 * constructor fills only when both properties were decoded; equals, hashCode and toString all read
 * both fields.
 */
package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class NotificationResource {
    public final int id;
    public final boolean isRead;
    public static final NotificationResourceCompanion Companion = new NotificationResourceCompanion();

    /**
     * seen has one presence bit per property in declaration order, and both must be set, e.g.
     * seen=1 gives 1&3=1, not 3, so the missing-field exception is raised before any field is
     * assigned.
     */
    public NotificationResource(int seen, int id, boolean z) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, NotificationResourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.isRead = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationResource)) {
            return false;
        }
        NotificationResource notificationResource = (NotificationResource) o;
        return this.id == notificationResource.id && this.isRead == notificationResource.isRead;
    }

    @Override
    public final int hashCode() {
        // Computes 31*hash(id) + hash(isRead); id 2 with isRead true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isRead) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "NotificationResource(id=" + this.id + ", isRead=" + this.isRead + ")";
    }
}
