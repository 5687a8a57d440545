package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

/**
 * Click listener whose onClick does nothing with the view it gets.
 */
public final class DailyMessageNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
