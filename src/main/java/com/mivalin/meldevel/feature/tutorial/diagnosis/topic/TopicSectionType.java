/*
 * The four list view types, with fixed integer values 1 to 4 returned by getValue.
 * ItemTypeCompanion.fromValue maps those integers back by scanning entries.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public enum TopicSectionType implements ui.list.ItemViewType {
    Title(1),
    Description(2),
    GenreTitle(3),
    Topic(4);

    /**
     * entries follows declaration order, so fromValue checks Title, Description, GenreTitle and
     * Topic in that order.
     */
    private static final kotlin.enums.EnumEntries<TopicSectionType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();
    private final int value;

    private TopicSectionType(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static kotlin.enums.EnumEntries<TopicSectionType> getEntries() {
        return entries;
    }
}
