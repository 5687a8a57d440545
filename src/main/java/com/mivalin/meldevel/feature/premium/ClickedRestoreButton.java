/*
 * Singleton event on the premium campaign event interface: any two ClickedRestoreButton objects
 * are equal, the hash is one fixed constant, and toString returns the class name.
 */
package com.mivalin.meldevel.feature.premium;

public final class ClickedRestoreButton implements event.PremiumSubscribeOneMonthCampaignEvent {
    public static final ClickedRestoreButton instance = new ClickedRestoreButton();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickedRestoreButton);
    }

    @Override
    public final int hashCode() {
        return -2033024896;
    }

    @Override
    public final String toString() {
        return "ClickedRestoreButton";
    }
}
