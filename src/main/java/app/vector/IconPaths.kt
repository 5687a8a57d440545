/*
 * Extension helpers on Compose PathBuilder append fixed runs of line commands mixing absolute and
 * relative coordinates, each continuing from the current point, so a start point must already be
 * set; two builders set it with moveTo. The rest are small utilities: integer-to-name lookups, a
 * null-checking unbox, StringBuilder concatenation, and map building and copying.
 */
package app.vector

import adapter.TypeAdapter
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Intrinsics
import text.Token
import java.util.Collections

/**
 * Relative x, then absolute y and x: from (2, 3) with dx1 4, y 10, x 1 the pen visits (6, 3), (6,
 * 10), (1, 10).
 */
fun PathBuilder.relHLineVLineH(
  dx1: Float,
  y: Float,
  x: Float,
) {
  horizontalLineToRelative(dx1)
  verticalLineTo(y)
  horizontalLineTo(x)
}

fun PathBuilder.relHVRelLineClose(
  dx1: Float,
  dy1: Float,
  dx2: Float,
  dy2: Float,
) {
  horizontalLineToRelative(dx1)
  verticalLineToRelative(dy1)
  lineToRelative(dx2, dy2)
  // close draws back to the start of the current subpath, so the shape ends where its last moveTo
  // began.
  close()
}

fun PathBuilder.vRelLineH(
  dy1: Float,
  dx2: Float,
  y2: Float,
  x3: Float,
) {
  verticalLineToRelative(dy1)
  lineTo(dx2, y2)
  horizontalLineTo(x3)
}

fun PathBuilder.relHLineLineClose(
  dx1: Float,
  x2: Float,
  y2: Float,
  x3: Float,
) {
  horizontalLineToRelative(dx1)
  lineToRelative(x2, y2)
  horizontalLineTo(x3)
  close()
}

fun PathBuilder.vRelLineRelH(
  dy1: Float,
  dx2: Float,
  y2: Float,
  dx3: Float,
) {
  verticalLineToRelative(dy1)
  lineTo(dx2, y2)
  horizontalLineToRelative(dx3)
}

fun PathBuilder.hRelVHV(
  dx1: Float,
  dy1: Float,
  x2: Float,
  y2: Float,
) {
  // dx1 is taken as an absolute x here, and y2 as an absolute y.
  horizontalLineTo(dx1)
  verticalLineToRelative(dy1)
  horizontalLineTo(x2)
  verticalLineTo(y2)
}

fun PathBuilder.vHRelLineRel(
  y: Float,
  dx1: Float,
  dx2: Float,
  dy2: Float,
) {
  verticalLineTo(y)
  horizontalLineToRelative(dx1)
  lineToRelative(dx2, dy2)
}

fun PathBuilder.vHVHRel(
  y1: Float,
  x: Float,
  y2: Float,
  dx2: Float,
) {
  verticalLineTo(y1)
  horizontalLineTo(x)
  verticalLineTo(y2)
  horizontalLineToRelative(dx2)
}

fun PathBuilder.vCloseMoveV(
  y: Float,
  x2: Float,
  y2: Float,
  y3: Float,
) {
  verticalLineTo(y)
  // Closing ends this subpath; moveTo then starts a separate one at (x2, y2), so the final
  // vertical line is not joined to the earlier shape.
  close()
  moveTo(x2, y2)
  verticalLineTo(y3)
}

fun PathBuilder.vRelLineRelVClose(
  dy1: Float,
  dx2: Float,
  dy2: Float,
  dy3: Float,
) {
  verticalLineToRelative(dy1)
  lineToRelative(dx2, dy2)
  // dy3 is an absolute y target, unlike dy1 and dy2.
  verticalLineTo(dy3)
  close()
}

fun PathBuilder.lineVHClose(
  x: Float,
  y: Float,
  y2: Float,
  x2: Float,
) {
  lineTo(x, y)
  verticalLineTo(y2)
  horizontalLineTo(x2)
  close()
}

fun PathBuilder.lineRelVH(
  dx1: Float,
  dy1: Float,
  y2: Float,
  x2: Float,
) {
  lineToRelative(dx1, dy1)
  verticalLineTo(y2)
  horizontalLineTo(x2)
}

fun PathBuilder.hRelVHVClose(
  dx1: Float,
  y1: Float,
  x2: Float,
  y2: Float,
) {
  horizontalLineToRelative(dx1)
  verticalLineTo(y1)
  horizontalLineTo(x2)
  verticalLineTo(y2)
  close()
}

