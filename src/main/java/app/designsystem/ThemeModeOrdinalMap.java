/*
 * Builds the same table as ThemeModeIndexMap: the slot at Light.ordinal() holds 1 and the slot at
 * Dark.ordinal() holds 2.
 */
package app.designsystem;

// Maps ThemeMode ordinals to switch case indices.
public abstract class ThemeModeOrdinalMap {

    public static final int[] $SwitchMap$app$designsystem$ThemeMode;

    static {
        int[] indices = new int[ThemeMode.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing initialisation.
        try {
            indices[ThemeMode.Light.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ThemeMode.Dark.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$designsystem$ThemeMode = indices;
    }
}
