/*
 * Singleton campaign event, like ClickedRestoreButton: every instance is equal and shares one
 * fixed hash, but toString gives "NavigatedRestore", without the word Event.
 */
package com.mivalin.meldevel.feature.premium;

public final class NavigatedRestoreEvent implements event.PremiumSubscribeOneMonthCampaignEvent {
    public static final NavigatedRestoreEvent instance = new NavigatedRestoreEvent();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigatedRestoreEvent);
    }

    @Override
    public final int hashCode() {
        return 994932610;
    }

    @Override
    public final String toString() {
        return "NavigatedRestore";
    }
}
