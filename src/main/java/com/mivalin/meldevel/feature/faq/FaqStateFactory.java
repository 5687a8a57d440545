/*
 * Deferred action bound to one FaqViewModel; the tag fixed at construction decides what each
 * invoke call does.
 */
package com.mivalin.meldevel.feature.faq;

import com.mivalin.meldevel.util.AuIdManager;

import ll.g0_2;

// Tag 0 builds an AuIdManager from the view model; any other tag clears its initialized flag
public final class FaqStateFactory implements yl.a_2 {
    public final int tag;
    public final FaqViewModel owner;

    public FaqStateFactory(FaqViewModel faqViewModel, int i) {
        this.tag = i;
        this.owner = faqViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                FaqViewModel faqViewModel = this.owner;
                // Reads the owner's tracker and its two repositories at call time, and builds a
                // new manager on every call.
                return new AuIdManager(faqViewModel.tracker, faqViewModel.auIdRepository, faqViewModel.pointRewardRepository);
            default:
                // The owner's flag is changed as a side effect, and every call returns the same
                // constant.
                this.owner.initialized = false;
                return g0_2.a;
        }
    }
}
