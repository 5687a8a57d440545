/*
 * A Function2 that draws one piece of the region setting screen, chosen by variant, each time
 * Compose calls it with a Composer and a changed-flags int. Variant 1 wraps the screen in
 * ScreenContainer and uses variant 2 as its content. Variant 2 collects state, remembers its
 * objects, registers lifecycle effects, and lays out a Scaffold whose top bar is the default
 * branch. That branch draws a SurfaceTopAppBar whose navigation icon is variant 0. Each branch
 * builds the next one through rememberComposableLambda and hands on the same activity.
 */
package com.mivalin.meldevel.feature.region;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda4;
import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent;
import com.mivalin.meldevel.ui.compose.CommonKt;

import app.designsystem.ComponentKt;
import screen.ScreenContainerKt;
import util.TimeUtils;

/**
 * RegionSettingActivity の画面の各部分を variant で切り替えて描画する
 */
public final class RegionSettingComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0, 1 and 2 have their own cases, and every other value,
     * including the 3 used for the top bar, falls through to default.
     */
    public final int variant;
    /**
     * This activity is passed unchanged to every nested lambda, click handler and ScreenContainer.
     */
    public final RegionSettingActivity activity;

    public RegionSettingComposeLambda(RegionSettingActivity regionSettingActivity, int variant) {
        this.variant = variant;
        this.activity = regionSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed report whether the parameters changed. For example,
                // changed = 2 gives (2 & 3) == 2, so the body is skipped through skipToGroupEnd if
                // the composer is currently skipping, while changed = 0 runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing happens only while a trace is active. The key -1399245655
                        // matches the one the default branch passes to rememberComposableLambda
                        // when it builds this variant.
                        ComposerKt.traceEventStart(-1399245655, changed, -1, "com.mivalin.meldevel.feature.region.RegionSettingActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegionSettingActivity.kt:107)");
                    }
                    boolean changedInstance = composer.changedInstance(this.activity);
                    Object clickHandler = composer.rememberedValue();
                    // The handler is created on first composition, when the slot holds Empty. It
                    // is created again whenever a different activity instance arrives, so a
                    // handler bound to an earlier activity gets replaced.
                    if (changedInstance || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new RegionSettingActivityClickHandler(this.activity, 2);
                        composer.updateRememberedValue(clickHandler);
                    }
                    CommonKt.NavigationIcon((Function0) clickHandler, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped body still has to close its group so that the composer's group
                    // structure stays matched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1729636798, changed, -1, "com.mivalin.meldevel.feature.region.RegionSettingActivity.onCreate.<anonymous> (RegionSettingActivity.kt:79)");
                    }
                    RegionSettingActivity regionSettingActivity = this.activity;
                    // The content lambda is variant 2 under key -671040164, which is the same key
                    // variant 2 traces under.
                    ScreenContainerKt.ScreenContainer(regionSettingActivity, null, false, null, ComposableLambdaKt.rememberComposableLambda(-671040164, true, new RegionSettingComposeLambda(regionSettingActivity, 2), composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-671040164, changed, -1, "com.mivalin.meldevel.feature.region.RegionSettingActivity.onCreate.<anonymous>.<anonymous> (RegionSettingActivity.kt:80)");
                    }
                    RegionSettingActivity regionSettingActivity = this.activity;
                    // Collects the view model's state flow into a Compose State. That State is
                    // handed to the content lambda, so the screen recomposes as the flow emits.
                    State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((RegionStateViewModel) regionSettingActivity.viewModel.getValue()).state, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    // Remembered slots are read in call order, so these rememberedValue calls must
                    // stay unconditional and in this order. The SnackbarHostState and the
                    // coroutine scope are each created only when their slot is Empty, so one
                    // instance of each survives recompositions and is shared by the snackbar host
                    // and the content.
                    Object objF = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (objF == companion.getEmpty()) {
                        objF = new SnackbarHostState();
                        composer.updateRememberedValue(objF);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) objF;
                    Object objF2 = composer.rememberedValue();
                    if (objF2 == companion.getEmpty()) {
                        objF2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(objF2);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) objF2;
                    TimeUtils.ScreenEffect(null, composer, 0);
                    // The two lifecycle effects run RegionSettingActivityClickHandler variants 3
                    // and 4 on ON_CREATE and ON_START. Like the icon handler, each one is rebuilt
                    // when the activity instance changes.
                    Lifecycle.Event createEvent = Lifecycle.Event.ON_CREATE;
                    boolean changedInstance = composer.changedInstance(regionSettingActivity);
                    Object objF3 = composer.rememberedValue();
                    if (changedInstance || objF3 == companion.getEmpty()) {
                        objF3 = new RegionSettingActivityClickHandler(regionSettingActivity, 3);
                        composer.updateRememberedValue(objF3);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(createEvent, null, (Function0) objF3, composer, 6, 2);
                    Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
                    boolean changedInstance1 = composer.changedInstance(regionSettingActivity);
                    Object objF4 = composer.rememberedValue();
                    if (changedInstance1 || objF4 == companion.getEmpty()) {
                        objF4 = new RegionSettingActivityClickHandler(regionSettingActivity, 4);
                        composer.updateRememberedValue(objF4);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(startEvent, null, (Function0) objF4, composer, 6, 2);
                    // The Scaffold uses the default branch as its top bar, SnackbarHostContent
                    // over the remembered host state as its snackbar host, and
                    // ArticleTopComposeLambda4 as its content. That content lambda gets the
                    // activity, the scope, the host state and the collected state.
                    ScaffoldKt.Scaffold_TvnljyQ(null,
                            ComposableLambdaKt.rememberComposableLambda(1555908384, true, new RegionSettingComposeLambda(regionSettingActivity, 3), composer, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(1587545506, true, new SnackbarHostContent(snackbarHostState, 7), composer, 54), null, 0, 0L,
                            0L, null,
                            ComposableLambdaKt.rememberComposableLambda(1943557035, true, new ArticleTopComposeLambda4(regionSettingActivity, coroutineScope, snackbarHostState, state, 7), composer, 54), composer, 805309488, 501);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1555908384, changed, -1, "com.mivalin.meldevel.feature.region.RegionSettingActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RegionSettingActivity.kt:100)");
                    }
                    // Draws the app bar with the shared lambda from RegionPlaceholderComposables
                    // in its first slot. Variant 0, under key -1399245655, becomes the navigation
                    // icon.
                    ComponentKt.SurfaceTopAppBar(RegionPlaceholderComposables.regionPlaceholderLambda, null, ComposableLambdaKt.rememberComposableLambda(-1399245655, true, new RegionSettingComposeLambda(this.activity, 0), composer, 54), null, composer, 390, 10);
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
