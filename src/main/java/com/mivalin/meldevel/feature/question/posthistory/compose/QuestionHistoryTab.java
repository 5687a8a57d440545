/*
 * Lists the three post history tabs in a fixed order and maps each one to its title string.
 * getLabelId returns the resource id without composition, and title resolves the text inside a
 * composition. getLabelId switches on the constants themselves, while title switches on ordinal
 * numbers. Adding or reordering constants therefore means updating both: a fourth constant would
 * fall to the concierge default in getLabelId but throw in title.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mivalin.meldevel.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum QuestionHistoryTab {
    MY_QUESTIONS,
    MY_ANSWERED_QUESTIONS,
    MY_CONCIERGE_QUESTIONS;

    public static final PostHistoryComposeUtils Companion = new PostHistoryComposeUtils();
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<QuestionHistoryTab> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QuestionHistoryTab> getEntries() {
        return entries;
    }

    /** The tab's title: one string resource per tab, in declaration order. */
    public final int getLabelId() {
        switch (this) {
            case MY_QUESTIONS:
                return R.string.question_history_my_question;
            case MY_ANSWERED_QUESTIONS:
                return R.string.question_history_my_answered_question;
            default:
                return R.string.question_history_concierge_question;
        }
    }

    @Composable
    public final String title$app_prodPlayRelease(Composer composer, int i) {
        int i2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1022793841, i, -1, "com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab.title (QuestionPostHistoryRoute.kt:236)");
        }
        // For example, MY_ANSWERED_QUESTIONS has ordinal 1 and resolves to
        // question_history_my_answered_question.
        int iOrdinal = ordinal();
        if (iOrdinal == 0) {
            i2 = R.string.question_history_my_question;
        } else if (iOrdinal == 1) {
            i2 = R.string.question_history_my_answered_question;
        } else {
            // This cannot be reached with three constants; it throws only if a constant beyond
            // ordinal 2 is added.
            if (iOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            i2 = R.string.question_history_concierge_question;
        }
        // The text is resolved in the composition from the current resources, so it follows
        // configuration changes such as locale.
        String strStringResource = StringResources_androidKt.stringResource(i2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return strStringResource;
    }
}
