/*
 * Re-invokes the renderFeatureArticle composable with the arguments captured from an earlier call.
 * The constructor stores the modifier, the feature item, four paddings, the list colors, the
 * ArticleTopActionHandler and the change flags. invoke takes a Composer and an int, and passes
 * everything on to ArticleFeedItemKt.renderFeatureArticle.
 */
package com.mivalin.meldevel.feature.article.feed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionHandler;

import kotlin.Unit;

public final class ArticleTopItemContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ float $paddingBottom;
    public final /* synthetic */ float $paddingEnd;
    public final /* synthetic */ float $paddingStart;
    public final /* synthetic */ float $paddingTop;
    /**
     * Item to render, passed through as renderFeatureArticle's second argument.
     */
    public final /* synthetic */ j2.b_2 $this_renderFeatureArticle;

    public final /* synthetic */ ListItemColors colors;
    public final /* synthetic */ ArticleTopActionHandler listener;
    public final /* synthetic */ Modifier modifier;

    public ArticleTopItemContent(Modifier modifier, j2.b_2 featureArticleItem, float f, float f2, float f3, float f4, ListItemColors listItemColors, ArticleTopActionHandler articleTopActionHandler, int i) {
        this.modifier = modifier;
        this.$this_renderFeatureArticle = featureArticleItem;
        this.$paddingStart = f;
        this.$paddingEnd = f2;
        this.$paddingTop = f3;
        this.$paddingBottom = f4;
        this.colors = listItemColors;
        this.listener = articleTopActionHandler;
        // Unlike the feed-item variant, no default mask is captured, and the call passes only the
        // flags.
        this.$$changed = i;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 before updateChangedFlags means a captured 4 becomes 5 ahead of the
        // adjustment.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        // The listener receives the item's actions; the colors and paddings style the row exactly
        // as in the first call.
        ArticleFeedItemKt.renderFeatureArticle(this.modifier, this.$this_renderFeatureArticle, this.$paddingStart, this.$paddingEnd, this.$paddingTop, this.$paddingBottom, this.colors, this.listener, p0, updateChangedFlags2);

        return Unit.INSTANCE;
    }
}
