/*
 * Three article feed kinds; each id string matches the constant's name, e.g. HomeRecommendArticle,
 * but is stored separately, so getId keeps returning it if the constant is renamed.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ArticleFeed {
    NewlyArticle("NewlyArticle"),
    DailyMessageArticle("DailyMessageArticle"),
    HomeRecommendArticle("HomeRecommendArticle");
    
    private static final EnumEntries<ArticleFeed> entries = EnumEntriesKt.enumEntries(values());
    private final String id;

    ArticleFeed(String str) {
        this.id = str;
    }

    public static EnumEntries<ArticleFeed> getEntries() {
        return entries;
    }

    public final String getId() {
        return this.id;
    }
}
