package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

/**
 * getId equals name() for every constant, but renaming a constant would change only name().
 */
public enum ArticleFeed {
    NewlyArticle("NewlyArticle"),
    DailyMessageArticle("DailyMessageArticle"),
    HomeRecommendArticle("HomeRecommendArticle");
    
    private static final EnumEntries<ArticleFeed> entries = EnumEntriesHelper.enumEntries(values());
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
