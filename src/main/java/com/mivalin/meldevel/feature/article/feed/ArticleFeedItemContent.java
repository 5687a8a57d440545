/*
 * Re-invokes the renderArticle composable for one article with the same arguments as an earlier
 * call. The constructor captures the modifier, the article, four paddings, the list colors, the
 * click callback and two flag words. invoke receives a Composer and an int, and forwards
 * everything to ArticleFeedItemKt.renderArticle.
 */
package com.mivalin.meldevel.feature.article.feed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.article.Article;

import kotlin.Unit;

public final class ArticleFeedItemContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onItemClick;
    public final /* synthetic */ float $paddingBottom;
    public final /* synthetic */ float $paddingEnd;
    public final /* synthetic */ float $paddingStart;
    public final /* synthetic */ float $paddingTop;
    public final /* synthetic */ Article $this_renderArticle;
    public final /* synthetic */ ListItemColors colors;
    public final /* synthetic */ Modifier modifier;

    public ArticleFeedItemContent(Modifier modifier, Article article, float f, float f2, float f3, float f4, ListItemColors listItemColors, kotlin.jvm.functions.Function1 onClick, int i, int i2) {
        this.modifier = modifier;
        this.$this_renderArticle = article;
        this.$paddingStart = f;
        this.$paddingEnd = f2;
        this.$paddingTop = f3;
        this.$paddingBottom = f4;
        this.colors = listItemColors;
        this.$onItemClick = onClick;
        // Change flags from the original call; invoke ORs in bit 1 and passes the result through
        // updateChangedFlags before reuse.
        this.$$changed = i;
        // Default-argument mask, passed through unchanged as renderArticle's last argument.
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets the lowest bit before updateChangedFlags adjusts the word; for example, a
        // $$changed of 0 becomes 1 before the call.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        ArticleFeedItemKt.renderArticle(this.modifier, this.$this_renderArticle, this.$paddingStart, this.$paddingEnd, this.$paddingTop, this.$paddingBottom, this.colors, this.$onItemClick, p0, updateChangedFlags2, this.$$default);

        return Unit.INSTANCE;
    }
}
