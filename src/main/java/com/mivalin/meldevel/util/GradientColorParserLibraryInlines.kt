// R8 merged into com.mivalin.meldevel.util.GradientColorParser (the app's holder of QuestionFragment's search-text
// length) three library classes with one int field: Lottie's gradient-color parser (a: reads the number list into
// a GradientColor, r0.c), RxJava's replay-buffer supplier (call: a size-bound buffer of count items) and a property
// delegate reading index count (getValue). The libraries build their own; nothing in the app calls these members.
// Kept here, out of the build, as they were (the class renamed, so that it does not clash with the app's).
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.util

import android.graphics.Color
import io.reactivex.internal.operators.observable.a5
import io.reactivex.internal.operators.observable.r4
import io.reactivex.internal.operators.observable.v4_2

/**
 * count is the number of colour stops when it is not negative; -1 lets a() derive it from the
 * list's length. call() and getValue use the same field as a size and as an index.
 */
internal class GradientColorParserLibraryInlines(
    var count: Int,
) : r4, bm.c<oo.d, Any?>, t0.d0_2 {
    
    override fun a(
        reader: u0.a_2,
        scale: Float,
    ): Any {
        // The flat list of all numbers read: count groups of four (position, red, green, blue,
        // each a fraction), followed by (position, opacity) pairs.
        val jsonArray = ArrayList<Float>()

        // a() and d() are called around the reading loop only when m() returns 1, so the two calls
        // always come as a pair.
        val wrapped = reader.m() == 1
        if (wrapped) reader.a()
        while (reader.g()) jsonArray.add(reader.j().toFloat())
        // A four-number list that starts with 1 becomes two stops, at 0 and 1, of the same colour.
        // For example, [1, .2, .4, .6] turns into [0, .2, .4, .6, 1, .2, .4, .6] with count 2.
        if (jsonArray.size == 4 && jsonArray[0] == 1f) {
            jsonArray[0] = 0f
            jsonArray.add(1f) // 5
            jsonArray.add(jsonArray[1]) // 6
            jsonArray.add(jsonArray[2]) // 7
            jsonArray.add(jsonArray[3]) // 8
            count = 2
        }
        if (wrapped) reader.d()

        // For example, 12 numbers with count -1 give 3 stops, and nothing is left for opacity.
        if (count == -1) count = jsonArray.size / 4

        val positions = FloatArray(count)
        val colors = IntArray(count)
        var r = 0
        var g = 0
        var b = 0
        var p = 0
        while (p < count * 4) {
            val position = p / 4
            val point = jsonArray[p].toDouble()
            when (p % 4) {
                // A stop whose value does not exceed the previous stop's is raised by 0.01 from
                // its own value, so 0.5 after 0.5 becomes 0.51.
                0 -> if (position > 0) {
                    positions[position] =
                        if (positions[position - 1] >= point.toFloat()) {
                            point.toFloat() + 0.01f
                        } else {
                            point.toFloat()
                        }
                } else {
                    positions[position] = point.toFloat()
                }

                // Channel fractions are scaled to 0..255 and truncated, so 0.5 gives 127. The
                // colour is written, fully opaque, when the fourth number (blue) arrives.
                1 -> r = (point * 255).toInt()
                2 -> g = (point * 255).toInt()
                3 -> {
                    b = (point * 255).toInt()
                    colors[position] = Color.argb(255, r, g, b)
                }
            }
            p++
        }
        val c1 = r0.c(positions, colors)
        if (jsonArray.size <= count * 4) return c1
        // For example, 14 numbers with count 3 leave 2, which is one opacity stop. count*4 is
        // even, so even indices are positions and odd ones are opacities.
        val alphaCount = (jsonArray.size - count * 4) / 2
        val alphaPositions = FloatArray(alphaCount)
        val alphas = FloatArray(alphaCount)
        run {
            var p = count * 4
            var a = 0
            while (p < jsonArray.size) {
                if (p % 2 == 0) {
                    alphaPositions[a] = jsonArray[p]
                } else {
                    alphas[a] = jsonArray[p]
                    a++
                }
                p++
            }
        }

        // A two-pointer walk merges the colour and opacity positions into one ascending list. An
        // exhausted side reads as NaN, which fails every < comparison, so the isNaN checks pick
        // the other side. For example, [0, 0.5, 1] and [0, 0.3] fill 5 slots with one duplicate
        // (0) and are trimmed to [0, 0.3, 0.5, 1].
        var atPositions: FloatArray = c1.a
        if (atPositions.isEmpty()) {
            atPositions = alphaPositions
        } else if (alphaCount != 0) {
            val mergedPositions = FloatArray(atPositions.size + alphaCount)
            var ci = 0
            var ai = 0
            var duplicates = 0
            var mi = 0
            while (mi < mergedPositions.size) {
                val pc = atPositions.getOrElse(ci) { Float.NaN }
                val pa = alphaPositions.getOrElse(ai) { Float.NaN }
                when {
                    pc.isNaN() || pa < pc -> {
                        mergedPositions[mi] = pa
                        ++ai
                    }
                    pa.isNaN() || pc < pa -> {
                        mergedPositions[mi] = pc
                        ++ci
                    }
                    else -> {
                        mergedPositions[mi] = pc
                        ++ci
                        ++ai
                        ++duplicates
                    }
                }
                ++mi
            }
            atPositions =
                if (duplicates == 0) {
                    mergedPositions
                } else {
                    mergedPositions.copyOf(mergedPositions.size - duplicates)
                }
        }

        val finalColors = IntArray(atPositions.size)
        for (i in finalColors.indices) {
            var color = 0
            val offset = atPositions[i]
            val rgbIndex = positions.binarySearch(offset)
            val alphaIndex = alphaPositions.binarySearch(offset)
            if (rgbIndex < 0 || alphaIndex > 0) {
                // 位置がRGBの停止点にない場合はRGBを補間する
                val alphaIndex = if (alphaIndex < 0) -(alphaIndex + 1) else alphaIndex
                val alpha = alphas[alphaIndex]
                if (count < 2 || offset == positions[0]) {
                    color = colors[0]
                } else {
                    var pos = 1
                    while (true) {
                        if (pos < count) {
                            // The scan stops at the first colour stop not below offset, or at the
                            // last stop, so pos - 1 and pos always bracket a pair.
                            if (!(positions[pos] < offset) || pos == count - 1) {
                                val p0 = positions[pos - 1]
                                val p1 = positions[pos]
                                // For example, offset 0.3 between stops at 0 and 0.5 gives factor
                                // 0.6, so red going from 0 to 200 comes out as 120.
                                val factor = (offset - p0) / (p1 - p0)
                                val c0 = colors[pos - 1]
                                val c1 = colors[pos]
                                val r = ((Color.red(c1) - Color.red(c0)) * factor + Color.red(c0)).toInt()
                                val g = ((Color.green(c1) - Color.green(c0)) * factor + Color.green(c0)).toInt()
                                val b = (factor * (Color.blue(c1) - Color.blue(c0)) + Color.blue(c0)).toInt()
                                color = Color.argb((alpha * 255).toInt(), r, g, b)
                                break
                            }
                        } else {
                            throw IllegalArgumentException("Unreachable code.")
                        }
                        ++pos
                    }
                }
            } else {
                // 位置がRGBの停止点にある場合はアルファを補間する
                color = colors[rgbIndex]
                if (alphaCount < 2 || offset <= alphaPositions[0]) {
                    color = Color.argb((alphas[0] * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
                } else {
                    var pos = 1
                    while (true) {
                        if (pos < alphaCount) {
                            if (!(alphaPositions[pos] < offset) || pos == alphaCount - 1) {
                                val p1 = alphaPositions[pos]
                                val a =
                                    if (p1 <= offset) {
                                        alphas[pos]
                                    } else {
                                        val p0 = alphaPositions[pos - 1]
                                        val factor = (offset - p0) / (p1 - p0)
                                        val alpha0 = alphas[pos - 1]
                                        val alpha1 = alphas[pos]
                                        v0.d.d(alpha0, alpha1, factor)
                                    }
                                color = Color.argb((a * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
                                break
                            }
                        } else {
                            throw IllegalArgumentException("Unreachable code.")
                        }
                        ++pos
                    }
                }
            }
            finalColors[i] = color
        }
        return r0.c(atPositions, finalColors)
    }

    override fun call(): v4_2 = a5(count)

    /**
     * Indexes thisRef.a with count as it stands, which is the value a() may have rewritten, for
     * example to 2.
     */
    override operator fun getValue(thisRef: oo.d, property: fm.w<*>): Any? = thisRef.a[count]
}
