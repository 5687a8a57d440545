/*
 * Adapts a Sequence to a function returning its iterator.
 */
package sequence

object SequenceIteratorRef : Function1<Sequence<Any?>, Iterator<Any?>> {
    override fun invoke(sequence: Sequence<Any?>): Iterator<Any?> = sequence.iterator()
}
