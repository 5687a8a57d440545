/*
 * Renders the post history screen as two nested composable lambdas chosen by kind. Kind 0 draws
 * MamariBackground and places a kind 1 instance inside it as content. Kind 1 reads the window
 * adaptive info and the selected tab, remembers the callbacks, and calls
 * QuestionPostHistoryScaffold. Both kinds share the activity and one MutableState holding the
 * current QuestionHistoryTab. The tab setter writes to that state, and because the inner branch
 * reads it, a tab change recomposes the scaffold.
 */
package com.mivalin.meldevel.feature.question.posthistory;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.adaptive.AndroidWindowAdaptiveInfo_androidKt;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab;

import kotlin.Unit;
import app.designsystem.MamariBackgroundKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostHistoryContentLambda implements Function2 {
    /**
     * 0 selects the outer background branch, and any other value selects the inner scaffold
     * branch.
     */
    public final int kind;
    public final QuestionPostHistoryActivity activity;
    /**
     * Holds a QuestionHistoryTab, which the inner branch reads and the tab-selection callback
     * writes.
     */
    public final MutableState selectedTabState;

    public PostHistoryContentLambda(QuestionPostHistoryActivity questionPostHistoryActivity, MutableState mutableState, int i) {
        this.kind = i;
        this.activity = questionPostHistoryActivity;
        this.selectedTabState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Outer content: wraps the screen in the app background.
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                int defaultIndex = QuestionPostHistoryActivity.DEFAULT_INDEX;
                // The body runs when the parameters changed or when the composer cannot skip.
                // Changed flags of 2 mean unchanged parameters, so a skipping composer jumps to
                // the group end and keeps the earlier output.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-840182416, iIntValue, -1, "com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity.onCreate.<anonymous>.<anonymous> (QuestionPostHistoryActivity.kt:106)");
                    }
                    // The remembered key matches the key the inner branch traces with. One inner
                    // lambda instance is kept across recompositions and runs as MamariBackground's
                    // content.
                    MamariBackgroundKt.MamariBackground(null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(868717141, true, new PostHistoryContentLambda(this.activity, this.selectedTabState, 1), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Tells the composer to reuse this group's stored content unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Inner content: the post history scaffold with remembered callbacks.
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                int defaultIndex = QuestionPostHistoryActivity.DEFAULT_INDEX;
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(868717141, iIntValue2, -1, "com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (QuestionPostHistoryActivity.kt:107)");
                    }
                    // Reread on each run of this group and passed to the scaffold.
                    WindowAdaptiveInfo windowAdaptiveInfo = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(composer2, 0);
                    OnBackPressedDispatcher onBackPressedDispatcher = this.activity.getOnBackPressedDispatcher();
                    // The back callback is rebuilt only when the dispatcher instance changes or
                    // the slot is still empty. Otherwise the same object is reused, so the
                    // scaffold does not see a new lambda on every recomposition.
                    boolean zChangedInstance = composer2.changedInstance(onBackPressedDispatcher);
                    Object onBack = composer2.rememberedValue();
                    if (zChangedInstance || onBack == Composer.Companion.getEmpty()) {
                        // Wraps a reference to the dispatcher's onBackPressed, so invoking it
                        // sends the back event through the activity's dispatcher.
                        ArticleTopActionFunction articleTopActionFunction = new ArticleTopActionFunction(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 14);
                        composer2.updateRememberedValue(articleTopActionFunction);
                        onBack = articleTopActionFunction;
                    }
                    // Reading the state's value here registers this scope as a reader, so writes
                    // from the tab setter trigger recomposition.
                    QuestionHistoryTab questionHistoryTab = (QuestionHistoryTab) this.selectedTabState.getValue();
                    // The four handlers sit in consecutive remembered slots in this fixed order,
                    // and each slot is read back by position. Reordering these blocks or making
                    // one conditional would give a handler another handler's stored value.
                    boolean zChangedInstance1 = composer2.changedInstance(this.activity);
                    Object questionHandler = composer2.rememberedValue();
                    if (zChangedInstance1 || questionHandler == Composer.Companion.getEmpty()) {
                        // Kinds 0 to 3 go to the scaffold's four handler parameters in the same
                        // order.
                        questionHandler = new PostHistoryActionHandler(this.activity, 0);
                        composer2.updateRememberedValue(questionHandler);
                    }
                    boolean zChangedInstance2 = composer2.changedInstance(this.activity);
                    Object answeredQuestionHandler = composer2.rememberedValue();
                    if (zChangedInstance2 || answeredQuestionHandler == Composer.Companion.getEmpty()) {
                        answeredQuestionHandler = new PostHistoryActionHandler(this.activity, 1);
                        composer2.updateRememberedValue(answeredQuestionHandler);
                    }
                    boolean zChangedInstance3 = composer2.changedInstance(this.activity);
                    Object conciergeQuestionHandler = composer2.rememberedValue();
                    if (zChangedInstance3 || conciergeQuestionHandler == Composer.Companion.getEmpty()) {
                        conciergeQuestionHandler = new PostHistoryActionHandler(this.activity, 2);
                        composer2.updateRememberedValue(conciergeQuestionHandler);
                    }
                    boolean zChangedInstance4 = composer2.changedInstance(this.activity);
                    Object conciergeInboxHandler = composer2.rememberedValue();
                    if (zChangedInstance4 || conciergeInboxHandler == Composer.Companion.getEmpty()) {
                        conciergeInboxHandler = new PostHistoryActionHandler(this.activity, 3);
                        composer2.updateRememberedValue(conciergeInboxHandler);
                    }
                    // This uses changed, an equality check, instead of the identity check used for
                    // the activity, so an equal state object keeps the stored setter.
                    boolean zChanged = composer2.changed(this.selectedTabState);
                    Object onTabSelected = composer2.rememberedValue();
                    if (zChanged || onTabSelected == Composer.Companion.getEmpty()) {
                        // The setter is bound to the same MutableState the scaffold reads from.
                        onTabSelected = new StateSetterLambda(this.selectedTabState, 11);
                        composer2.updateRememberedValue(onTabSelected);
                    }
                    QuestionPostHistoryScaffoldKt.QuestionPostHistoryScaffold(windowAdaptiveInfo, (Function0) onBack, questionHistoryTab, (Function1) questionHandler, (Function1) answeredQuestionHandler, (Function1) conciergeQuestionHandler, (Function1) conciergeInboxHandler, (Function1) onTabSelected, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the scaffold's earlier output when nothing has changed and skipping is
                    // allowed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
