/*
 * Field-less ContentTarget subtype; only its type conveys the retry.
 */
package app.model3;

public final class RetryEvent extends ContentTarget {
}
