/*
 * Empty interface with no members, so it requires nothing of implementers.
 */
package com.mivalin.meldevel.feature.question.add;

public interface QuestionAddMarker {

}
