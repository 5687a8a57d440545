/*
 * Maps ArticleTab ordinals to switch case numbers: ARTICLE_TOP gets case 1, and every other tab
 * stays at 0.
 */
package com.mivalin.meldevel.feature.article.top;

public abstract class ArticleTopSwitchMapHolder {

    public static final int[] $SwitchMap$p5$a_2;

    static {
        int[] mapping = new int[app.navigation.ArticleTab.values().length];
        try {
            mapping[app.navigation.ArticleTab.ARTICLE_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$p5$a_2 = mapping;
    }
}
