/*
 * Streams the image behind a content URI as a JPEG request body. The image is first shrunk by
 * width and then turned upright using its EXIF orientation. The URI is opened three times, because
 * each decode reads its stream to the end. Those reads are a bounds-only pass, a sampled decode,
 * and an EXIF read. If the URI cannot be opened or decoded, error() throws an
 * IllegalStateException from writeTo. The JPEG is buffered fully in memory before writing. No
 * contentLength override is present, so OkHttp's default of -1 applies.
 */
package network.api

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import okio.BufferedSink
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ResizedImageRequestBody(
    val resolver: ContentResolver,
    val contentUri: Uri,
) : RequestBody() {
    /**
     * Always JPEG, matching the bytes written.
     */
    override fun contentType(): MediaType? {
        return "image/jpeg".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        // 画像を縮小して送信
        val size = 700
        val options =
            BitmapFactory.Options().apply {
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                inJustDecodeBounds = true
            }
        val inputStream1 =
            resolver.openInputStream(contentUri)
                ?: error("Couldn't open content URI for sending server:$contentUri")
        BitmapFactory.decodeStream(
            inputStream1,
            null,
            options,
        )
        inputStream1.close()
        // Only width counts, with integer division. For example, 3000 / 700 gives 4, while any
        // width under 1400 gives 1.
        val n = (options.outWidth / size).coerceAtLeast(1)
        val options2 =
            if (n > 1) {
                // BitmapFactory rounds inSampleSize down to a power of two. So 2100 / 700 = 3
                // actually decodes at half size.
                BitmapFactory.Options().apply { inSampleSize = n }
            } else {
                // Null options mean a full-size decode.
                null
            }
        val inputStream2 =
            resolver.openInputStream(contentUri)
                ?: error("Couldn't open content URI for sending server:$contentUri")
        val decodedBitmap =
            BitmapFactory.decodeStream(
                inputStream2,
                null,
                options2,
            )
        inputStream2.close()
        // decodeStream returns null for data it cannot decode.
        val bitmap = decodedBitmap ?: error("Couldn't get bitmap for sending server:$contentUri")

        // 画像のメタデータを取得
        val inputStream3 =
            resolver.openInputStream(contentUri)
                ?: error("Couldn't open content URI for sending server:$contentUri")
        // use closes the third stream once the EXIF tags are parsed.
        val exifInterface = inputStream3.use { ExifInterface(it) }
        // A missing tag yields UNDEFINED, which leads to no rotation.
        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        // 画像の向きに応じた回転角度を取得
        val rotationAngle =
            when (orientation) {
                // Mirrored orientations such as FLIP_HORIZONTAL or TRANSPOSE fall into else and
                // are sent unrotated.
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

        // 画像を回転
        val matrix = Matrix()
        matrix.postRotate(rotationAngle.toFloat())
        // At 90 or 270 degrees the output swaps sides, so 750x1000 becomes 1000x750. The final
        // true turns on filtering.
        val rotatedBitmap =
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true,
            )

        inputStream3.close()
        val baos = ByteArrayOutputStream()
        // Quality 100 is the maximum, so only the downsampling makes the image smaller.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val byteArray = baos.toByteArray()
        sink.write(byteArray)
    }
}
