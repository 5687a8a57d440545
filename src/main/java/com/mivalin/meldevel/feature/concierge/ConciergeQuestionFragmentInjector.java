/*
 * An empty interface; ConciergeWebViewFragmentBase casts its generated component to this type
 * before injecting.
 */
package com.mivalin.meldevel.feature.concierge;

public interface ConciergeQuestionFragmentInjector {
}
