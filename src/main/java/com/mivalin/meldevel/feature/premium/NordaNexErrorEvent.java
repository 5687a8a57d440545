/*
 * Campaign event that carries one error message string, fixed at construction.
 */
package com.mivalin.meldevel.feature.premium;

public final class NordaNexErrorEvent implements event.PremiumSubscribeOneMonthCampaignEvent {
    public final String message;

    public NordaNexErrorEvent(String str) {
        this.message = str;
    }
}
