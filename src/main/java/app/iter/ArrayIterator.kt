/*
 * Wraps an array's own iterator, so elements come out in index order through a plain Iterator.
 */
package app.iter

internal class ArrayIterator<T>(array: Array<T>) : Iterator<T> {
    private val iterator: Iterator<T> = array.iterator()
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): T = iterator.next()
}
