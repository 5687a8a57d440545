package app.network.resource;

public final class TargetConditionCompanion {
    /**
     * Returns FeatureMenuTargetConditionSerializer, whose name differs from this companion's own
     * name.
     */
    public final dp.c serializer() {
        return FeatureMenuTargetConditionSerializer.INSTANCE;
    }
}
