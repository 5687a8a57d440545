/*
 * Supplies one of two Compose content lambdas for the article top screen, chosen by kind when the
 * object is built. Kind 0 centers a FeatureArticleItemContent that carries the same changed flags
 * and content. Any other kind draws an ArrowBackIconButton wired to content. The composer and the
 * changed flags arrive as the two untyped invoke arguments and are cast back before use.
 */
package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.ui.compose.CommonKt;

/**
 * Composable slot of the article top screen: kind 0 renders the centered feature article item,
 * any other kind renders the back button.
 */
public final class ArticleTopContentSlot implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke; it is fixed at construction, so an instance always renders the
     * same thing.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;
    /**
     * Changed flags of the enclosing composable; they are forwarded to the child content rather
     * than recomputed here.
     */
    public final int changed;

    public ArticleTopContentSlot(int changed, int kind, kotlin.jvm.functions.Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int i = flags;
                // Runs the body unless the low two bits of the flags equal 2, the composer's code
                // for unchanged inputs; otherwise skipToGroupEnd keeps the output from the last
                // composition.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(422235200, i, -1, "com.mivalin.meldevel.feature.article.top.compose.articleTopFeatureArticleContentItem.<anonymous>.<anonymous> (ArticleTopContent.kt:431)");
                    }
                    CommonKt.center(
                            null,
                            ComposableLambdaKt.rememberComposableLambda(72750022, true, new FeatureArticleItemContent(this.changed, 0, this.content), composer, 54),
                            composer,
                            48, 1
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                CommonKt.ArrowBackIconButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
