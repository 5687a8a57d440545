/*
 * Stateless screen route exposed as INSTANCE that equals every other ForceUpdateAppRoute, hashes
 * to one constant and prints as ForceUpdateApp.
 */
package com.mivalin.meldevel.feature;

import com.mivalin.meldevel.feature.main.ForceUpdateAppScreen;

public final class ForceUpdateAppRoute extends ScreenRoute {

    public static final ForceUpdateAppRoute INSTANCE = new ForceUpdateAppRoute();

    // Loads the screen object together with this route.
    static {
        // Reading the static field forces ForceUpdateAppScreen to initialize; INSTANCE is assigned
        // earlier in textual order, so it is already non-null during that step.
        ForceUpdateAppScreen screen = ForceUpdateAppScreen.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForceUpdateAppRoute)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -215903736;
    }

    @Override
    public final String toString() {
        return "ForceUpdateApp";
    }
}
