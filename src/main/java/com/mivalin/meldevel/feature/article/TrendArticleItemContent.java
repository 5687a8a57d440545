/*
 * Supplies the Compose content for one trend article row as a two-level lambda chosen by variant.
 * Variant 0 wraps its child in MamariThemeForMode with false, building that child as a remembered
 * composable lambda of variant 1 with the same article and adapter. Variant 1 remembers a click
 * callback and renders the article through renderArticle. Both skip their body when the composer
 * allows it.
 */
package com.mivalin.meldevel.feature.article;

import androidx.compose.animation.core.CaptureDispatchFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import com.mivalin.meldevel.domain.model.article.Article;
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TrendArticleItemContent implements Function2 {
    /**
     * 0 selects the themed outer wrapper; any other value selects the inner article body.
     */
    public final int variant;
    public final Article article;
    public final ComposeArticleAdapter adapter;

    public TrendArticleItemContent(Article article, ComposeArticleAdapter composeArticleAdapter, int i) {
        this.variant = i;
        this.article = article;
        this.adapter = composeArticleAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the changed mask equal 2: mask 2 gives
                // 2 & 3 = 2 and lets the composer skip, while mask 3 gives 3 and forces execution;
                // bit 0 goes on as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1007480462, intValue, -1, "com.mivalin.meldevel.feature.article.TrendArticleListAdapter.onBindViewHolder.<anonymous> (TrendArticleListAdapter.kt:31)");
                    }
                    // The inner lambda's key matches the trace key used in variant 1. It receives
                    // the same article and adapter.
                    app.designsystem.MamariThemeKt.MamariThemeForMode(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-317725392, true, new TrendArticleItemContent(this.article, this.adapter, 1), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps this group's previous output instead of recomposing it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip rule as the outer variant, applied to the inner body's own changed
                // mask.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-317725392, intValue2, -1, "com.mivalin.meldevel.feature.article.TrendArticleListAdapter.onBindViewHolder.<anonymous>.<anonymous> (TrendArticleListAdapter.kt:32)");
                    }
                    ComposeArticleAdapter composeArticleAdapter = this.adapter;
                    boolean changed = composer2.changedInstance(composeArticleAdapter);
                    Article article = this.article;
                    // The non-short-circuit | runs both changedInstance calls on every pass, so
                    // the composer's stored comparisons stay in order.
                    boolean changed2 = composer2.changedInstance(article) | changed;
                    Object rememberedValue = composer2.rememberedValue();
                    // The callback is rebuilt only when the adapter or article instance changed or
                    // nothing was remembered yet, so recompositions with the same pair reuse it.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CaptureDispatchFunction(19, composeArticleAdapter, article);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback is the only function passed; the other arguments are
                    // fixed values.
                    ArticleFeedItemKt.renderArticle(null, article, 0.0f, 0.0f, 0.0f, 0.0f, null, (Function1) rememberedValue, composer2, 0, 125);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
