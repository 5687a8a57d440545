/*
 * Makes a copy of a bitmap at a target size, center-cropped and clipped to a rectangle with
 * 4-pixel rounded corners. transform first picks the output size, then draws the input through a
 * shader whose matrix scales and centers it, and fills a rounded path with that paint. The cache
 * key, equals and hashCode never vary, so all instances count as one transformation.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.decode.ImageDecoderFragment
import app.size.Dimension
import app.size.Scale
import app.size.Size2

/**
 * Center-crops the input bitmap into the requested size and rounds every corner by 4 pixels.
 */
class RoundedCornersTransformation : BitmapTransformation {

    /**
     * The key lists the four fixed corner radii, so it is the same for every instance.
     */
    override fun getCacheKey(): String = RoundedCornersTransformation::class.java.name + "-4.0,4.0,4.0,4.0"

    override fun transform(input: Bitmap, size: Size2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // ORIGINAL keeps the input size, and when both sides are Dimensions they are used as
        // given.
        val (outputWidth, outputHeight) = when {
            size == Size2.ORIGINAL -> input.width to input.height
            else -> {
                val scaledWidth = size.width
                val scaledHeight = size.height
                if (scaledWidth is Dimension && scaledHeight is Dimension) {
                    scaledWidth.value to scaledHeight.value
                } else {
                    // A side that is not a Dimension is passed as Int.MIN_VALUE, and both input
                    // sides are scaled by the same multiplier, so the output keeps the input's
                    // aspect ratio up to rounding.
                    val multiplier: Double = ImageDecoderFragment.calculateMultiplierToMatchTargetDimensions(
                        input.width,
                        input.height,
                        if (scaledWidth is Dimension) scaledWidth.value else Int.MIN_VALUE,
                        if (scaledHeight is Dimension) scaledHeight.value else Int.MIN_VALUE,
                        Scale.FILL
                    )
                    ImageDecoderFragment.roundToInt(input.width * multiplier) to
                        ImageDecoderFragment.roundToInt(multiplier * input.height)
                }
            }
        }

        val output: Bitmap =
            Bitmap.createBitmap(outputWidth, outputHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Clearing the bitmap leaves every pixel outside the rounded path transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)

        // Achieve "center crop" for the input bitmap.
        val matrix = Matrix()
        val scale = ImageDecoderFragment.calculateMultiplierToMatchTargetDimensions(
            input.width,
            input.height,
            outputWidth,
            outputHeight,
            Scale.FILL,
        ).toFloat()
        // With a 200x100 input, a 50x50 output and a scale of 0.5, dx is -50 and dy is 0, so the
        // image shifts left by 25 pixels and its overflow is trimmed evenly on both sides.
        val dx = outputWidth - input.width * scale
        val dy = outputHeight - input.height * scale
        matrix.setTranslate(dx / 2f, dy / 2f)
        // preScale runs before the translation, so dx and dy are measured in output pixels.
        matrix.preScale(scale, scale)

        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // Radius pairs (x, y) for every corner, clockwise from the top left.
        val radii = floatArrayOf(4f, 4f, 4f, 4f, 4f, 4f, 4f, 4f)
        // The rect covers the whole output, so only the four corner areas stay transparent.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return output
    }

    /**
     * Instances hold no state and share the same radii, so any two are equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is RoundedCornersTransformation
    }

    override fun hashCode(): Int {
        // One term per corner radius.
        var result = 4f.hashCode()
        result = 31 * result + 4f.hashCode()
        result = 31 * result + 4f.hashCode()
        return 31 * result + 4f.hashCode()
    }
}
