package uribuilder

import android.net.Uri

/**
 * Appends each element as one path segment, in order.
 */
fun Uri.Builder.appendPaths(paths: List<String>): Uri.Builder {
    paths.forEach { appendPath(it) }
    return this
}
