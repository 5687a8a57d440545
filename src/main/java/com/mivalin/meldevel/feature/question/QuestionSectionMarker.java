/*
 * Declares no members; implementing types share it as a common type.
 */
package com.mivalin.meldevel.feature.question;

public interface QuestionSectionMarker {
}
