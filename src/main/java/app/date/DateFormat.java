/*
 * Names three date patterns and builds a threeten DateTimeFormatter for each once, when the enum
 * initializes, so callers reuse the formatter instead of parsing the pattern each time; getValue
 * returns the raw pattern text.
 */
package app.date;

public enum DateFormat {
    Date("yyyy年MM月dd日"),
    DateHyphen("yyyy-MM-dd"),
    ZonedDateHyphenTime("yyyy-MM-dd'T'HH:mm:ssZ");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final org.threeten.bp.format.DateTimeFormatter formatter;
    private final String value;

    DateFormat(String value) {
        this.value = value;
        this.formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(value);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final org.threeten.bp.format.DateTimeFormatter getFormatter() {
        return this.formatter;
    }

    public final String getValue() {
        return value;
    }
}
