/*
 * Exposes AnnouncementSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class AnnouncementCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnnouncementSerializer.INSTANCE;
    }
}
