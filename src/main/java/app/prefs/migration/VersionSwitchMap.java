/*
 * Builds a table indexed by AppVersion ordinal that maps Version0, Version1 and Version2 to 1, 2
 * and 3.
 */
package app.prefs.migration;

/** Ordinal lookup table for switches over {@link AppVersion}. */
public abstract class VersionSwitchMap {
    public static final int[] $SwitchMap$app$prefs$migration$AppVersion;

    static {
        int[] ordinals = new int[AppVersion.values().length];
        try {
            // If a constant is absent at run time, its slot stays 0 instead of class setup
            // failing.
            ordinals[AppVersion.Version0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppVersion.Version1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppVersion.Version2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$prefs$migration$AppVersion = ordinals;
    }
}
