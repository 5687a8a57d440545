/*
 * Returns FeatureMenuTargetConditionSerializer.INSTANCE, whose descriptor TargetCondition's
 * constructor also uses.
 */
package app.network.resource;

public final class TargetConditionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureMenuTargetConditionSerializer.INSTANCE;
    }
}
