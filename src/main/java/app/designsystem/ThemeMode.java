/*
 * Lists the two theme modes; the entries are cached once and getEntries returns that cached list.
 */
package app.designsystem;

public enum ThemeMode {
    Light,
    Dark;

    private static final kotlin.enums.EnumEntries<ThemeMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ThemeMode> getEntries() {
        return $ENTRIES;
    }
}
