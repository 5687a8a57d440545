/*
 * Switch table filled once when the class loads. It assigns Title 1, Description 2, GenreTitle 3
 * and Topic 4 by ordinal.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

// Maps TopicSectionType ordinals to switch case labels.
public abstract class TopicTypeSwitchTable {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$tutorial$diagnosis$topic$TopicSectionType;

    static {
        int[] map = new int[TopicSectionType.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves only its
        // slot at the default 0, and the other labels are still set.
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
