/*
 * Adapts a NavDeepLink into a one-argument k_2 callback that returns a Boolean from one of two
 * NavDestinationImpl checks, chosen by a selector fixed at construction.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDeepLink;

import yl.k_2;

public final class NavDeepLinkMatcher implements k_2 {
    // Chooses which of the two deep link checks this instance performs.
    public final int selector;
    public final NavDeepLink link;

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                // The argument is cast to String, so a non-String input throws ClassCastException;
                // selector 0 uses d, and any other value uses c.
                return Boolean.valueOf(NavDestinationImpl.d(link, (String) value));
            default:
                return Boolean.valueOf(NavDestinationImpl.c(link, (String) value));
        }
    }

    public NavDeepLinkMatcher(NavDeepLink link, int i) {
        this.selector = i;
        this.link = link;
    }
}
