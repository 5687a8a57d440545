// Stand-in for paging-compose's LazyFoundationExtensions (itemKey, itemContentType; paging-compose is not served):
// the key and content-type factories that LazyColumn's items() takes for a LazyPagingItems, as the library has them.
package androidx.paging.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Keys each row by [key] of its item; a placeholder (or no [key]) gets a key made from its index. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any {
    return { index ->
        val item = itemSnapshotList.getOrNull(index)
        if (key == null || item == null) PagingPlaceholderKey(index) else key(item)
    }
}

/** The content type of each row by [contentType] of its item; a placeholder's is one shared type. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? {
    return { index ->
        val item = itemSnapshotList.getOrNull(index)
        if (contentType == null) null else if (item == null) PagingPlaceholderContentType else contentType(item)
    }
}

@Parcelize
private data class PagingPlaceholderKey(private val index: Int) : Parcelable

private object PagingPlaceholderContentType
