/*
 * Lists the video content kinds, each with an id string identical to its constant name, e.g.
 * NewlyVideo has id "NewlyVideo".
 */
package app.model3;

/** 動画タイプの定数 */
public enum ContentType {
    DailyMessageVideo("DailyMessageVideo"),
    NewlyVideo("NewlyVideo");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String id;

    ContentType(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getId() {
        return id;
    }
}
