/*
 * Ad placements with fixed int ids: the five top-pickup article slots use 1 to 5 and the question
 * slots 14 and 15, so ids are not ordinals.
 */
package app.model3;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdSlot {
    TOP_PICKUP_ARTICLE_SECOND(1),
    TOP_PICKUP_ARTICLE_SIXTH(2),
    TOP_PICKUP_ARTICLE_TENTH(3),
    TOP_PICKUP_ARTICLE_FOURTEENTH(4),
    TOP_PICKUP_ARTICLE_EIGHTEENTH(5),
    SEARCH_QUESTION(14),
    QUESTION_ADD(15);
    
    /**
     * Holds the five top-pickup slots in declaration order, so code iterating articleTopAds sees
     * SECOND first and EIGHTEENTH last.
     */
    public static final List<AdSlot> articleTopAds = CollectionsKt.listOf(new AdSlot[]{TOP_PICKUP_ARTICLE_SECOND, TOP_PICKUP_ARTICLE_SIXTH, TOP_PICKUP_ARTICLE_TENTH, TOP_PICKUP_ARTICLE_FOURTEENTH, TOP_PICKUP_ARTICLE_EIGHTEENTH});
    private static final EnumEntries<AdSlot> entries = EnumEntriesKt.enumEntries(values());
    private final int id;

    AdSlot(int i) {
        this.id = i;
    }

    public static EnumEntries<AdSlot> getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }
}
