/*
 * Pager listener that reacts only to page selection. It passes the selected index, together with
 * the daily message list captured at construction, to DailyMessageActivity.highlightTabs. Scroll
 * offsets and scroll state changes are ignored, so highlighting changes only once a page becomes
 * selected.
 */
package com.mivalin.meldevel.feature.dailymessage;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class DailyMessagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final DailyMessageActivity activity;
    public final List dailyMessages;

    public DailyMessagePageChangeListener(DailyMessageActivity dailyMessageActivity, List list) {
        this.activity = dailyMessageActivity;
        this.dailyMessages = list;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f3, int i10) {
    }

    @Override
    public final void onPageSelected(int i) {
        DailyMessageActivity.highlightTabs(this.activity, i, this.dailyMessages);
    }
}
