/*
 * Defines two message menu entries, THREAD and DELETE, and as a BelroTraMenuItem resolves each
 * entry's icon and label from Android resources during composition. Each method opens a replace
 * group, maps the constant to a resource id with a switch, loads it, and closes the group before
 * returning.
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

public enum BelroTraMessageOwnMenuItem implements BelroTraMenuItem {
    THREAD,
    DELETE;

    /**
     * Built once from values() in declaration order, so THREAD comes before DELETE; a new constant
     * also needs a case in both switches or it throws.
     */
    private static final EnumEntries<BelroTraMessageOwnMenuItem> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BelroTraMessageOwnMenuItem> getEntries() {
        return entries;
    }

    @Override
    @Composable
    public Painter icon(Composer composer, int changed) {
        // The replace group opened here must be closed before every return so the composer's group
        // stack stays balanced.
        composer.startReplaceGroup(1211484227);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1211484227, changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOwnMenuItem.icon (BelroTra.kt:121)");
        }

        int iconRes;
        switch (this) {
            case THREAD:
                // Uses the same icon as THREAD in BelroTraMessageOthersMenuItem.
                iconRes = R.drawable.ic_circle_thread_outlined;
                break;
            case DELETE:
                iconRes = R.drawable.ic_delete_outlined;
                break;
            // Cannot be reached with THREAD and DELETE; it only makes the switch total so iconRes
            // is always assigned.
            default:
                throw new NoWhenBranchMatchedException();
        }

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
        composer.startReplaceGroup(-1709614280);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1709614280, changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOwnMenuItem.label (BelroTra.kt:113)");
        }

        int labelRes;
        switch (this) {
            // The label resource is shared with THREAD in BelroTraMessageOthersMenuItem too, so
            // both menus show the same text for this entry.
            case THREAD:
                labelRes = R.string.circle_chat_message_menu_thread;
                break;
            case DELETE:
                labelRes = R.string.circle_chat_message_menu_delete;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The final 0 is the changed mask passed to stringResource.
        String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return label;
    }
}
