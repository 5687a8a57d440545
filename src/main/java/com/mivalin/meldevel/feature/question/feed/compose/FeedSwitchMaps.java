/*
 * Builds two tables once at class load, each turning an enum constant's ordinal into a small case
 * number: one for ThumbnailLabelMode and one for Question.AnswerStatus. Each array is sized to the
 * enum's constant count at run time, and any constant left unlisted keeps case 0.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import com.mivalin.meldevel.domain.model.question.Question;

public abstract class FeedSwitchMaps {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[ThumbnailLabelMode.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its own
        // slot at 0. With THUMBNAIL at ordinal 0, LABEL at 1, SENSITIVE_LABEL at 2 and NONE at 3,
        // the table ends as [3, 1, 2, 4].
        try {
            iArr[ThumbnailLabelMode.LABEL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ThumbnailLabelMode.SENSITIVE_LABEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ThumbnailLabelMode.THUMBNAIL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ThumbnailLabelMode.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
        // AnswerStatus gets cases 1 to 5 in the order CLOSED, UNANSWERED, ANSWER_REQUEST,
        // BEST_ANSWERED, NONE, whatever their ordinals are.
        int[] iArr2 = new int[Question.AnswerStatus.values().length];
        try {
            iArr2[Question.AnswerStatus.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[Question.AnswerStatus.UNANSWERED.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[Question.AnswerStatus.ANSWER_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[Question.AnswerStatus.BEST_ANSWERED.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[Question.AnswerStatus.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
