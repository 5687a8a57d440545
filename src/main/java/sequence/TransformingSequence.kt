/*
 * Pairs a sequence with a transformer, and each iterator() call builds a new
 * AnswerLoadContinuation over that pair.
 */
package sequence

import yl.ClickCallback

internal class TransformingSequence<T, R> constructor(
    val sequence: Sequence<T>,
    val transformer: ClickCallback<T, R>
) : Sequence<R> {
    override fun iterator(): Iterator<R> = AnswerLoadContinuation(this)
}
