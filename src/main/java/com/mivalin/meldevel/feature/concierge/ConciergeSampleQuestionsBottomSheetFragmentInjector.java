/*
 * An empty interface; ConciergeBaseFragment casts its generated component to this type on first
 * attach.
 */
package com.mivalin.meldevel.feature.concierge;

public interface ConciergeSampleQuestionsBottomSheetFragmentInjector {
}
