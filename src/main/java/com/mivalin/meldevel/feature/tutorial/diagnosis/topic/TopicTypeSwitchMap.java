/*
 * Class-load-time table that gives each TopicSectionType ordinal a label: Title 1, Description 2,
 * GenreTitle 3 and Topic 4.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

// Maps TopicSectionType ordinals to switch case labels.
public abstract class TopicTypeSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$tutorial$diagnosis$topic$TopicSectionType;

    static {
        int[] map = new int[TopicSectionType.values().length];
        // A separate try per constant means a NoSuchFieldError for one constant leaves just that
        // slot at 0, and the remaining assignments still run.
        try {
            map[TopicSectionType.Title.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TopicSectionType.Description.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TopicSectionType.GenreTitle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TopicSectionType.Topic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$tutorial$diagnosis$topic$TopicSectionType = map;
    }
}
