/*
 * Defines three message menu entries, REPLY, THREAD and VIOLATION_REPORT, and as a
 * BelroTraMenuItem resolves each entry's icon and label from Android resources during composition.
 * Both methods open a replace group and an optional trace event, then map the constant to a
 * resource id with a switch. They load the resource with painterResource or stringResource, close
 * the trace and group, and return the result.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mivalin.meldevel.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BelroTraMessageOthersMenuItem implements BelroTraMenuItem {
    REPLY,
    THREAD,
    VIOLATION_REPORT;

    /**
     * Built once from values(), so it lists the constants in declaration order. A new constant
     * appears here automatically, but both switches below must gain a case or that constant throws
     * NoWhenBranchMatchedException.
     */
    private static final EnumEntries<BelroTraMessageOthersMenuItem> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BelroTraMessageOthersMenuItem> getEntries() {
        return entries;
    }

    @Override
    @Composable
    public Painter icon(Composer composer, int changed) {
        // This group is paired with endReplaceGroup just before the return, so any new early
        // return must end the group first to keep the composer's group stack balanced.
        composer.startReplaceGroup(-1741522422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1741522422, changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOthersMenuItem.icon (BelroTra.kt:95)");
        }

        int iconRes;
        switch (this) {
            case REPLY:
                iconRes = R.drawable.ic_reply_outlined;
                break;
            case THREAD:
                iconRes = R.drawable.ic_circle_thread_outlined;
                break;
            case VIOLATION_REPORT:
                iconRes = R.drawable.ic_user_alert_outlined;
                break;
            // Cannot be reached with the three declared constants; it makes the switch total so
            // iconRes is always assigned before use.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The final 0 is the changed mask handed to painterResource for its own parameters.
        Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return painter;
    }

    @Override
    @Composable
    public String label(Composer composer, int changed) {
        // Uses the same group, trace and switch pattern as icon, with its own group key; the two
        // methods must keep distinct keys.
        composer.startReplaceGroup(440207093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(440207093, changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOthersMenuItem.label (BelroTra.kt:86)");
        }

        int labelRes;
        switch (this) {
            case REPLY:
                labelRes = R.string.circle_chat_message_menu_reply;
                break;
            case THREAD:
                labelRes = R.string.circle_chat_message_menu_thread;
                break;
            case VIOLATION_REPORT:
                labelRes = R.string.circle_chat_message_menu_violation_report;
                break;
            // Like the icon switch, this branch only makes the switch total; each of the three
            // constants has a case above.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The text is looked up from resources on each composition rather than cached in the enum.
        String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return label;
    }
}
