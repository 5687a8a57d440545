package app.user.feature;

public final class SettingsSerializerProvider {
    public final dp.c serializer() {
        // Always returns the one shared serializer instance, never a new object.
        return UserFeatureEditApiRequestSerializer.INSTANCE;
    }
}
