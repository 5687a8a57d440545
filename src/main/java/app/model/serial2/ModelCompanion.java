/*
 * Exposes the shared ModelSerializer singleton as a kotlinx.serialization KSerializer through
 * serializer().
 */
package app.model.serial2;

public final class ModelCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
