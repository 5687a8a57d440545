package com.mivalin.meldevel.feature.question.show.compose;

public enum SpeakerType {
    ME,
    OTHER;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
