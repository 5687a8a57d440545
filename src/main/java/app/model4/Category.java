/*
 * Enumerates content categories, each carrying an integer id read through getId; Invalid has id -1
 * and every other constant's id equals its ordinal, so Pickup is ordinal 1 and id 1.
 */
package app.model4;

import kotlin.enums.EnumEntries;

public enum Category {
    Invalid(-1),
    Pickup(1),
    Child(2),
    Pregnancy(3),
    Sterility(4),
    Money(5),
    Sumai(6),
    Trip(7),
    Food(8),
    Family(9),
    Mental(10),
    Work(11),
    Fashion(12),
    Health(13),
    Facilities(14),
    Any(15),
    Chat(16),
    Report(17),
    Contraception(18);

    /**
     * Entries list built once from values() at class load and returned as it is by getEntries.
     */
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CategoryMapper Companion = CategoryMapper.INSTANCE;
    private final int id;

    Category(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
