/*
 * Declares no members, so implementing it adds no methods or state.
 */
package com.mivalin.meldevel.feature.concierge;

public interface ConciergeQuestionAddWebViewActivityInjector {
}
