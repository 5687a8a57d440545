/*
 * Renders a question tag's name as composable text, and the field i picks one of four bodies. Case
 * 1 provides the list item's disabled headline color as the local content color, then runs a
 * remembered TagLabelLambda with i = 0 for the same tag, so case 0 serves as the inner text of
 * case 1. Case 2 and the default case draw the text directly. Every case skips its work when the
 * composer reports unchanged input, and it emits trace events only while a trace is running.
 */
package app.compose;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.mivalin.meldevel.domain.model.question.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagLabelLambda implements Function2 {
    public final Question.Tag tag;
    /**
     * Selects the body run by invoke: 0, 1, 2, or the default case for any other value, such as 3.
     */
    public final int i;

    public TagLabelLambda(Question.Tag tag, int i) {
        this.i = i;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed equal to 2 mean the input is unchanged and the work
                // may be skipped. For example, with changed = 2, shouldExecute can return false,
                // and the else branch calls skipToGroupEnd. With changed = 3, the body always
                // runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isTraceInProgress = ComposerKt.isTraceInProgress();
                    Question.Tag tag = this.tag;
                    if (isTraceInProgress) {
                        // This trace key equals the key of the remembered lambda that case 1
                        // creates, which ties this inner body to that group.
                        ComposerKt.traceEventStart(-1455906187, changed, -1, "com.mivalin.meldevel.feature.setting.mutetag.compose.QuestionTagMutedListItem.<anonymous>.<anonymous> (Common.kt:203)");
                    }
                    // Shows only tag.name.value and leaves every other Text argument at its
                    // default. The color therefore comes from whatever local content color
                    // encloses it.
                    TextKt.Text__4IGK_g(tag.name.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping must still close the current group, so that the composer's group
                    // structure matches the one it recorded before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isTraceInProgress = ComposerKt.isTraceInProgress();
                    Question.Tag tag = this.tag;
                    if (isTraceInProgress) {
                        // The remembered inner lambda is created with key -1455906187 and i = 0,
                        // so recomposition reuses it instead of rebuilding it. Its text takes the
                        // disabled headline color provided around it.
                        ComposerKt.traceEventStart(1525378485, changed, -1, "com.mivalin.meldevel.feature.setting.mutetag.compose.QuestionTagMutedListItem.<anonymous> (Common.kt:200)");
                    }
                    // Shows the tag label in the list item's disabled headline color
                    CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color.box_impl(ListItemDefaults.INSTANCE.colors_J08w3_E(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, ListItemDefaults.$stable << 27, 511).getDisabledHeadlineColor_0d7_KjU())), ComposableLambdaKt.rememberComposableLambda(-1455906187, true, new TagLabelLambda(tag, 0), composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Same skip path as case 0. Without it, a skipped provider group would leave
                    // the composer out of step.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isTraceInProgress = ComposerKt.isTraceInProgress();
                    Question.Tag tag = this.tag;
                    if (isTraceInProgress) {
                        // Unlike case 1, this body provides no color of its own. The text uses
                        // whatever content color the caller has in scope.
                        ComposerKt.traceEventStart(-1187991295, changed, -1, "com.mivalin.meldevel.feature.setting.mutetag.compose.QuestionTagListItem.<anonymous> (Common.kt:177)");
                    }
                    TextKt.Text__4IGK_g(tag.name.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Any i other than 0, 1 or 2 lands here. It draws the same text as case 2 but
                // under a different trace key.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isTraceInProgress = ComposerKt.isTraceInProgress();
                    Question.Tag tag = this.tag;
                    if (isTraceInProgress) {
                        ComposerKt.traceEventStart(231502805, changed, -1, "com.mivalin.meldevel.ui.designsystem.MamariQuestionTagChip.<anonymous> (Component.kt:171)");
                    }
                    TextKt.Text__4IGK_g(tag.name.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
