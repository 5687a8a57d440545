/*
 * Turns a one-argument click callback into a no-argument one by binding a menu item to it. invoke
 * passes the stored menuItem to onClick and returns Unit.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BelroTraMenuItemClick implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final BelroTraMenuItem menuItem;

    /**
     * No argument is checked, so a null onClick fails with a NullPointerException only when invoke
     * runs.
     */
    public BelroTraMenuItemClick(Function1 onClick, BelroTraMenuItem menuItem, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.menuItem = menuItem;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value, out-of-range ones included,
        // reaches onClick with menuItem.
        switch (kind) {
            case 0:
                {
                    onClick.invoke(menuItem);
                    break;
                }
            default:
                {
                    onClick.invoke(menuItem);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
