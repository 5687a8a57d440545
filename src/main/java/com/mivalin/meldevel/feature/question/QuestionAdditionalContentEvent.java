package com.mivalin.meldevel.feature.question;

/**
 * Memberless marker type for additional-content events.
 */
public interface QuestionAdditionalContentEvent {
}
