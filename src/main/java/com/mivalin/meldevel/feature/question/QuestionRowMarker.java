/*
 * Interface with no members; implementing it adds only the type itself.
 */
package com.mivalin.meldevel.feature.question;

public interface QuestionRowMarker {
}
