package app.model3;

/** 動画タイプの定数 */
public enum ContentType {
    DailyMessageVideo("DailyMessageVideo"),
    NewlyVideo("NewlyVideo");

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    /**
     * Identifier string matches the constant name exactly, e.g. "NewlyVideo".
     */
    private final String id;

    ContentType(String id) {
        this.id = id;
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public String getId() {
        return id;
    }
}
