/*
 * Composable body for a related-article row, chosen by mode. Mode 0 wraps the content in the app
 * theme and gives it a mode 1 instance built from the same article and adapter. Any other mode
 * draws the article with an event handler built from the adapter and the article. obj is the
 * Composer and obj2 is the int change flags.
 */
package com.mivalin.meldevel.feature.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.domain.model.article.Article;
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItemKt;
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RelatedArticleComposable implements Function2 {

  public final int mode;
  public final ArticleListAdapter adapter;
  public final Article article;

  public RelatedArticleComposable(Article article2, ArticleListAdapter articleListAdapter, int i) {
    this.mode = i;
    this.article = article2;
    this.adapter = articleListAdapter;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer;
    Composer composer2;
    int intValue;

    switch (this.mode) {
      case 0:
        composer = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        // Runs the body unless the low two bits of the flags equal 2 and the composer allows
        // skipping; when skipped, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152826105, intValue2, -1, "com.mivalin.meldevel.feature.question.RelatedArticleListAdapter.onBindViewHolder.<anonymous> (RelatedArticleListAdapter.kt:39)");
            }
            // The remembered lambda's key is the same number that the default branch uses for its
            // trace event.
            app.designsystem.MamariThemeKt.MamariThemeForMode(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1415717609, true, new RelatedArticleComposable(this.article, this.adapter, 1), composer, 54), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        composer2 = (Composer) obj;
        intValue = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1415717609, intValue, -1, "com.mivalin.meldevel.feature.question.RelatedArticleListAdapter.onBindViewHolder.<anonymous>.<anonymous> (RelatedArticleListAdapter.kt:40)");
            }
            ArticleListAdapter adapter2 = this.adapter;
            boolean changedInstance = composer2.changedInstance(adapter2);
            Article article2 = this.article;
            // The non-short-circuit | makes both changedInstance checks run on every pass.
            boolean z = composer2.changedInstance(article2) | changedInstance;
            Object rememberedValue = composer2.rememberedValue();
            // The handler is rebuilt only when the adapter or article instance has changed or
            // nothing is remembered yet, so recompositions with the same pair reuse it.
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UiEventHandler(15, adapter2, article2);
                composer2.updateRememberedValue(rememberedValue);
            }
            ArticleFeedItemKt.renderArticle(null, article2, 0.0f, 0.0f, 0.0f, 0.0f, null, (Function1) rememberedValue, composer2, 0, 125);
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
