/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package com.mivalin.meldevel.feature.question.answerrequest;

public interface AnswerRequestMarker {
}
