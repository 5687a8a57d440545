/*
 * Maps each weekday to a one-character Japanese label and a full Japanese name.
 */
package app.date;

public enum Weekday {
    /**
     * Invalid comes first with empty strings, so it has ordinal 0 and Monday through Sunday take
     * ordinals 1 to 7.
     */
    Invalid("", ""),
    Monday("月", "月曜日"),
    Tuesday("火", "火曜日"),
    Wednesday("水", "水曜日"),
    Thursday("木", "木曜日"),
    Friday("金", "金曜日"),
    Saturday("土", "土曜日"),
    Sunday("日", "日曜日");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    Weekday(String shortName, String full) {
        this.shortName = shortName;
        this.full = full;
    }

    private final String shortName;

    private final String full;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFull() {
        return this.full;
    }

    public final String getShort() {
        return this.shortName;
    }

}
