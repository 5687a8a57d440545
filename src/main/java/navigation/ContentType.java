package navigation;

import lo.i;

import rl.a_2;

public enum ContentType {
    QUESTION,
    ARTICLE;

    /**
     * Built once from values(), so entries keep declaration order: QUESTION, then ARTICLE.
     */
    private static final a_2 ENTRIES = i.c(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