fun PathBuilder.hLineLineH(
  x1: Float,
  x2: Float,
  y2: Float,
  x3: Float,
) {
  horizontalLineTo(x1)
  lineTo(x2, y2)
  horizontalLineTo(x3)
}

fun PathBuilder.vHVPath(
  y1: Float,
  x: Float,
  y2: Float,
) {
  verticalLineTo(y1)
  horizontalLineTo(x)
  verticalLineTo(y2)
}

fun PathBuilder.hLineRelLineRelH(
  x1: Float,
  dx2: Float,
  y2: Float,
  dx3: Float,
) {
  horizontalLineTo(x1)
  lineToRelative(dx2, y2)
  horizontalLineToRelative(dx3)
}

fun buildStepPath(
  x: Float,
  y: Float,
  dy: Float,
  dx: Float,
  x1: Float,
) = PathBuilder().apply {
  // dy is an absolute x and dx a relative y offset, so (0, 0, 5, 3, 1) traces (5, 0), (5, 3), (1,
  // 3).
  moveTo(x, y)
  horizontalLineTo(dy)
  verticalLineToRelative(dx)
  horizontalLineTo(x1)
}

fun buildStepPathAbsolute(
  x: Float,
  y: Float,
  x1: Float,
  y1: Float,
  x2: Float,
) = PathBuilder().apply {
  moveTo(x, y)
  horizontalLineTo(x1)
  verticalLineTo(y1)
  horizontalLineTo(x2)
}

fun PathBuilder.closeRelativePath(
  dx1: Float,
  dy1: Float,
  dx2: Float,
): List<PathNode> {
  horizontalLineToRelative(dx1)
  verticalLineToRelative(dy1)
  horizontalLineTo(dx2)
  close()
  // nodes holds every command the builder has recorded, including those added before this call,
  // not only the four added here.
  return nodes
}

fun PathBuilder.closeLoopRelative(
  vy: Float,
  dx: Float,
  vx2: Float,
  ly: Float,
) {
  verticalLineToRelative(vy)
  horizontalLineToRelative(dx)
  verticalLineTo(vx2)
  horizontalLineTo(ly)
  close()
}

fun PathBuilder.hVHRel(
  x1: Float,
  y: Float,
  dx2: Float,
) {
  horizontalLineTo(x1)
  verticalLineTo(y)
  horizontalLineToRelative(dx2)
}

/**
 * Unlisted values, 0 included, yield the text "null", not a null reference; for example 2 gives
 * FAKE_OVERRIDE.
 */
fun memberKindName(kind: Int): String = when (kind) {
  1 -> "DECLARATION"
  2 -> "FAKE_OVERRIDE"
  3 -> "DELEGATION"
  4 -> "SYNTHESIZED"
  else -> "null"
}

fun signStyleName(style: Int): String = when (style) {
  1 -> "NORMAL"
  2 -> "ALWAYS"
  3 -> "NEVER"
  4 -> "NOT_NEGATIVE"
  5 -> "EXCEEDS_PAD"
  else -> "null"
}

// Unboxes the value, then null-checks the scope and the entry under the given parameter names.
fun unboxCheckingArgs(
  value: Int?,
  scope: AnimatedContentScope?,
  scopeParamName: String,
  entry: NavBackStackEntry?,
  entryParamName: String,
): Int {
  // A null value throws from the unboxing before scope or entry is examined, so only that failure
  // is reported.
  val intValue = value!!
  Intrinsics.checkNotNullParameter(scope, scopeParamName)
  Intrinsics.checkNotNullParameter(entry, entryParamName)
  return intValue
}

/**
 * StringBuilder renders a null list or suffix as the text null, so prefix "a", list [1, 2] and no
 * suffix give a[1, 2]null.
 */
fun concatWithList(
  prefix: String,
  list: List<*>?,
  suffix: String?,
): String = StringBuilder(prefix).append(list).append(suffix).toString()

fun concatWithToken(
  prefix: String,
  token: Token?,
): String = StringBuilder(prefix).append(token).toString()

fun adapterMapOf(
  type: Class<*>,
  adapter: TypeAdapter,
): HashMap<Class<*>, TypeAdapter> {
  val map = HashMap<Class<*>, TypeAdapter>()
  map[type] = adapter
  return map
}

/**
 * Copying first means later changes to the argument do not show through; writes to the result
 * throw UnsupportedOperationException.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> =
  Collections.unmodifiableMap(HashMap(map))
