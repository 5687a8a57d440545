/*
 * Lays out the question list screen inside a Material 3 Scaffold. Kind 0 creates the Scaffold with
 * a top bar made by a new instance of this class with kind 1, and takes its body from the static
 * ConciergeQuestionListSingletons.content. Kind 1 draws a SurfaceTopAppBar whose title lambda
 * reads the shared State. Nothing here reads the State's value; it is only passed down, so its
 * reads happen in the title lambda.
 */
package com.mivalin.meldevel.feature.concierge;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Scaffold parts for the question list screen. kind 0 is the scaffold and any other kind is its
 * top app bar. Both parts share the same queryState and activity.
 */
public final class ConciergeScaffoldContentLambda implements yl.Function2 {
    public final int kind;
    /**
     * queryState as collected by ConciergeQuestionListContentLambda, handed on untouched to the
     * top bar title.
     */
    public final State state;
    public final ConciergeQuestionListWebViewActivity activity;

    public ConciergeScaffoldContentLambda(State state, ConciergeQuestionListWebViewActivity conciergeQuestionListWebViewActivity, int i) {
        this.kind = i;
        this.state = state;
        this.activity = conciergeQuestionListWebViewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ll.Unit unit = ll.Unit.INSTANCE;
        ConciergeQuestionListWebViewActivity conciergeQuestionListWebViewActivity = this.activity;
        State state = this.state;
        // Always false here. It is only the else value of the skip test in kind 0, which therefore
        // works exactly like the plain comparison used in kind 1.
        boolean z10 = false;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    // When the low two bits of the change mask are 2 and bit 0 does not force a
                    // run, the composer skips this group and keeps the previous Scaffold.
                    if (composer.shouldExecute((intValue2 & 3) != 2 ? true : z10, intValue2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-310332625, intValue2, -1, "com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity.onCreate.<anonymous>.<anonymous> (ConciergeQuestionListWebViewActivity.kt:78)");
                        }
                        // The top bar lambda is remembered under key -1131712021, which is the key
                        // kind 1 traces with. The body comes from a shared static lambda that is
                        // given neither the State nor the activity.
                        ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(-1131712021, true, new ConciergeScaffoldContentLambda(state, conciergeQuestionListWebViewActivity, 1), composer, 54), null, null, null, 0, 0L, 0L, null, ConciergeQuestionListSingletons.content, composer, 805306416, 509);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue3 = (Integer) obj2;
                    if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1131712021, intValue3, -1, "com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ConciergeQuestionListWebViewActivity.kt:80)");
                        }
                        // The title is built from queryState, so it follows state updates. The
                        // navigation slot reuses kind 1 of ConciergeQuestionListContentLambda, the
                        // back button.
                        app.designsystem.ComponentKt.SurfaceTopAppBar(ComposableLambdaKt.rememberComposableLambda(1812638532, true, new ConciergeTopBarTitleLambda(state, 0), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(849418626, true, new ConciergeQuestionListContentLambda(conciergeQuestionListWebViewActivity, 1), composer, 54), null, composer, 390, 10);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
