/*
 * Empty interface; HiltCampaignFragment casts its generated component to it before injecting
 * fields.
 */
package com.mivalin.meldevel.feature.campaign;

public interface CampaignFragmentInjector {}
