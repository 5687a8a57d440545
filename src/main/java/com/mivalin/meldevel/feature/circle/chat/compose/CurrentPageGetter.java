/*
 * Adapts a PagerState into a no-argument callback that reports the pager's current page, returned
 * as a boxed Integer because invoke returns Object.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class CurrentPageGetter implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    /**
     * The constructor takes pagerState first and kind second, while the fields are declared in the
     * other order.
     */
    public CurrentPageGetter(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PagerState pagerState = this.pagerState;
        int currentPage;
        // Every kind reads the pager's current page.
        switch (kind) {
            case 0:
                currentPage = pagerState.getCurrentPage();
                break;
            case 1:
                currentPage = pagerState.getCurrentPage();
                break;
            case 2:
                currentPage = pagerState.getCurrentPage();
                break;
            case 3:
                currentPage = pagerState.getCurrentPage();
                break;
            case 4:
                currentPage = pagerState.getCurrentPage();
                break;
            default:
                currentPage = pagerState.getCurrentPage();
                break;
        }

        // The int is auto-boxed on return; pages count from zero, so a pager showing its third
        // page yields Integer 2.
        return currentPage;
    }
}
