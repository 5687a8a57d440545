/*
 * Reads one launch extra from the activity's current intent each time it is invoked. Kind 0
 * returns daily_message_id as a boxed Integer, which is 0 when the extra is absent. Any other kind
 * returns the referrer Bundle, which is null when absent.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.app.Activity;

public final class DailyMessageIntentExtractor implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DailyMessageActivity activity;

    public DailyMessageIntentExtractor(DailyMessageActivity dailyMessageActivity, int i) {
        this.kind = i;
        this.activity = dailyMessageActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(activity.getIntent().getIntExtra("daily_message_id", 0));
            default:
                return activity.getIntent().getBundleExtra("referrer");
        }
    }
}
