/*
 * An empty interface with no methods or constants.
 */
package com.mivalin.meldevel.feature.concierge;

public interface ConciergeQuestionShowWebViewActivityInjector {
}
