/*
 * Stateless helpers gathered in one object: a few drive Compose's Composer, Updater and
 * DrawContext directly, and the rest are small arithmetic, hashing and StringBuilder routines. No
 * state is kept between calls, and the helpers that take a builder mutate it and return its full
 * text. The Composer helpers have to run during composition, in the group and node order the
 * composer expects. The Suppress annotation turns off Kotlin's visibility and exposed-type errors
 * for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.compose.util

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import kotlin.math.sin

/**
 * 関数統合: Compose関連汎用ヘルパー
 */
object ComposeUtils {

    /** Canvas保存状態復元＋サイズ変更 */
    fun restoreAndResize(context: DrawContext, size: Size) {
        // Pops the canvas state pushed by an earlier save, so each call must pair with a prior
        // save; the new size is set only after the restore.
        context.canvas.restore()
        context.size = size
    }

    /** リメンバー＋Composer適用 */
    fun <T> rememberAndApply(block: T.(Int) -> Unit, rememberedValue: Int, composer: Composer, applyValue: Int) {
        // Stores the value in the composer's current remembered slot, then records an operation
        // that runs block on the current node with applyValue; unlike Updater.set in setNodeState,
        // this happens unconditionally.
        composer.updateRememberedValue(rememberedValue)
        composer.apply(applyValue, block)
    }

    /** ノード終了＋トレース判定 */
    fun endNodeAndCheckTrace(composer: Composer): Boolean {
        // Groups close in reverse order of their starts, so the replace group must have been
        // opened inside the node; the result only reports whether composition tracing is active.
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }

    /** 三角関数スケーリングオフセット */
    fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double {
        // The angle is in radians, e.g. sin(π/2) * 2 + 1 gives 3.0.
        return sin(angle) * scale + offset
    }

    /** 差分スケーリング */
    fun scaleDifference(value: Float, origin: Float, scale: Float, offset: Float): Float {
        // E.g. value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
        return (value - origin) * scale + offset
    }

    /** ハッシュ＋乗算 */
    fun hashFloatInt(value: Float, addend: Int, multiplier: Int): Int {
        // Int arithmetic wraps silently on overflow; with multiplier 31 this is the usual
        // hash-combining step, (hash + addend) * 31.
        return (value.hashCode() + addend) * multiplier
    }

    /** 合計値算出 */
    fun sumInts(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first + second + third + fourth
    }

    /** 汎用ハッシュ算出 */
    fun hashCombine(addend: Int, multiplier: Int, callback: Function1<*, *>): Int {
        // Combines the callback's own hashCode the same way hashFloatInt combines a float's.
        return (callback.hashCode() + addend) * multiplier
    }

    /** プロパティセット＋プロパティ収集 */
    fun setFloatProperty(value: Float, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
        // Writes the named value into the given sequence, but returns info's property sequence,
        // which is a separate object unless the caller passed info.properties.
        sequence.set(name, value)
        return info.properties
    }

    /** リスト末尾要素取得 */
    fun getFromEnd(offset: Int, list: List<*>): Any? {
        // Offset counts from the end: on a three-element list, offset 1 reads index 2, while
        // offset 0 or anything above size throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    /** 文字追加＋文字列化 */
    fun appendCharChecked(c: Char, name: String, builder: StringBuilder): String {
        // The builder keeps what was appended, and the whole accumulated text is returned, not
        // just the new character; the other builder-taking append helpers behave the same way.
        builder.append(c)
        return builder.toString()
    }

    /** 文字列＋整数連結 */
    fun concatInt(value: Int, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /** 数値＋文字列追記 */
    fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** 文字列＋Uri連結 */
    fun concatUri(uri: Uri, prefix: String): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    /** 文字列2連結 */
    fun concatStrings(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }

    /** 文字列3連結 */
    fun concatThreeStrings(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    /** 数値＋文字＋追記 */
    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
        // Float text follows Kotlin's toString, so 1.5f with ',' appends "1.5,".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** 数値＋文字＋追記 */
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** 真偽値＋文字＋追記 */
    fun appendBoolChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** 真偽値＋文字列＋追記 */
    fun appendBoolString(builder: StringBuilder, value: Boolean, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** 初期文字列＋整数＋接尾辞 */
    fun buildIntStrings(value: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    /** 初期文字列＋整数＋中間文字列＋整数＋接尾辞 */
    fun buildIntStringsWithInt(first: Int, prefix: String, middle: String, second: Int, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    /** 新規StringBuilderに追記 */
    fun buildCheckedSequences(first: CharSequence, firstName: String, second: CharSequence, secondName: String, initial: CharSequence): StringBuilder {
        return StringBuilder().append(initial)
    }

    /** 新規StringBuilderに追記 */
    fun buildCheckedLambda(sequence: CharSequence, name: String, callback: Function1<*, *>, callbackName: String, initial: CharSequence): StringBuilder {
        return StringBuilder().append(initial)
    }

    /** 新規StringBuilderに追記 */
    fun buildCheckedNode(sequence: CharSequence, name: String, block: Function2<*, *, *>, blockName: String, initial: CharSequence): StringBuilder {
        return StringBuilder().append(initial)
    }

    /** 初期文字列2連結 */
    fun buildTwoStrings(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    /** 初期文字列3連結 */
    fun buildThreeStrings(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    /** 測定ポリシーとCompositionLocalの設定 */
    fun setNodeState(companion: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, localsComposer: Composer, map: CompositionLocalMap): ComposeUiNode.(Int) -> Unit {
        // Updater.set applies a value only when the node is being inserted or the value differs
        // from the one remembered last time, so an unchanged policy or locals map causes no node
        // update.
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(map, companion.SetResolvedCompositionLocals)
        // The key-hash setter is returned, not invoked, for the caller to apply with its own key
        // hash.
        return companion.SetCompositeKeyHash
    }

    /** 合計値ラムダ実行 */
    fun invokeWithSum(first: Int, second: Int, callback: (Int) -> Unit) {
        // The sum is computed before the call, so 2 and 3 invoke callback with 5.
        callback.invoke(first + second)
    }
}
