/*
 * Builds four lookup tables for switch statements over TabType, MainActivity.Tab, MainTab and
 * ReferrerSource. Each table is indexed by an enum constant's ordinal and holds a small case
 * number, and any constant not listed keeps the default 0. Each assignment sits in its own
 * NoSuchFieldError catch, so a constant missing at runtime leaves its slot at 0 instead of
 * stopping class initialization.
 */
package com.mivalin.meldevel.feature.main;

public abstract class MainSwitchMaps {
    public static final int[] $SwitchMap$tab$TabType;
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$main$MainActivity$Tab;
    public static final int[] $SwitchMap$tab$MainTab;
    public static final int[] $SwitchMap$referrer$ReferrerSource;

    static {
        // Only Question is mapped, so Question gives 1 and every other TabType gives 0.
        int[] tabTypeOrdinals = new int[tab.TabType.values().length];
        try {
            tabTypeOrdinals[tab.TabType.Question.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tab$TabType = tabTypeOrdinals;
        int[] activityTabOrdinals = new int[MainActivity.Tab.values().length];
        try {
            activityTabOrdinals[MainActivity.Tab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityTabOrdinals[MainActivity.Tab.QUESTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activityTabOrdinals[MainActivity.Tab.CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activityTabOrdinals[MainActivity.Tab.ARTICLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activityTabOrdinals[MainActivity.Tab.PARTNER_CAMPAIGN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$main$MainActivity$Tab = activityTabOrdinals;
        int[] mainTabOrdinals = new int[tab.MainTab.values().length];
        try {
            // Case numbers follow listing order, not ordinal order: Home gets 3 whatever its
            // ordinal is.
            mainTabOrdinals[tab.MainTab.PartnerCampaign.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabOrdinals[tab.MainTab.Circle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabOrdinals[tab.MainTab.Home.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabOrdinals[tab.MainTab.Question.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabOrdinals[tab.MainTab.Article.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tab$MainTab = mainTabOrdinals;
        // This table maps PremiumLp to 1 while ReferrerSourceSwitchMap maps it to 3, so a case
        // number only has meaning together with its own table.
        int[] referrerSourceOrdinals = new int[referrer.ReferrerSource.values().length];
        try {
            referrerSourceOrdinals[referrer.ReferrerSource.PremiumLp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$referrer$ReferrerSource = referrerSourceOrdinals;
    }
}
