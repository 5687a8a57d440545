/*
 * Declares nothing, so a type implementing it gains no methods or state.
 */
package com.mivalin.meldevel.feature.question;

public interface QuestionFeatureMarker {
}
