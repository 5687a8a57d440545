/*
 * Builds the notification list screen as a chain of composable bodies chosen by kind. Kind 0 wraps
 * everything in MamariActivity and hands it a remembered kind 1 body. Kind 1 lays out a Scaffold
 * whose top bar is a kind 2 body. Kind 2 draws a SurfaceTopAppBar titled with
 * WebViewComposables.title, along with a kind 3 body. Any other kind draws a back arrow that
 * triggers the activity's back dispatcher. Each body may skip when the composer reports nothing
 * changed.
 */
package com.mivalin.meldevel.feature.webview;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.ui.compose.CommonKt;

import app.designsystem.ComponentKt;
import ui.activity.MamariActivityKt;

public final class NotificationListComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke. Values 0 through 2 are fixed nesting levels, and any other value
     * is the back button.
     */
    public final int kind;
    public final NotificationListWebViewActivity activity;

    public NotificationListComposeLambda(NotificationListWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Each kind is a separate composable body of the notification list screen.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        NotificationListWebViewActivity activity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    int flags = NotificationListWebViewActivity.FLAG_NONE;
                    // (changed & 3) != 2 forces execution. For example, changed 0 gives 0 != 2, so
                    // the body runs, while changed 2 gives 2 == 2 and lets the composer decide to
                    // skip. Since z is false, the ternary equals the plain comparison.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // This trace id is the same key that kind 0 passes to
                            // rememberComposableLambda when creating this body, so each trace
                            // matches its remembered group.
                            ComposerKt.traceEventStart(-1643389045, changed, -1,
                                    "com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity.onCreate.<anonymous> (NotificationListWebViewActivity.kt:29)");
                        }
                        NotificationListWebViewActivity target = activity;
                        // The kind 1 body is remembered under key 517364397, the id the kind 1
                        // branch traces with, so the same lambda instance is kept across
                        // recompositions.
                        MamariActivityKt.MamariActivity(this.activity, null, false, null,
                                (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(517364397, true,
                                new NotificationListComposeLambda(target, 1), composer, 54), composer, 24576, 7);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Nothing changed and skipping is allowed, so the group's previous output
                        // is kept.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns Unit, whether it ran or skipped.
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    int flags = NotificationListWebViewActivity.FLAG_NONE;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(517364397, changed, -1,
                                    "com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity.onCreate.<anonymous>.<anonymous> (NotificationListWebViewActivity.kt:30)");
                        }
                        // The first remembered lambda is the kind 2 top bar. The second, under its
                        // own key, comes from another lambda class built with this activity.
                        ScaffoldKt.Scaffold_TvnljyQ(null,
                                ComposableLambdaKt.rememberComposableLambda(-1227074711, true,
                                new NotificationListComposeLambda(activity, 2), composer, 54), null, null, null, 0, 0L, 0L,
                                null, ComposableLambdaKt.rememberComposableLambda(-33743938, true,
                                new androidx.navigation.serialization.b_2(activity, 25), composer, 54), composer,
                                805306416, 509);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    int flags = NotificationListWebViewActivity.FLAG_NONE;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1227074711, changed, -1,
                                    "com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (NotificationListWebViewActivity.kt:32)");
                        }
                        // The title is a single shared composable instance rather than one built
                        // per recomposition. The kind 3 back-button body is remembered alongside
                        // it.
                        ComponentKt.SurfaceTopAppBar(WebViewComposables.title, null,
                                ComposableLambdaKt.rememberComposableLambda(959931776, true,
                                new NotificationListComposeLambda(activity, 3), composer, 54), null, composer, 390, 10);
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
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    int flags = NotificationListWebViewActivity.FLAG_NONE;
                    // Same skip test as the other branches, written without the ternary.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(959931776, changed, -1,
                                    "com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationListWebViewActivity.kt:35)");
                        }
                        boolean changedInstance = composer.changedInstance(activity);
                        Object onBack = composer.rememberedValue();
                        // Rebuilds the click callback only when the activity instance changed or
                        // the slot still holds the Empty sentinel on first composition. Otherwise
                        // the remembered callback is reused, so the button keeps the same
                        // instance.
                        if (changedInstance || onBack == Composer.Companion.getEmpty()) {
                            onBack = new NotificationListLambda(activity, 1);
                            composer.updateRememberedValue(onBack);
                        }
                        // Pressing the arrow runs NotificationListLambda kind 1, which forwards to
                        // the activity's OnBackPressedDispatcher.
                        CommonKt.ArrowBackIconButton((kotlin.jvm.functions.Function0) onBack, composer, 0);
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
