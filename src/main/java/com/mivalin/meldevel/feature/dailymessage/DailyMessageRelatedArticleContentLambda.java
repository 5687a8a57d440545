/*
 * Composable content for one related article row, split by kind. Kind 0 applies MamariThemeForMode
 * with false as its first argument and a kind 1 instance as its content. Any other kind renders
 * the article with ArticleFeedItemKt.renderArticle and a click handler built from the adapter.
 * Both kinds carry the same article and adapter, which kind 0 passes unchanged to the inner
 * lambda.
 */
package com.mivalin.meldevel.feature.dailymessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.domain.model.article.Article;
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItemKt;

import kotlin.Unit;

public final class DailyMessageRelatedArticleContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the themed wrapper; any other value selects the article row itself.
     */
    public final int kind;
    public final Article article;
    public final ArticleListAdapter adapter;

    public DailyMessageRelatedArticleContentLambda(Article article, ArticleListAdapter articleListAdapter, int i) {
        this.kind = i;
        this.article = article;
        this.adapter = articleListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Runs the body only if shouldExecute allows it. The first argument is false
                    // when the change mask's low two bits are 2, and bit 0 is the second argument.
                    // Otherwise skipToGroupEnd keeps the row already drawn.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1062852056, intValue, -1, "com.mivalin.meldevel.feature.dailymessage.DailyMessageRelatedArticleListAdapter.onBindViewHolder.<anonymous> (DailyMessageRelatedArticleListAdapter.kt:35)");
                        }
                        // The inner lambda is remembered under key 1797766006, the key the other
                        // kind traces with, so the composer keeps one inner lambda across
                        // recompositions.
                        app.designsystem.MamariThemeKt.MamariThemeForMode(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1797766006, true, new DailyMessageRelatedArticleContentLambda(this.article, this.adapter, 1), composer, 54), composer, 48, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1797766006, intValue, -1, "com.mivalin.meldevel.feature.dailymessage.DailyMessageRelatedArticleListAdapter.onBindViewHolder.<anonymous>.<anonymous> (DailyMessageRelatedArticleListAdapter.kt:36)");
                        }
                        ArticleListAdapter articleListAdapter = this.adapter;
                        // The click handler is built from the adapter and remembered. A new one is
                        // made only when the adapter instance changes or the slot is still empty,
                        // so recomposing an unchanged row keeps the same handler.
                        boolean changedInstance = composer.changedInstance(articleListAdapter);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new androidx.compose.foundation.contextmenu.c(articleListAdapter, 28);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) rememberedValue;
                        // Only the article and the click handler are supplied; the other arguments
                        // are null or zero.
                        ArticleFeedItemKt.renderArticle(null, this.article, 0.0f, 0.0f, 0.0f, 0.0f, null, onClick, composer, 0, 125);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
