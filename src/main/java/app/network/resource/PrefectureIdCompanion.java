/*
 * Returns PrefectureIdSerializer.INSTANCE; PrefectureId.Companion holds an instance of this class.
 */
package app.network.resource;

public final class PrefectureIdCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrefectureIdSerializer.INSTANCE;
    }
}
