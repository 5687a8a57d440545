package com.mivalin.meldevel.feature.dailymessage;

/**
 * Holds a single DailyMessageAdapter in a final field set at construction.
 */
public final class DailyMessageHolder {
    public final DailyMessageAdapter message;

    public DailyMessageHolder(DailyMessageAdapter dailyMessage) {
        this.message = dailyMessage;
    }
}
