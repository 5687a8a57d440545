/*
 * Campaign event that carries one plain message string, fixed at construction.
 */
package com.mivalin.meldevel.feature.premium;

public final class NordaNexMessageEvent implements event.PremiumSubscribeOneMonthCampaignEvent {
    public final String message;

    public NordaNexMessageEvent(String str) {
        this.message = str;
    }
}
