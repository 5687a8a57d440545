package sequence

object IterableIteratorRef : Function1<Iterable<Any?>, Iterator<Any?>> {
    /**
     * Adapts an Iterable to a function that returns its iterator.
     */
    override fun invoke(iterable: Iterable<Any?>): Iterator<Any?> = iterable.iterator()
}
