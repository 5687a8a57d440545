/*
 * Builds two lookup tables that turn a CampaignType or SubscriptionOffer ordinal into a small case
 * number for switching, and fills both in one static initializer when the class loads. Each array
 * has one slot per enum constant. Listed constants get 1 to 4 or 1 to 3 in listing order, and any
 * constant not listed keeps 0.
 */
package com.mivalin.meldevel.feature.premium;

import app.model3.CampaignType;
import model.SubscriptionOffer;

// Ordinal lookup tables for switching on CampaignType and SubscriptionOffer.
public abstract class CampaignTypeOrdinalMap {
    public static final int[] $SwitchMap$model$CampaignType;
    public static final int[] $SwitchMap$model$SubscriptionOffer;

    static {
        int[] campaignMap = new int[CampaignType.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError. It is caught, so that slot
            // stays 0 and the rest of the table still builds instead of class loading failing.
            campaignMap[CampaignType.FT7.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            campaignMap[CampaignType.SPECIAL_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            campaignMap[CampaignType.FT30_202205_SPECIAL_OFFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            campaignMap[CampaignType.REGISTERED_CAMPAIGN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$CampaignType = campaignMap;
        int[] offerMap = new int[SubscriptionOffer.values().length];
        try {
            offerMap[SubscriptionOffer.FT30.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerMap[SubscriptionOffer.FT7.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            offerMap[SubscriptionOffer.SPECIAL_OFFER_ONE_MONTH_200.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$SubscriptionOffer = offerMap;
    }
}
