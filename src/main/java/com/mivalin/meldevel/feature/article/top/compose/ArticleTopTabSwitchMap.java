/*
 * Maps ArticleTopTab ordinals to fixed case numbers, TOP to 1 and VIDEOS to 2, so tab switches
 * don't rely on ordinals. A constant missing at run time raises NoSuchFieldError, which is caught
 * so that its slot stays 0.
 */
package com.mivalin.meldevel.feature.article.top.compose;

public abstract class ArticleTopTabSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$article$top$compose$ArticleTopTab;

    static {
        int[] switchMap = new int[ArticleTopTab.values().length];
        $SwitchMap$com$mivalin$meldevel$feature$article$top$compose$ArticleTopTab = switchMap;
        try {
            switchMap[ArticleTopTab.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mivalin$meldevel$feature$article$top$compose$ArticleTopTab[ArticleTopTab.VIDEOS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
