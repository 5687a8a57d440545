/*
 * Top-level helpers that each wrap one platform or library call: filling HashMaps, joining text
 * through StringBuilder, logging warnings, inflating views, creating Retrofit services, opening
 * saved-state scopes over a Bundle, and raising SQLite or missing-key errors. The functions keep
 * no state of their own and need no call order. Those that take a StringBuilder or HashMap change
 * the caller's object in place, so its earlier contents stay and the new entries or text follow
 * them.
 */
package androidx.media3.common.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateWriter
import androidx.savedstate.keyOrValueNotFoundError
import androidx.savedstate.read
import androidx.savedstate.write
import androidx.sqlite.throwSQLiteException
import cf.NoWhenBranchException
import com.bytedance.sdk.component.adexpress.dynamic.hm.tw
import com.bytedance.sdk.openadsdk.rmu.kg.fxn
import com.mivalin.meldevel.ContextResources
import com.mivalin.meldevel.SwitchingProvider2
import torrenix.ResultUiState
import kotlinx.coroutines.flow.y2_2
import ll.ResultWrapper
import retrofit2.Retrofit
import java.util.HashMap
import java.util.UUID
import zj.ErrorState
import zj.ProviderCache

/**
 * Keys are written in order, so equal keys keep the second value; keys "w","w" with 3 and 5 leave
 * "w" mapped to 5.
 */
fun putIntEntries(
    first: Int,
    map: HashMap<String, Any>,
    firstKey: String,
    second: Int,
    secondKey: String,
) {
    map[firstKey] = first
    map[secondKey] = second
}

/**
 * Builds an explicit Intent whose component is cls, resolved against the package of target.
 */
fun newIntent(
    context: Context,
    name: String,
    target: Context,
    cls: Class<*>,
): Intent = Intent(target, cls)

/**
 * The lambda returns the receiver itself, so the result is the writer bound to source and writes
 * through it go into source.
 */
fun wrapBundleForWriting(
    bundle: Bundle,
    key: String,
    value: String,
    name: String,
    source: Bundle,
): SavedStateWriter = source.write { this }

/**
 * Inflation uses the parent's context; when attachToRoot is true and root is non-null, inflate
 * returns root instead of the new view.
 */
fun inflateView(
    parent: ViewGroup,
    layoutId: Int,
    root: ViewGroup?,
    attachToRoot: Boolean,
    name: String,
): View = LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

/**
 * The declared return type lets a call site be used as an expression, though the function only
 * exits by throwing.
 */
fun createSQLiteException(code: Int, message: String): NoWhenBranchException {
    throwSQLiteException(code, message)
    // Not reached: the call above always throws.
    return NoWhenBranchException()
}

fun createKeyNotFoundException(key: String): NoWhenBranchException {
    keyOrValueNotFoundError(key)
    // Not reached: the call above always throws.
    return NoWhenBranchException()
}

fun createWithKey(key: String): fxn {
    val instance = fxn()
    instance.kg(key)
    return instance
}

fun <T> createService(
    retrofit: Retrofit,
    name: String,
    service: Class<T>,
    tag: String,
): T = retrofit.create(service)

/**
 * startReplaceGroup and endReplaceGroup must stay paired, and the string is read between them so
 * the lookup belongs to the group keyed by key.
 */
@Composable
fun stringResourceInGroup(composer: Composer, key: Int, resId: Int): String {
    composer.startReplaceGroup(key)
    val text = stringResource(resId)
    composer.endReplaceGroup()
    return text
}

fun appendExceptionLabel(
    recyclerView: RecyclerView,
    builder: StringBuilder,
): String {
    // The returned String holds the whole builder, including anything appended before this call.
    builder.append(recyclerView.exceptionLabel())
    return builder.toString()
}

/**
 * Each call gives a new random UUID in its 36-character hyphenated form.
 */
fun generateUuid(name: String): String = UUID.randomUUID().toString()

fun concatFour(
    part1: String,
    part2: String,
    part3: String,
    part4: String,
): String = part1 + part2 + part3 + part4

fun appendIntegerAndString(
    builder: StringBuilder,
    value: Int?,
    text: String,
): String {
    // A null value appends the text "null", so null and "px" give "nullpx".
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendStringAndInt(
    builder: StringBuilder,
    text: String,
    value: Int,
): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}

/**
 * For "a", 1, "b", "c", "d" the builder holds "a1bcd".
 */
fun buildStringBuilder(
    first: String,
    number: Int,
    second: String,
    third: String,
    fourth: String,
): StringBuilder =
    StringBuilder(first)
        .append(number)
        .append(second)
        .append(third)
        .append(fourth)

fun singletonMap(
    key: String,
    value: String,
): HashMap<String, String> {
    val map = HashMap<String, String>()
    map[key] = value
    return map
}

fun createFlowable(
    component: ContextResources,
    providerId: Int,
): ErrorState = ProviderCache.wrap(SwitchingProvider2(component, providerId))

fun putColorRgb(
    red: Int,
    green: Int,
    blue: Int,
    map: HashMap<String, Any>,
    key: String,
) {
    // Color.rgb packs the channels into an ARGB int with alpha 255; channels belong in 0..255, and
    // 255, 0, 0 give 0xFFFF0000.
    map[key] = Color.rgb(red, green, blue)
}

fun appendFourParts(
    number1: Int,
    number2: Int,
    text1: String,
    text2: String,
    builder: StringBuilder,
): Unit {
    // The numbers and texts alternate, so 3, 4, "x", "y" append "3x4y".
    builder.append(number1)
    builder.append(text1)
    builder.append(number2)
    builder.append(text2)
}

fun logWarningWithInt(
    code: Int,
    message: String,
    tag: String,
) {
    // The code follows the message, so "retry " and 2 log "retry 2".
    Log.w(tag, StringBuilder(message).append(code).toString())
}

fun putTwoInts(
    first: Int,
    map: HashMap<String, Any>,
    firstKey: String,
    second: Int,
    secondKey: String,
) {
    map[firstKey] = first
    map[secondKey] = second
}

fun logWarningPair(
    first: String,
    second: String,
    tag: String,
) {
    Log.w(tag, StringBuilder(first).append(second).toString())
}

fun appendWithLong(
    builder: StringBuilder,
    text1: String,
    value: Long,
    text2: String,
): Unit {
    builder.append(text1)
    builder.append(value)
    builder.append(text2)
}

fun putIntegerAndInt(
    map: HashMap<String, Any?>,
    key1: String,
    value1: Int?,
    value2: Int,
    key2: String,
) {
    // HashMap accepts nulls, so a null value1 is stored as an entry and containsKey(key1) becomes
    // true.
    map[key1] = value1
    map[key2] = value2
}

/**
 * TextUtils.equals counts two nulls as equal and otherwise compares with equals.
 */
fun isSameText(
    source: tw,
    text: String,
): Boolean = TextUtils.equals(source.hie().kg(), text)

fun emitToFlow(
    resultWrapper: ResultWrapper,
    flow: y2_2,
    value: Any?,
): Boolean = flow.j(value, ResultUiState(resultWrapper))

/**
 * Like wrapBundleForWriting, the lambda returns the receiver, giving a reader bound to source.
 */
fun wrapBundleForReading(
    bundle: Bundle,
    key: String,
    value: String,
    name: String,
    source: Bundle,
): SavedStateReader = source.read { this }
