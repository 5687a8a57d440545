package com.mivalin.meldevel.feature.article.top;

public abstract class ArticleTopSwitchMapHolder {

    public static final int[] $SwitchMap$p5$a_2;

    static {
        int[] mapping = new int[p5.a_2.values().length];
        try {
            mapping[p5.a_2.ARTICLE_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$p5$a_2 = mapping;
    }
}
