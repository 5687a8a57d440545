/*
 * Lists the video display modes, each with an int id from getId: Preview is 1 and PlayView is 2.
 */
package app.model3;

public enum VideoMode {
    Preview(1),
    PlayView(2);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int id;

    VideoMode(int id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getId() {
        return id;
    }
}
