package androidx.compose.animation.core

import androidx.paging.compose.LazyPagingItems

// Merged zero-argument callbacks; [kind] selects which one runs.
class AccountAdapter(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Function0<Any?> {

    /**
     * Each kind fixes the runtime types of target and arg. A mismatched pair throws
     * ClassCastException on invoke, not on construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 7 (library internals R8 merged in) are the libraries' own:
            // AccountAdapterLibraryInlines.kt. Kinds 8 to 14, 16 to 28 and the last branch (the
            // older screens' callbacks, which nothing in the start's knot builds) are in
            // AccountAdapterOlderScreensLibraryInlines.kt; both out of the build.
            in 0..14, in 16..28 -> throw IllegalArgumentException("AccountAdapter kind $kind")
            15 -> {
                val items = target as LazyPagingItems<Any?>
                val onEmpty = arg as Function1<Any, Unit>
                // Nothing is called when there are no items or index 0 holds a null placeholder.
                // Otherwise the first item is passed on.
                if (items.itemCount > 0 && items.get(0) != null) {
                    val first = items.get(0)
                    onEmpty.invoke(first!!)
                }
                Unit
            }
            else -> throw IllegalArgumentException("AccountAdapter kind $kind")
        }
    }
}
