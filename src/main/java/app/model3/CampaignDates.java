/*
 * Computed once at class load; Calendar months start at 0, and unset hour fields keep the current
 * time.
 */
package app.model3;

import java.util.Calendar;

public abstract class CampaignDates {
    public static final long campaignStartMillis;

    static {
        Calendar instance = Calendar.getInstance();
        instance.set(2019, 6, 1);
        campaignStartMillis = instance.getTime().getTime();
    }
}
