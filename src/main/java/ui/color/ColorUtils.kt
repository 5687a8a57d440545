package ui.color

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.designsystem.FallbackColors
import app.designsystem.ThemeMode
import app.designsystem.withColorMode
import kotlin.math.ceil
import kotlin.math.pow

const val STABLE = 0

/**
 * Converts a non-linear sRGB component (in the range [0,1]) to linear light.
 */
fun linearize(component: Float): Float {
    // Near black the sRGB curve is linear, e.g. 0.02 becomes 0.02 / 12.92 ≈ 0.00155.
    if (component <= 0.04045f) {
        return component / 12.92f
    }
    // Example: 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214.
    return ((component + 0.055f) / 1.055f).pow(2.4f)
}

/**
 * Converts a linear light component (in the range [0,1]) to
 * its equivalent non-linear sRGB space:
 * c × 12.92 when c ≤ 0.0031308, 1.055 × c^(1 / 2.4) − 0.055 otherwise.
 *
 * @param r the component to convert from linear light to non-linear sRGB space
 *
 * @return the corresponding component in non-linear sRGB space
 */
fun delinearize(r: Float): Float {
    if (r <= 0.0031308f) {
        return r * 12.92f
    }
    // Inverse of linearize above the threshold: 0.214 returns to about 0.5.
    return (Math.pow(r.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
}

@Composable
fun MamariVideoTheme(
    content: @Composable () -> Unit
) {
    // Starts from the dark variant of the current scheme, so roles not overridden below keep their
    // dark values.
    val colors = MaterialTheme.colorScheme.withColorMode(ThemeMode.Dark)

    MaterialTheme(
        colorScheme =
        colors.copy(
            primary = Color(FallbackColors.tone00.toULong()),
            onPrimary = Color(FallbackColors.tone01.toULong()),
            primaryContainer = Color(FallbackColors.tone02.toULong()),
            onPrimaryContainer = Color(FallbackColors.tone03.toULong()),
            inversePrimary = Color(FallbackColors.tone17.toULong()),
            secondary = Color(FallbackColors.tone04.toULong()),
            onSecondary = Color(FallbackColors.tone05.toULong()),
            secondaryContainer = Color(FallbackColors.tone06.toULong()),
            onSecondaryContainer = Color(FallbackColors.tone07.toULong()),
            background = Color(FallbackColors.tone08.toULong()),
            onBackground = Color(FallbackColors.tone09.toULong()),
            surface = Color(FallbackColors.tone10.toULong()),
            onSurface = Color(FallbackColors.tone11.toULong()),
            surfaceVariant = Color(FallbackColors.tone12.toULong()),
            onSurfaceVariant = Color(FallbackColors.tone13.toULong()),
            inverseSurface = Color(FallbackColors.tone15.toULong()),
            inverseOnSurface = Color(FallbackColors.tone16.toULong()),
            surfaceContainerLowest = Color(FallbackColors.tone14.toULong()),
        ),
        content = { content() },
    )
}

/**
 * Adds [collection] to [existing]. An existing [LinkedHashSet] is filled in place,
 * any other collection is copied into a new [LinkedHashSet] first.
 */
fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // Empty input returns existing unchanged, even when it is null.
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        // The argument itself is returned, so if it is a LinkedHashSet a later merge adds into it
        // in place.
        return collection
    }
    if (existing is LinkedHashSet) {
        existing.addAll(collection)
        return existing
    }
    // The copy keeps the order of existing and drops duplicates, e.g. [a, b] plus [b, c] gives [a,
    // b, c].
    val merged = LinkedHashSet(existing)
    merged.addAll(collection)
    return merged
}

/**
 * Interpolates between two ARGB colours; alpha is interpolated as stored,
 * the colour channels in linear light.
 */
fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
    // Equal endpoints skip the linear-light round trip and its rounding.
    if (startValue == endValue) {
        return startValue
    }
    // Shifting then masking with 0xff keeps the sign of a negative Int (alpha of 0x80 or more) out
    // of the channel.
    val startA = ((startValue shr 24) and 0xff) / 255.0f
    val startR = linearize(((startValue shr 16) and 0xff) / 255.0f)
    val startG = linearize(((startValue shr 8) and 0xff) / 255.0f)
    val startB = linearize((startValue and 0xff) / 255.0f)
    val endR = linearize(((endValue shr 16) and 0xff) / 255.0f)
    val endG = linearize(((endValue shr 8) and 0xff) / 255.0f)
    val endB = linearize((endValue and 0xff) / 255.0f)
    val a = startA + fraction * (((endValue shr 24) and 0xff) / 255.0f - startA)
    // Halfway between black and white gives linear 0.5, which delinearizes to about 0.735, so 188
    // rather than 128.
    val r = startR + fraction * (endR - startR)
    val g = startG + fraction * (endG - startG)
    val b = startB + fraction * (endB - startB)
    val red = delinearize(r) * 255.0f
    val green = delinearize(g) * 255.0f
    val blue = delinearize(b) * 255.0f
    // Alpha shifted by 24 may set the sign bit; that is the normal packed ARGB form.
    return (Math.round(a * 255.0f) shl 24) or (Math.round(red) shl 16) or (Math.round(green) shl 8) or Math.round(blue)
}

/**
 * Rounds each of the six costs up into [pairs] and marks in [occurrences]
 * which of them share the smallest rounded value.
 *
 * @return the smallest rounded cost
 */
fun minRoundedCost(costs: FloatArray, pairs: IntArray, occurrences: ByteArray): Int {
    // Cleared first so marks from an earlier call never survive; all three arrays need at least
    // six entries.
    java.util.Arrays.fill(occurrences, 0.toByte())
    var minimal = Int.MAX_VALUE

    for (i in 0..5) {
        val value = ceil(costs[i].toDouble()).toInt()
        pairs[i] = value

        // A smaller minimum discards earlier marks, e.g. costs 3.2, 2.1, 3.0 round to 4, 3, 3 and
        // mark indices 1 and 2.
        if (minimal > value) {
            java.util.Arrays.fill(occurrences, 0.toByte())
            minimal = value
        }

        if (minimal == value) {
            occurrences[i]++
        }
    }

    return minimal
}

/**
 * Throws an exception to indicate that c is illegal.
 *
 * @param c illegal character
 * @throws IllegalArgumentException always
 */
fun throwIllegalCharacter(c: Char) {
    val hex = Integer.toHexString(c.code)
    // Pads the hex code to four digits, e.g. 0xe9 becomes 00e9; a Char never needs more than four.
    val hex4 = "0000".substring(0, 4 - hex.length) + hex
    throw IllegalArgumentException("Illegal character: " + c + " (0x" + hex4 + ")")
}

/**
 * @param c character to check
 * @return true if the character is digit, false otherwise
 */
fun isDigit(c: Char): Boolean {
    return c >= '0' && c <= '9'
}

/**
 * @param c character to check
 * @return true if the character is in the Latin-1 Supplement Unicode set, false otherwise
 */
fun isLatin1Extended(c: Char): Boolean {
    return c.code in 128..255
}

/**
 * @param c character to check
 * @return true for CR, '*', '>', space, digits and upper-case letters, false otherwise
 */
fun isAlphaNumericOrSymbol(c: Char): Boolean {
    return when (c) {
        '\r', '*', '>', ' ' -> true
        else -> {
            if (c in '0'..'9') {
                return true
            }
            return c in 'A'..'Z'
        }
    }
}

/**
 * Estimates the cheapest of the six encoding modes for the text that follows [start].
 */
