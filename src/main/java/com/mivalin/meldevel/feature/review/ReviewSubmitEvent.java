package com.mivalin.meldevel.feature.review;

/**
 * An event wrapping one item, stored as passed without any check.
 */
public final class ReviewSubmitEvent extends ke.c {
    public final i5.s0_2 item;

    public ReviewSubmitEvent(i5.s0_2 item) {
        this.item = item;
    }
}
