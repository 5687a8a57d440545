/*
 * Empty interface with no members; it adds no methods to implementers.
 */
package com.mivalin.meldevel.feature.question;

public interface QuestionDetailEvent {
}
