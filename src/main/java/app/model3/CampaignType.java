/*
 * Names campaign kinds as bare constants with no extra data; getEntries returns them in
 * declaration order.
 */
package app.model3;

public enum CampaignType {
    FT30_202205_SPECIAL_OFFER,
    FT7,
    REGISTERED_CAMPAIGN,
    SPECIAL_OFFER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