fun chooseEncodingMode(sb: CharSequence, start: Int, currentMode: Int): Int {
    if (start >= sb.length) {
        return currentMode
    }

    val weights: FloatArray
    // From mode 0, switching costs one unit and mode 5 a quarter more; from another mode every
    // switch costs one more and staying costs nothing.
    if (currentMode == 0) {
        weights = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
    } else {
        weights = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
        weights[currentMode] = 0.0f
    }

    var processed = 0

    while (true) {
        // At the end of text, mode 0 wins any tie; another mode wins only as the single cheapest,
        // else mode 1.
        if (start + processed == sb.length) {
            val subsetModes = ByteArray(6)
            val subsetValues = IntArray(6)
            val minimal = minRoundedCost(weights, subsetValues, subsetModes)
            var subset = 0
            for (i in 0..5) {
                subset += subsetModes[i].toInt()
            }

            if (subsetValues[0] == minimal) {
                return 0
            }

            if (subset == 1 && subsetModes[5] > 0) {
                return 5
            }
            if (subset == 1 && subsetModes[4] > 0) {
                return 4
            }
            if (subset == 1 && subsetModes[2] > 0) {
                return 2
            }
            if (subset == 1 && subsetModes[3] > 0) {
                return 3
            }

            return 1
        }

        val c = sb[start + processed]
        processed++

        if (isDigit(c)) {
            // Two digits share one unit; any other character first rounds up a half-used unit.
            weights[0] += 0.5f
        } else if (isLatin1Extended(c)) {
            weights[0] = ceil(weights[0].toDouble()).toFloat() + 2.0f
        } else {
            weights[0] = ceil(weights[0].toDouble()).toFloat() + 1.0f
        }

        if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
            // A character of the basic set costs two thirds, so three of them cost two units.
            weights[1] += 0.6666667f
        } else if (isLatin1Extended(c)) {
            weights[1] += 2.6666667f
        } else {
            weights[1] += 1.3333334f
        }

        if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
            weights[2] += 0.6666667f
        } else if (isLatin1Extended(c)) {
            weights[2] += 2.6666667f
        } else {
            weights[2] += 1.3333334f
        }

        if (isAlphaNumericOrSymbol(c)) {
            weights[3] += 0.6666667f
        } else if (isLatin1Extended(c)) {
            weights[3] += 4.3333335f
        } else {
            weights[3] += 3.3333333f
        }

        if (c in ' '..'^') {
            // Characters from space to '^' cost three quarters, so four of them take three units.
            weights[4] += 0.75f
        } else if (isLatin1Extended(c)) {
            weights[4] += 4.25f
        } else {
            weights[4] += 3.25f
        }

        // Mode 5 always costs one unit per character.
        weights[5] += 1.0f

        // No early choice is made before four characters have been counted.
        if (processed < 4) {
            continue
        }

        val opIndex = IntArray(6)
        val opValues = ByteArray(6)

        minRoundedCost(weights, opIndex, opValues)
        var pos = 0

        for (i in 0..5) {
            pos += opValues[i].toInt()
        }

        val zeroC = opIndex[0]
        val dataC = opIndex[5]

        // Mode 0 is chosen early only when strictly cheaper than every other mode.
        if (zeroC < dataC && zeroC < opIndex[1] && zeroC < opIndex[2] && zeroC < opIndex[3] && zeroC < opIndex[4]) {
            return 0
        }

        // Leaving the loop returns mode 5.
        if (dataC < zeroC) {
            break
        }

        if (opValues[1] + opValues[2] + opValues[3] + opValues[4] == 0) {
            return 5
        }

        if (pos == 1 && opValues[4] > 0) {
            return 4
        }
        if (pos == 1 && opValues[2] > 0) {
            return 2
        }
        if (pos == 1 && opValues[3] > 0) {
            return 3
        }

        val upper = opIndex[1]
        val upperC = upper + 1
        // Mode 1 must beat modes 0, 2, 4 and 5 by more than one unit before it is chosen early.
        if (upperC < zeroC && upperC < dataC && upperC < opIndex[4] && upperC < opIndex[2]) {
            val lowC = opIndex[3]
            if (upper < lowC) {
                return 1
            }

            if (upper == lowC) {
                // a tie is decided by the next character outside the shared set
                for (lookAhead in start + processed + 1 until sb.length) {
                    val nc = sb[lookAhead]
                    // CR, '*' and '>' belong only to mode 3's set, so they decide the tie for it.
                    if (nc == '\r' || nc == '*' || nc == '>') {
                        return 3
                    }
                    if (!isAlphaNumericOrSymbol(nc)) {
                        return 1
                    }
                }
                // Text that ends inside the shared set falls back to mode 1.
                return 1
            }
        }
    }
    return 5
}

fun interleave(first: String, second: String): String {
    val diff = first.length - second.length
    // first must be as long as second or one longer, e.g. "ace" and "bd" give "abcde".
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val sb = StringBuilder(first.length + second.length)

    for (i in 0 until first.length) {
        sb.append(first[i])
        if (second.length > i) {
            sb.append(second[i])
        }
    }

    return sb.toString()
}
