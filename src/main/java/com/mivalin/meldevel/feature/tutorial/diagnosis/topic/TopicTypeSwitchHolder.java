/*
 * Switch table built once at class load. It maps each TopicSectionType ordinal to a label: Title
 * 1, Description 2, GenreTitle 3 and Topic 4.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

// Maps TopicSectionType ordinals to switch case labels.
public abstract class TopicTypeSwitchHolder {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$tutorial$diagnosis$topic$TopicSectionType;

    static {
        int[] map = new int[TopicSectionType.values().length];
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0 while the others stay filled.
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
