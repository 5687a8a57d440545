/*
 * Draws one part of a menu item, chosen by kind: 0 shows the item's label as Text, and any other
 * value shows its icon through Icon. Both branches ask the Composer whether the group must run,
 * skip to the group end when it need not, and emit trace events only while tracing is active. The
 * label and the icon are fetched from the stored item during each run that is not skipped, so the
 * output follows what the item returns at that moment.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteArticlePagingSourceContinuation implements Function2 {
    public final int kind;
    /**
     * One item serves both branches, so a label instance and an icon instance built from the same
     * item show matching content.
     */
    public final BelroTraMenuItem menuItem;

    /**
     * menuItem comes first and kind second; kind is the only int, so the two cannot be swapped
     * without a compile error.
     */
    public FavoriteArticlePagingSourceContinuation(BelroTraMenuItem menuItem, int kind) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body is skipped only when the low two flag bits are 10, as in flags 2,
                    // and the Composer allows it. Otherwise the label is fetched and drawn.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-121810824, intValue, -1,
                                    "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageMenuListItem.<anonymous> (BelroTra.kt:162)");
                        }
                        // Label of the menu item
                        TextKt.Text__4IGK_g(menuItem.label(composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // A skipped run does not call menuItem.label, so the earlier Text stays as
                        // it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The icon branch uses the same skip rule, and menuItem.icon is called only
                    // when the group executes.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1218480004, intValue, -1,
                                    "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageMenuListItem.<anonymous> (BelroTra.kt:156)");
                        }
                        // Leading icon of the menu item
                        IconKt.Icon_ww6aTOc_3(menuItem.icon(composer, 0), null, null, 0L, composer, 48, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // As in the label branch, a skip leaves the earlier Icon in place and
                        // returns Unit.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
