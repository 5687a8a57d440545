/*
 * A ContentTarget that carries no data of its own.
 */
package app.model3;

public final class EmptyTarget extends ContentTarget {
}
