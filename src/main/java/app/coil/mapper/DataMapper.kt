/*
 * Converts data into the form chosen by type. Type 0 wraps a byte array in a ByteBuffer, 1 maps a
 * Uri to a File, 2 turns an HttpUrl into its string, 3 turns a resource id into an
 * android.resource Uri, 4 rewrites a named android.resource Uri to its numeric-id form, and any
 * other type parses a string into a Uri. Data of the wrong class throws ClassCastException.
 */
package app.coil.mapper

import android.content.res.Resources
import android.net.Uri
import coil.request.n
import coil.util.f
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import strings.StringConcat
import textutil.StringUtils2

class DataMapper(val type: Int) {

    fun map(data: Any, options: n): Any? {
        return when (type) {
            // wrap shares the array, so later changes to the array show through the buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> mapUri(data as Uri)
            2 -> (data as HttpUrl).toString()
            3 -> mapResId((data as Number).toInt(), options)
            4 -> mapResourceUri(data as Uri, options)
            else -> Uri.parse(data as String)
        }
    }

    private fun mapUri(data: Uri): File? {
        return when {
            f.d(data) -> null
            data.scheme.let { it == null || it == "file" } && StringUtils2.matchesChar(data.path.orEmpty(), '/') && data.pathSegments.firstOrNull() != null -> {
                // Without a "file" scheme the whole URI string is taken as the path
                if (data.scheme != "file") File(data.toString()) else data.path?.let(::File)
            }
            else -> null
        }
    }

    private fun mapResId(data: Int, options: n): Uri? {
        val context = options.a
        return try {
            context.resources.getResourceEntryName(data) ?: return null
            Uri.parse("android.resource://${context.packageName}/$data")
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    // Rewrites an "android.resource://package/type/name" URI to its numeric identifier form
    private fun mapResourceUri(data: Uri, options: n): Uri? {
        if (data.scheme == "android.resource") {
            val authority = data.authority
            if (authority != null && !StringUtils2.isBlank(authority) && data.pathSegments.size == 2) {
                val packageName = data.authority ?: ""
                val resources = options.a.packageManager.getResourcesForApplication(packageName)
                val pathSegments = data.pathSegments
                val resourceType = pathSegments[0]
                val identifier = resources.getIdentifier(pathSegments[1], resourceType, packageName)
                if (identifier == 0) {
                    throw IllegalStateException(StringConcat.prefixed(data, "Invalid android.resource URI: "))
                }
                return Uri.parse("android.resource://$packageName/$identifier")
            }
        }
        return null
    }
}
