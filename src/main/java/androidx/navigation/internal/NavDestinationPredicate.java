/*
 * Binds a NavControllerImpl into a one-argument k_2 callback that tests a NavDestination. It
 * returns the Boolean from NavControllerImpl.n for selector 0, or from NavControllerImpl.f for any
 * other selector.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDestination;

import yl.k_2;

public final class NavDestinationPredicate implements k_2 {
    // Chooses which of the two destination checks this instance performs.
    public final int selector;
    public final NavControllerImpl controller;

    @Override
    public final Object invoke(Object destination) {
        switch (selector) {
            case 0:
                // Input that is not a NavDestination fails the cast with ClassCastException before
                // either check runs.
                return Boolean.valueOf(NavControllerImpl.n(controller, (NavDestination) destination));
            default:
                return Boolean.valueOf(NavControllerImpl.f(controller, (NavDestination) destination));
        }
    }

    public NavDestinationPredicate(NavControllerImpl controller, int i) {
        this.selector = i;
        this.controller = controller;
    }
}
