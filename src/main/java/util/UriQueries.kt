package util

import android.net.Uri

/**
 * The query parameter's value, URL-decoded; null when the parameter is missing.
 */
fun Uri.getDecodedQueryParameter(name: String): String? {
    return getQueryParameter(name)
}
