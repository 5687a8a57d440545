/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.mivalin.meldevel.feature.question.showhistory;

public interface QuestionShowHistoryMarker {
}
