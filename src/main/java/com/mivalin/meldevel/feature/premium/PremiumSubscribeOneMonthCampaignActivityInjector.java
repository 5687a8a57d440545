/*
 * Empty interface for the campaign activity's injection; declares no members.
 */
package com.mivalin.meldevel.feature.premium;

public interface PremiumSubscribeOneMonthCampaignActivityInjector {
}
