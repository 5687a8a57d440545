/*
 * Reads the fragment's start arguments when invoked. Kind 0 returns the initial TopPage and every
 * other kind returns the initial circle id or null. requireArguments throws if the fragment has no
 * arguments bundle.
 */
package com.mivalin.meldevel.feature.circle.top;

import com.mivalin.meldevel.feature.circle.top.compose.TopPage;

import kotlin.collections.CollectionsKt;

import app.circle.model.CircleId;

public final class CircleTopInitArgs implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CircleTopFragment fragment;

    public CircleTopInitArgs(CircleTopFragment circleTopFragment, int i) {
        this.kind = i;
        this.fragment = circleTopFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TopPage.Companion.getClass();
                // The stored int is treated as an ordinal. A missing key gives 0, which is JOINED.
                // An out-of-range value such as 5 makes getOrNull return null, which also falls
                // back to JOINED.
                TopPage topPage = (TopPage) CollectionsKt.getOrNull(TopPage.getEntries(), this.fragment.requireArguments().getInt("args_init_top_page", 0));
                return topPage == null ? TopPage.JOINED : topPage;
            default:
                int i = this.fragment.requireArguments().getInt("args_init_circle_id", -1);
                CircleId circleId = null;
                // Only positive values become a CircleId. The default -1 and a stored 0 both
                // return null.
                if (i > 0) {
                    circleId = new CircleId(i);
                }
                return circleId;
        }
    }
}
