package app.model3;

public enum VideoMode {
    Preview(1),
    PlayView(2);

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    /**
     * Numeric id: 1 for Preview, 2 for PlayView.
     */
    private final int id;

    VideoMode(int id) {
        this.id = id;
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public int getId() {
        return id;
    }
}
