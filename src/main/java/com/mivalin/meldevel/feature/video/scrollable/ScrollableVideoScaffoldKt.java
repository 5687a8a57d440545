package com.mivalin.meldevel.feature.video.scrollable;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mivalin.meldevel.feature.article.feed.ArticleFeedLambda;
import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent;
import com.mivalin.meldevel.feature.setting.lightdark.compose.ThemeSettingContentLambda;
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext;

public abstract class ScrollableVideoScaffoldKt {
    /**
     * This lays out the video screen in a Scaffold with a snackbar host. It restarts on its own
     * when any of the three arguments changes.
     */
    public static final void ScrollableVideoScaffold(VideoScrollableContext videoScrollableContext, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onEvent, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1216957969);
        // Each parameter owns bits in changed: mask 6 for the context, 48 for onBack, 384 for
        // onEvent. When the caller gives no info (bits zero), the value is compared here and
        // marked changed (4/32/256) or same (2/16/128).
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(videoScrollableContext) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 256 : 128;
        }
        // 147 = 1|2|16|128 and 146 = 2|16|128. Skipping is possible only when all three parameters
        // are marked same and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1216957969, dirty, -1, "com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoScaffold (ScrollableVideoActivity.kt:177)");
            }
            Object rememberedState = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A single SnackbarHostState is created on first composition and kept across
            // recompositions. The content and the snackbar host share it.
            if (rememberedState == companion.getEmpty()) {
                rememberedState = new SnackbarHostState();
                restartComposer.updateRememberedValue(rememberedState);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedState;
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Color.Companion colorCompanion = Color.Companion;
            long transparent = colorCompanion.getTransparent_0d7_KjU();
            long onBackground = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getOnBackground_0d7_KjU();
            // The container is transparent and the content colour is onBackground. Zero insets
            // mean the Scaffold adds no system-bar padding, so the content must handle insets
            // itself.
            ScaffoldKt.Scaffold_TvnljyQ(null, null, null, ComposableLambdaKt.rememberComposableLambda(854619497, true, new SnackbarHostContent(snackbarHostState, 16), restartComposer, 54), null, 0, transparent, onBackground, WindowInsetsKt.WindowInsets(0, 0, 0, 0), ComposableLambdaKt.rememberComposableLambda(870104320, true, new ArticleFeedLambda(videoScrollableContext, context, onEvent, snackbarHostState, onBack), restartComposer, 54), restartComposer, 806882304, 55);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs with the caller's original changed flags, not the
            // computed dirty bits.
            scope.updateScope(new ThemeSettingContentLambda(changed, 11, videoScrollableContext, onBack, onEvent));
        }
    }
}
