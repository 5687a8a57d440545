/*
 * Compose content for the scrollable video screen, split by kind into two bodies. The kind-0
 * instance is built with the activity first; it enables edge-to-edge with dark bars and draws
 * MamariBackground around a remembered kind-1 instance. That inner body, built with the context
 * first, wires back handling and event dispatch into ScrollableVideoScaffold. Both bodies return
 * Unit and skip their group when the composer reports no work.
 */
package com.mivalin.meldevel.feature.video.scrollable;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda;
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext;

import app.designsystem.MamariBackgroundKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScrollableVideoContentLambda implements Function2 {
    /**
     * 0 for the outer body and 1 for the inner one, set only by which constructor was used; the
     * two constructors differ just in argument order.
     */
    public final int kind;
    public final VideoScrollableContext videoScrollableContext;
    public final ScrollableVideoActivity activity;

    public ScrollableVideoContentLambda(ScrollableVideoActivity scrollableVideoActivity, VideoScrollableContext videoScrollableContext) {
        this.kind = 0;
        this.videoScrollableContext = videoScrollableContext;
        this.activity = scrollableVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer outerComposer = (Composer) obj;
                int outerChanged = ((Integer) obj2).intValue();
                // Passes false when the low two bits of the changed mask equal 2, letting the
                // composer skip. For example, 2 gives false and 3 gives true, and the lowest bit
                // is passed on as is.
                if (outerComposer.shouldExecute((outerChanged & 3) != 2, outerChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(791776302, outerChanged, -1, "com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity.onCreate.<anonymous>.<anonymous> (ScrollableVideoActivity.kt:134)");
                    }
                    SystemBarStyle.Companion companion = SystemBarStyle.Companion;
                    // Runs each time this body executes, with the value 0 for both the status bar
                    // and navigation bar styles.
                    EdgeToEdge.enable(this.activity, companion.dark(0), companion.dark(0));
                    // The inner lambda is remembered under the same key its own trace event uses,
                    // so the kind-1 instance is kept in this composer's slots across
                    // recompositions.
                    MamariBackgroundKt.MamariBackground(null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1086695703, true, new ScrollableVideoContentLambda(this.videoScrollableContext, this.activity), outerComposer, 54), outerComposer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    outerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) obj;
                int contentChanged = ((Integer) obj2).intValue();
                if (contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1086695703, contentChanged, -1, "com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ScrollableVideoActivity.kt:145)");
                    }
                    OnBackPressedDispatcher onBackPressedDispatcher = this.activity.getOnBackPressedDispatcher();
                    boolean dispatcherChanged = contentComposer.changedInstance(onBackPressedDispatcher);
                    // The two remembered slots are read in a fixed order, back action first and
                    // then event handler, so that order must stay the same on every composition.
                    Object backAction = contentComposer.rememberedValue();
                    // Rebuilt on first composition, while the slot is still empty, or when the
                    // dispatcher instance changes; otherwise the stored action is reused.
                    if (dispatcherChanged || backAction == Composer.Companion.getEmpty()) {
                        ArticleTopActionFunction articleTopActionFunction = new ArticleTopActionFunction(onBackPressedDispatcher, 27);
                        contentComposer.updateRememberedValue(articleTopActionFunction);
                        backAction = articleTopActionFunction;
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backAction;
                    boolean activityChanged = contentComposer.changedInstance(this.activity);
                    Object onEvent = contentComposer.rememberedValue();
                    // Likewise, the event handler is rebuilt only when the activity instance
                    // changes or the slot is still empty.
                    if (activityChanged || onEvent == Composer.Companion.getEmpty()) {
                        onEvent = new DispatchingLambda(this.activity, 18);
                        contentComposer.updateRememberedValue(onEvent);
                    }
                    ScrollableVideoScaffoldKt.ScrollableVideoScaffold(this.videoScrollableContext, onBack, (kotlin.jvm.functions.Function1) onEvent, contentComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ScrollableVideoContentLambda(VideoScrollableContext videoScrollableContext, ScrollableVideoActivity scrollableVideoActivity) {
        this.kind = 1;
        this.videoScrollableContext = videoScrollableContext;
        this.activity = scrollableVideoActivity;
    }
}
