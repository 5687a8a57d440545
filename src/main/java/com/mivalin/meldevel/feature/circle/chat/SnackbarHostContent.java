/*
 * Composable content lambda that draws a Material 3 SnackbarHost for one of several screens,
 * chosen by caseIndex and bound to the SnackbarHostState given at construction. Each invoke
 * receives the Composer and the changed flags and asks the composer whether to run. It then either
 * skips to the group end or emits the host, wrapped in a trace section while tracing is active.
 * Case 0 pads the host by safe-drawing insets and marks only the snackbar as defaulted. Every
 * other branch passes no modifier and leaves both modifier and snackbar defaulted, and every path
 * returns Unit.
 */
package com.mivalin.meldevel.feature.circle.chat;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.mivalin.meldevel.ui.compose.ComposeJavaBridges;

/**
 * Implements Function2 so that it can be called as a two-argument composable body. Both arguments
 * arrive as Object and are cast inside invoke.
 */
public final class SnackbarHostContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch: 0 to 15 each have their own case, and any other value, negative ones
     * included, falls through to default.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the host state in every branch.
     */
    public final SnackbarHostState snackbarHostState;

    /**
     * Does no range check; an out-of-range index is accepted here and later routes to the default
     * branch.
     */
    public SnackbarHostContent(SnackbarHostState snackbarHostState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int intValue;
        // Every branch, whether it skips or draws, returns this same Unit singleton.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                // Worked example: changedArg 6 gives 6 & 3 = 2, so the first argument is false,
                // and 6 & 1 = 0, which lets the composer skip. changedArg 3 gives 3 & 3 = 3, which
                // reports the parameters as changed.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Skipping emits nothing new for this group and leaves what was composed
                    // before in place.
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Start and end are each guarded by isTraceInProgress, so no trace section is
                // opened while tracing is off.
                if (ComposerKt.isTraceInProgress()) {
                    // Each branch uses its own fixed key and label; this pair tags the section as
                    // the chat scaffold's snackbar host.
                    ComposerKt.traceEventStart(-284649180, intValue, -1, "com.mivalin.meldevel.feature.circle.chat.BelroTraScaffold.<anonymous> (BelroTraActivity.kt:255)");
                }
                // Only branch with a modifier: padding by the safe-drawing insets after
                // ComposeJavaBridges.onlyBottomAndSides keeps the host clear of those insets.
                // Default mask 4 marks just the snackbar argument, so its null is replaced by
                // SnackbarHost's default while the modifier is used as given.
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, ComposeJavaBridges.onlyBottomAndSides(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6))), null, composer, 6, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Cases 1 to 7 differ from each other only in trace key and label, and each draws an
            // unpadded host.
            case 1:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2134507230, intValue, -1, "com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddScaffold.<anonymous> (QuestionAdditionalContentAddScreen.kt:85)");
                }
                // Default mask 6 = 2 + 4 marks both modifier and snackbar as defaulted, so both
                // nulls become SnackbarHost's defaults. The changed value passed on is the
                // constant 6, not the caller's changedArg.
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the question-add chat activity label; the drawing is the same as in
            // case 1.
            case 2:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1285872921, intValue, -1, "com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (QuestionAddChatActivity.kt:108)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the answer-request questions activity; same unpadded host and masks as
            // case 1.
            case 3:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1162130141, intValue, -1, "com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnswerRequestQuestionsActivity.kt:88)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the unanswered matching question activity, with nothing else changed.
            case 4:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-213699897, intValue, -1, "com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (UnansweredMatchingQuestionActivity.kt:88)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the question post history scaffold; host state, modifier and masks as
            // in case 1.
            case 5:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1186228819, intValue, -1, "com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryScaffold.<anonymous> (QuestionPostHistoryActivity.kt:179)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the watched-history scaffold from QuestionShowHistoryActivity.
            case 6:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(862216240, intValue, -1, "com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity.QuestionWatchedHistoryScaffold.<anonymous> (QuestionShowHistoryActivity.kt:116)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the region setting activity; same drawing as the other plain cases.
            case 7:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1587545506, intValue, -1, "com.mivalin.meldevel.feature.region.RegionSettingActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RegionSettingActivity.kt:113)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Settings app host. It is the only branch that passes 0 rather than 6 as the changed
            // value to SnackbarHost, while the default mask stays 6, so modifier and snackbar
            // still take their defaults.
            case 8:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1311101749, intValue, -1, "com.mivalin.meldevel.feature.setting.compose.SettingApp.<anonymous> (SettingApp.kt:121)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 0, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the contraception visibility setting scaffold, with the plain host.
            case 9:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1276167152, intValue, -1, "com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingScaffold.<anonymous> (ContraceptionVisibleSettingActivity.kt:99)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the daily message setting scaffold, with the plain host.
            case 10:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(218732582, intValue, -1, "com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingScaffold.<anonymous> (UserFeatureDailyMessageSettingActivity.kt:110)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the mute tag setting scaffold, with the plain host.
            case 11:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(584385758, intValue, -1, "com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingScaffold.<anonymous> (MuteTagSettingActivity.kt:165)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the tutorial scaffold, with the plain host.
            case 12:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2141292174, intValue, -1, "com.mivalin.meldevel.feature.tutorial.TutorialScaffold.<anonymous> (TutorialActivity.kt:103)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Block user scaffold, written as if/else instead of an early return. Both paths still
            // end by returning Unit, so its behavior matches the other plain cases.
            case 13:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1373339129, intValue, -1, "com.mivalin.meldevel.feature.user.block.BlockUserActivity.BlockUserScaffold.<anonymous> (BlockUserActivity.kt:99)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Traced under the my-profile scaffold, with the plain host.
            case 14:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1210889566, intValue, -1, "com.mivalin.meldevel.feature.user.profile.MyProfileScaffold.<anonymous> (MyProfileActivity.kt:161)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Traced under the user profile scaffold; the last explicit index before default.
            case 15:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2054563967, intValue, -1, "com.mivalin.meldevel.feature.user.profile.UserProfileScaffold.<anonymous> (UserProfileActivity.kt:141)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Catches every caseIndex outside 0 to 15, so an unexpected index still draws a plain
            // host, traced under the scrollable video scaffold label.
            default:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(854619497, intValue, -1, "com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoScaffold.<anonymous> (ScrollableVideoActivity.kt:185)");
                }
                SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }
}
