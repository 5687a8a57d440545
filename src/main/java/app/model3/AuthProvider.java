package app.model3;

public enum AuthProvider {
    AU("au"),
    GOOGLE("google");

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    /**
     * Lowercase name returned by getTrackingName, e.g. "au" for AU.
     */
    private final String trackingName;

    AuthProvider(String trackingName) {
        this.trackingName = trackingName;
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public String getTrackingName() {
        return trackingName;
    }
}
