/*
 * Supplies the two composable slots of one item in the other-options menu. Kind 0 draws the item's
 * label as Text. Any other kind draws a fixed alert icon tinted onSurfaceVariant, with that same
 * label as its content description. Both branches get the label by calling
 * QuestionShowOptionMenusKt.label with the stored ReportOrMuteAction, so the text and the icon
 * description come from one source.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.mivalin.meldevel.R;

public final class OtherOptionItemLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ReportOrMuteAction itemState;

    /**
     * Takes the action first and the kind second, the reverse of the field order.
     */
    public OtherOptionItemLambda(ReportOrMuteAction itemState, int kind) {
        this.kind = kind;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer textComposer = (Composer) obj;
                // The second argument is Compose's changed bitmask for this lambda.
                int textChanged = ((Number) obj2).intValue();
                // The body runs unless shouldExecute allows a skip. With textChanged = 2, the
                // first argument is false and bit 0 is 0, so the composer may skip and keep the
                // text it emitted last time. With 3, the first argument is true and the text is
                // drawn again.
                if (!textComposer.shouldExecute((textChanged & 3) != 2, textChanged & 1)) {
                    textComposer.skipToGroupEnd();
                } else {
                    // A trace event is opened only while tracing is in progress, and the matching
                    // check below closes it, so every start is paired with an end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1909446240, textChanged, -1, "com.mivalin.meldevel.feature.question.show.compose.QuestionShowOtherOptionItem.<anonymous> (QuestionShowOptionMenus.kt:208)");
                    }
                    TextKt.Text__4IGK_g(QuestionShowOptionMenusKt.label(this.itemState, textComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, so an unexpected value draws the icon rather
            // than failing.
            default:
                Composer iconComposer = (Composer) obj;
                int iconChanged = ((Number) obj2).intValue();
                if (!iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                    iconComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1775646300, iconChanged, -1, "com.mivalin.meldevel.feature.question.show.compose.QuestionShowOtherOptionItem.<anonymous> (QuestionShowOptionMenus.kt:201)");
                    }
                    // The drawable does not depend on itemState, so every action shows the same
                    // icon and only the description changes.
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_user_alert_outlined, iconComposer, 0);
                    ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(iconComposer, MaterialTheme.$stable);
                    IconKt.Icon_ww6aTOc_3(painter, QuestionShowOptionMenusKt.label(this.itemState, iconComposer), null, colorScheme.getOnSurfaceVariant_0d7_KjU(), iconComposer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
