package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import answer.Answer;
import app.circle.model.BelroTraThreadInfo;
import circle.compose.content.BelroTraMessageBodyKt;
import composables.ContraceptionVisibleSettingScreenKt;
import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerKt;
import com.mivalin.meldevel.ui.compose.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serving four composables, selected by kind. The fields content and handler are
 * untyped, and each branch casts them, so each kind must be paired with matching objects or invoke
 * throws ClassCastException.
 */
public final class HomeQuestionSectionItemLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Object handler;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int changedFlags;

    /**
     * Kind 0 holds the question in content and the answer callback in handler.
     */
    public HomeQuestionSectionItemLambda(int changedFlags, Question question, boolean isEnabled, boolean isSelected, TopActionRefAdapter topActionRefAdapter) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.content = question;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.handler = topActionRefAdapter;
    }

    /**
     * Kind 3 has no case of its own and is handled by the default branch.
     */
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
                // The body runs unless the low two bits equal 2 and the composer is able to skip.
                // For example, 3 always runs, while 2 or 6 may skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

					// Trace start and end are each guarded by the same check, so they stay paired.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(485080274, intValue, -1, "com.example.meldevel.feature.home.compose.homeQuestionSectionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeTopContent.kt:104)");
					}

					ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-2083912526, true, new PickupVeltaZoViewModel(question, this.isEnabled, this.isSelected, onAnswer), composer, 54);
					CommonKt.contentWithDivider(null, this.changedFlags, lambda, composer, 384, 1);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					// When skipped, nothing new is emitted and the group keeps its previous
					// content.
					composer.skipToGroupEnd();
				}
				// Kind 0 returns here. The other branches break to the shared return below.
				return Unit.INSTANCE;
			}
			case 1: {
				Modifier modifier = (Modifier) this.content;
				Answer answer = (Answer) this.handler;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// The same low-bit forcing as in the other replay lambdas is applied before the
				// flags are passed on.
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				QuestionShowAnswerKt.QuestionShowAnswerRemoved(modifier, this.isEnabled, this.isSelected, answer, composer, updateChangedFlags);
				break;
			}
			case 2: {
				Modifier modifier = (Modifier) this.content;
				Function1 onChanged = (Function1) this.handler;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				ContraceptionVisibleSettingScreenKt.ContraceptionVisibleSetting(modifier, this.isEnabled, this.isSelected, onChanged, composer, updateChangedFlags);
				break;
			}
			// Reached for kind 3 and for any unknown kind.
			default: {
				Modifier modifier = (Modifier) this.content;
				BelroTraThreadInfo threadInfo = (BelroTraThreadInfo) this.handler;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				BelroTraMessageBodyKt.belroTraThreadInfo(modifier, threadInfo, this.isEnabled, this.isSelected, composer, updateChangedFlags);
				break;
			}
		}
        return Unit.INSTANCE;
    }
}
