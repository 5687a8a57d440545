/*
 * Supplies the fixed build number 523 under the key "AppBuildNumber" through one shared INSTANCE;
 * both getters return that same value and the attribute reports itself as not optional.
 */
package analytics;

public final class AppBuildNumberAttribute implements ReproAttribute<Integer>, KarteAttribute<Integer> {

    public static final AppBuildNumberAttribute INSTANCE = new AppBuildNumberAttribute();

    @Override
    public final Integer getText() {
        return 523;
    }

    @Override
    public final Integer getObject() {
        return 523;
    }

    @Override
    public final String getKey() {
        return "AppBuildNumber";
    }

    @Override
    public final boolean isOptional() {
        return false;
    }
}
