package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

/**
 * The values 1 to 4 are view types. They must stay unique because fromValue returns the first
 * matching entry.
 */
public enum TopicSectionType implements la.f {
    Title(1),
    Description(2),
    GenreTitle(3),
    Topic(4);

    /**
     * Built from values() when the class initialises. It feeds fromValue's lookup.
     */
    private static final rl.a_2 entries = lo.i.c(values());
    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();
    private final int value;

    private TopicSectionType(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static rl.a_2 getEntries() {
        return entries;
    }
}
