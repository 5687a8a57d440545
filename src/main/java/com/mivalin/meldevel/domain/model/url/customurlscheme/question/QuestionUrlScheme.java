/*
 * Declares an empty final class that contains no fields, methods or constructors.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.question;

public final class QuestionUrlScheme {
}
