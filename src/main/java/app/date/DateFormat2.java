package app.date;

public enum DateFormat2 {
    Date("yyyy年MM月dd日"),
    DateHyphen("yyyy-MM-dd"),
    ZonedDateHyphenTime("yyyy-MM-dd'T'HH:mm:ssZ");

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    private final qp.b_2 formatter;
    private final String value;

    DateFormat2(String value) {
        this.value = value;
        // Each constant builds its formatter once from its pattern when the enum loads, so
        // getFormatter returns the same instance on every call.
        this.formatter = qp.b_2.b(value);
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public final qp.b_2 getFormatter() {
        return this.formatter;
    }

    public final String getValue() {
        return value;
    }
}
