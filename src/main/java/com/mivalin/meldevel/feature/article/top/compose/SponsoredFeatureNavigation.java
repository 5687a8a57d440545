/*
 * Zero-argument callback that asks its ArticleTopNavigatable to open the relative features path in
 * a web view, with the is_sponsored query value taken from mode, and returns Unit.
 */
package com.mivalin.meldevel.feature.article.top.compose;

public final class SponsoredFeatureNavigation implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ArticleTopNavigatable navigator;

    public SponsoredFeatureNavigation(ArticleTopNavigatable articleTopNavigatable, int mode) {
        this.mode = mode;
        this.navigator = articleTopNavigatable;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ArticleTopNavigatable articleTopNavigatable = this.navigator;
        // Mode 0 opens the regular feature list, any other mode the sponsored one.
        switch (mode) {
            case 0:
                articleTopNavigatable.openWebView("/features?is_sponsored=0");
                return kotlin.Unit.INSTANCE;
            default:
                // Any nonzero mode lands here, not just 1, so a mode of 7 also opens
                // is_sponsored=1.
                articleTopNavigatable.openWebView("/features?is_sponsored=1");
                return kotlin.Unit.INSTANCE;
        }
    }
}
