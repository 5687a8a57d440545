/*
 * Empty interface; the partner campaign top component is cast to it during injection.
 */
package com.mivalin.meldevel.feature.partnercampaign.top;

public interface PartnerCampaignTopEntryPoint {

}
