/*
 * Provides top app bar pieces for several screens as one Function2 switched on variant. Variants
 * 0, 2 and 4 build a whole bar and wrap the next odd variant, with the same callback and
 * dispatcher, as its navigation icon. Variants 1, 3, 5, 6 and the default branch draw only an
 * ArrowBackIconButton whose action is a remembered BackPressCallback. Each branch runs only when
 * Compose's changed flags allow it and otherwise skips to the end of its group. The callback and
 * dispatcher pass unchanged from the outer bar to the icon and then into BackPressCallback, which
 * chooses between them on click.
 */
package com.mivalin.meldevel.feature.question.showhistory;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.setting.feature.SettingFeatureComposables;
import com.mivalin.meldevel.feature.user.block.BlockUserActivity;
import com.mivalin.meldevel.feature.user.block.BlockUserComposables;
import com.mivalin.meldevel.ui.compose.CommonKt;

import kotlin.Unit;
import app.designsystem.ComponentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final int variant;
    /**
     * Optional back action forwarded into BackPressCallback; when it is null, the dispatcher
     * handles back instead.
     */
    public final Function0 callback;
    /**
     * May be null; BackPressCallback then relies only on the callback and does nothing if both are
     * absent.
     */
    public final OnBackPressedDispatcher dispatcher;

    public ScaffoldContent(Function0 function0, OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.variant = i;
        this.callback = function0;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer comp = (Composer) p0;
                int changed0 = ((Integer) p1).intValue();
                // (changed0 & 3) != 2 tells shouldExecute that the inputs may differ, and changed0
                // & 1 forces execution. With changed0 = 2 both are off, so the branch may skip,
                // and skipToGroupEnd keeps the bar drawn on the previous pass.
                if (comp.shouldExecute((changed0 & 3) != 2, changed0 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1089437230, changed0, -1, "com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity.QuestionWatchedHistoryScaffold.<anonymous> (QuestionShowHistoryActivity.kt:101)");
                    }
                    Function0 function0 = this.callback;
                    OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
                    // Variant 1 receives the same callback and dispatcher, and the key here
                    // matches the one variant 1 traces with, so the icon lambda is remembered for
                    // this call site.
                    Function2 topAppBarNavigationIcon = ComposableLambdaKt.rememberComposableLambda(1018723191, true, new ScaffoldContent(function0, onBackPressedDispatcher, 1), comp, 54);
                    // SurfaceTopAppBar receives the shared QuestionShowHistoryComposables.lambda1
                    // as its first argument and the icon lambda as its third.
                    ComponentKt.SurfaceTopAppBar((kotlin.jvm.functions.Function2) QuestionShowHistoryComposables.lambda1, null, topAppBarNavigationIcon, null, comp, 390, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1018723191, changed, -1, "com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity.QuestionWatchedHistoryScaffold.<anonymous>.<anonymous> (QuestionShowHistoryActivity.kt:110)");
                    }
                    Function0 function02 = this.callback;
                    // The non-short-circuit | makes both changed checks run every time, because
                    // each one records its value in the composition; with || a changed callback
                    // would stop the dispatcher from being recorded. changed compares by equals
                    // and changedInstance compares by identity, so an equal callback keeps the
                    // stored BackPressCallback, while any new dispatcher object replaces it.
                    boolean invalid = composer.changed(function02) | composer.changedInstance(this.dispatcher);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Builds BackPressCallback variant 0 and stores it in the slot, so
                        // recompositions with the same inputs reuse it.
                        remembered = new BackPressCallback(function02, this.dispatcher, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is the click action: a press runs the callback or
                    // falls back to the dispatcher's onBackPressed.
                    CommonKt.ArrowBackIconButton((Function0) remembered, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Integer) p1).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-253607064, changed2, -1, "com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingScaffold.<anonymous> (UserFeatureDailyMessageSettingActivity.kt:95)");
                    }
                    Function0 function04 = this.callback;
                    OnBackPressedDispatcher onBackPressedDispatcher2 = this.dispatcher;
                    // Variant 3 is this bar's icon; it is built with the same callback and
                    // dispatcher and under the key that variant 3 traces with.
                    Function2 topAppBarNavigationIcon2 = ComposableLambdaKt.rememberComposableLambda(-1357605761, true, new ScaffoldContent(function04, onBackPressedDispatcher2, 3), composer2, 54);
                    // The title here comes from SettingFeatureComposables.contentLambda.
                    ComponentKt.SurfaceTopAppBar((Function2) SettingFeatureComposables.contentLambda, null, topAppBarNavigationIcon2, null, composer2, 390, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) p0;
                int changed3 = ((Integer) p1).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1357605761, changed3, -1, "com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingScaffold.<anonymous>.<anonymous> (UserFeatureDailyMessageSettingActivity.kt:104)");
                    }
                    Function0 function05 = this.callback;
                    // Same two-part invalidation as variant 1: both checks always run, and if
                    // either returns true a fresh BackPressCallback is built.
                    boolean invalid2 = composer3.changed(function05) | composer3.changedInstance(this.dispatcher);
                    Object remembered2 = composer3.rememberedValue();
                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Tagged variant 1 here; BackPressCallback behaves the same for every tag,
                        // so only the callback and dispatcher matter.
                        remembered2 = new BackPressCallback(function05, this.dispatcher, 1);
                        composer3.updateRememberedValue(remembered2);
                    }
                    CommonKt.ArrowBackIconButton((Function0) remembered2, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) p0;
                int changed4 = ((Integer) p1).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1028510967, changed4, -1, "com.mivalin.meldevel.feature.user.block.BlockUserActivity.BlockUserScaffold.<anonymous> (BlockUserActivity.kt:101)");
                    }
                    Function0 function07 = this.callback;
                    OnBackPressedDispatcher onBackPressedDispatcher3 = this.dispatcher;
                    // Variant 5 supplies the navigation icon for the block-user bar.
                    Function2 topAppBarNavigationIcon3 = ComposableLambdaKt.rememberComposableLambda(-214674831, true, new ScaffoldContent(function07, onBackPressedDispatcher3, 5), composer4, 54);
                    // Unlike variants 0 and 2, this bar goes through
                    // ComposeJavaBridges.MaterialTopAppBar, with BlockUserComposables.lambda1 as
                    // the first argument and several further arguments left null or 0.0f.
                    com.mivalin.meldevel.ui.compose.ComposeJavaBridges.MaterialTopAppBar(BlockUserComposables.lambda1, null, topAppBarNavigationIcon3, null, 0.0f, null, null, null, composer4, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) p0;
                int changed5 = ((Integer) p1).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-214674831, changed5, -1, "com.mivalin.meldevel.feature.user.block.BlockUserActivity.BlockUserScaffold.<anonymous>.<anonymous> (BlockUserActivity.kt:108)");
                    }
                    Function0 function08 = this.callback;
                    // A change to either the callback or the dispatcher makes invalid3 true and
                    // replaces the stored BackPressCallback on this recomposition.
                    boolean invalid3 = composer5.changed(function08) | composer5.changedInstance(this.dispatcher);
                    Object remembered3 = composer5.rememberedValue();
                    if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new BackPressCallback(function08, this.dispatcher, 4);
                        composer5.updateRememberedValue(remembered3);
                    }
                    CommonKt.ArrowBackIconButton((Function0) remembered3, composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) p0;
                int changed6 = ((Integer) p1).intValue();
                // Variant 6 draws only the icon, and none of the bar branches in this switch wraps
                // it, so it uses the callback and dispatcher given to this object's constructor.
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1763446058, changed6, -1, "com.mivalin.meldevel.feature.user.profile.MyProfileScaffold.<anonymous>.<anonymous> (MyProfileActivity.kt:170)");
                    }
                    Function0 function010 = this.callback;
                    boolean invalid4 = composer6.changed(function010) | composer6.changedInstance(this.dispatcher);
                    Object remembered4 = composer6.rememberedValue();
                    if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new BackPressCallback(function010, this.dispatcher, 5);
                        composer6.updateRememberedValue(remembered4);
                    }
                    CommonKt.ArrowBackIconButton((Function0) remembered4, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant above 6, and any negative one, reaches this icon-only branch, which
            // tags its BackPressCallback with 6 and otherwise matches variant 6.
            default:
                Composer composer7 = (Composer) p0;
                int changed7 = ((Integer) p1).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1460345593, changed7, -1, "com.mivalin.meldevel.feature.user.profile.UserProfileScaffold.<anonymous>.<anonymous> (UserProfileActivity.kt:152)");
                    }
                    Function0 function012 = this.callback;
                    boolean invalid5 = composer7.changed(function012) | composer7.changedInstance(this.dispatcher);
                    Object remembered5 = composer7.rememberedValue();
                    // On first composition the slot still holds the Empty marker, so the callback
                    // is always built; later passes rebuild it only when an input changes.
                    if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new BackPressCallback(function012, this.dispatcher, 6);
                        composer7.updateRememberedValue(remembered5);
                    }
                    CommonKt.ArrowBackIconButton((Function0) remembered5, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
