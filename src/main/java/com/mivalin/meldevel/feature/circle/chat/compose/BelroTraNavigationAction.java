/*
 * Wraps one navigation callback and a kind number so that a single class can serve as several
 * no-argument click handlers. invoke passes onNavigate a value chosen by kind and returns Unit.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import com.mivalin.meldevel.feature.user.profile.compose.ProfileDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BelroTraNavigationAction implements Function0 {
    public final int kind;
    public final Function1 onNavigate;

    public BelroTraNavigationAction(Function1 onNavigate, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 onNavigate = this.onNavigate;
        // Kinds 0, 1 and 2 all pass null and kind 3 passes a fixed path string. Every other value,
        // including negatives, passes ProfileDestination.INSTANCE; for example, kind 7 navigates
        // with ProfileDestination.
        switch (kind) {
            case 0:
                onNavigate.invoke(null);
                break;
            case 1:
                onNavigate.invoke(null);
                break;
            case 2:
                onNavigate.invoke(null);
                break;
            case 3:
                onNavigate.invoke("/setting/home_tab");
                break;
            default:
                onNavigate.invoke(ProfileDestination.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
