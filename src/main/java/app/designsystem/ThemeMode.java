package app.designsystem;

public enum ThemeMode {
    Light,
    Dark;

    /**
     * Built once from values() at class load, and getEntries returns this same object every time.
     */
    private static final rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
