/*
 * Renders a single Text whose content depends on kind and on the stored length. Kind 0 shows the
 * length followed by " / 3000"; kind 1 and any other value show ComposeStrings.labelText for that
 * length. Each branch first asks the Composer whether it must run and, if not, skips to the end of
 * its group without drawing. Trace events wrap the Text only while a trace is in progress, and
 * each branch uses its own trace key so its events stay distinct.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.mivalin.meldevel.ui.compose.ComposeStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountLabel implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * The length is used as given. Kind 0 concatenates it into the text, so 125 gives "125 / 3000"
     * and 3100 gives "3100 / 3000".
     */
    public final int length;

    /**
     * The constructor takes length first and kind second but assigns kind first. Both are ints, so
     * swapping them at a call site compiles.
     */
    public CountLabel(int length, int kind) {
        this.kind = kind;
        this.length = length;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // (intValue & 3) != 2 is false only when the low two bits are 10, as in flags
                    // 2, and then the Composer may skip the body. Flags 0, 1 or 3 pass true and
                    // the body runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1032747575, intValue, -1,
                                    "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageEditor.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTra.kt:610)");
                        }
                        // Character counter of the message editor
                        TextKt.Text__4IGK_g(length + " / 3000", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                        // The end event is guarded by the same check as the start, so no trace
                        // calls are made while tracing is off.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // On this path nothing is emitted anew and the stored length is not read.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-909980877, intValue, -1,
                                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerOthersReplyFooter.<anonymous>.<anonymous>.<anonymous> (QuestionShowAnswerReply.kt:281)");
                        }
                        // labelText receives null, the Composer, the length and 1, and the string
                        // it returns is shown in place of the raw count.
                        TextKt.Text__4IGK_g(ComposeStrings.labelText(null, composer, length, 1), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // This branch matches case 1 except for its trace key, and every kind other than 0 and
            // 1 lands here, negative values included.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(963659818, intValue, -1,
                                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerOthersReplyFooter.<anonymous>.<anonymous>.<anonymous> (QuestionShowAnswerReply.kt:311)");
                        }
                        TextKt.Text__4IGK_g(ComposeStrings.labelText(null, composer, length, 1), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // As in the other branches, a skip leaves the earlier output in place and
                        // the branch still returns Unit.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
