/*
 * Turns a no-argument callback into one of three fixed actions sent to a RegionFeedViewModel, with
 * the kind chosen at construction deciding which action.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose;

import com.mivalin.meldevel.feature.question.feed.region.RegionFeedActionA;
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedActionB;
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedActionC;
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RegionSelectAction implements Function0 {
    public final int kind;
    public final RegionFeedViewModel presenter;

    public RegionSelectAction(RegionFeedViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * kind 0 sends RegionFeedActionA, 1 sends RegionFeedActionB, and every other value, say 2 or
     * -1, sends RegionFeedActionC; exactly one onAction call happens per invoke, then Unit is
     * returned.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        RegionFeedViewModel presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.onAction(RegionFeedActionA.INSTANCE);
                break;
            case 1:
                presenter.onAction(RegionFeedActionB.INSTANCE);
                break;
            default:
                presenter.onAction(RegionFeedActionC.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
