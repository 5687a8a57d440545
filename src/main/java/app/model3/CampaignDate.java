/*
 * Date fixed at CampaignDates.campaignStartMillis; campaignStartDate is one shared instance
 * created at class load.
 */
package app.model3;

import java.util.Date;

public final class CampaignDate extends Date {
    public static final CampaignDate campaignStartDate = new CampaignDate(CampaignDates.campaignStartMillis);

    public CampaignDate(long j) {
        super(j);
    }
}
