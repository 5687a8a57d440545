/*
 * Adapts a composable item's arguments to a Function2 of (Composer, changed int), so Compose can
 * call it as content. The kind field picks the branch in invoke, and the two Object fields are
 * read with types that depend on it. The two fixed constructors set kind 0 (Question with
 * TopActionRefAdapter) and kind 3 (Modifier with BelroTraThreadInfo); the six-argument one takes
 * kind from its caller. Only kind 0 draws anything: it remembers a HomeQuestionSectionContent
 * lambda and hands it to CommonKt.ContentWithDivider. Every other kind throws
 * IllegalArgumentException.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.circle.model.BelroTraThreadInfo;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.ui.compose.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeQuestionSectionItemLambda implements Function2 {
    /**
     * Read once per invoke to choose the branch; only 0 leads to rendering.
     */
    public final int kind;
    /**
     * Holds a Question when kind is 0 and a Modifier for the other constructors; invoke casts it
     * only in the kind 0 branch.
     */
    public final Object content;
    /**
     * Holds a TopActionRefAdapter for kind 0; the other constructors store a BelroTraThreadInfo or
     * whatever handler they are given.
     */
    public final Object handler;
    public final boolean isEnabled;
    public final boolean isSelected;
    /**
     * Not combined with the incoming changed int; kind 0 passes it unchanged as the second
     * argument of ContentWithDivider.
     */
    public final int changedFlags;

    public HomeQuestionSectionItemLambda(int changedFlags, Question question, boolean isEnabled, boolean isSelected, TopActionRefAdapter topActionRefAdapter) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.content = question;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.handler = topActionRefAdapter;
    }

    public HomeQuestionSectionItemLambda(Modifier modifier, BelroTraThreadInfo belroTraThreadInfo, boolean isEnabled, boolean isSelected, int changedFlags) {
        this.kind = 3;
        this.content = modifier;
        this.handler = belroTraThreadInfo;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.changedFlags = changedFlags;
    }

    /**
     * The kind is supplied by the caller. Kind 1 needs an Answer as handler and kind 2 needs a
     * Function1. Any other value falls to the default branch, which casts handler to
     * BelroTraThreadInfo.
     */
    public HomeQuestionSectionItemLambda(Modifier contentData, boolean isEnabled, boolean isSelected, Object handler, int changedFlags, int kind) {
        this.kind = kind;
        this.content = contentData;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Question question = (Question) this.content;
                TopActionRefAdapter onAnswer = (TopActionRefAdapter) this.handler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Compose's skip test on the incoming changed int: when its low two bits are
                // exactly 2, the body runs only if the composer cannot skip; any other value, such
                // as 3, forces the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

					// The trace end below is guarded by the same check, so start and end events
					// pair up whenever tracing stays on for the whole body.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(485080274, intValue, -1, "com.example.meldevel.feature.home.compose.homeQuestionSectionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeTopContent.kt:104)");
					}

					// Remembering keeps one lambda instance for this call site across
					// recompositions and refreshes what it captured, so ContentWithDivider gets a
					// stable Function3 built around the current question, flags and handler.
					ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-2083912526, true, new HomeQuestionSectionContent(question, this.isEnabled, this.isSelected, onAnswer), composer, 54);
					CommonKt.ContentWithDivider(null, this.changedFlags, (Function3) lambda, composer, 384, 1);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					// The group is skipped, so the UI it emitted last time is kept as is.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Kinds 1 (QuestionShowAnswerRemoved), 2 (ContraceptionVisibleSetting) and 3/default (belroTraThreadInfo),
			// restart lambdas of composables that are Kotlin in the tree today, are in
			// HomeQuestionSectionItemLambdaOlderScreensLibraryInlines.kt: nothing builds them
			// (HomeQuestionSection builds kind 0).
			default:
				// Reached for kind 3 from the BelroTraThreadInfo constructor as well as for any
				// kind other than 0 given to the six-argument constructor.
				throw new IllegalArgumentException("HomeQuestionSectionItemLambda kind " + kind);
		}
    }
}
