package sequence

import yl.ClickCallback

object IterableIteratorRef : ClickCallback<Iterable<Any?>, Iterator<Any?>> {
    /**
     * Adapts an Iterable to a ClickCallback that returns its iterator.
     */
    override fun invoke(iterable: Iterable<Any?>): Iterator<Any?> = iterable.iterator()
}
