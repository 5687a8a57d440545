/*
 * Holds three objects and a Long, and on invoke forwards them with the argument p to one of three
 * calls picked by functionKind. The Long srcOffset is passed unchanged to every branch. Kinds
 * other than 0 and 1 reach MultiParagraph.a, which expects arg2 to be a FloatArray and p a
 * ParagraphInfo.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.j0_2

class DrawDispatchLambda(
    private val arg2: Any,
    private val arg1: Any,
    private val srcOffset: Long,
    private val arg4: Any,
    private val functionKind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes functionKind to 2, so instances built this way always take the MultiParagraph.a
     * branch. The typed parameters ensure the later casts succeed.
     */
    constructor(
        srcOffset: Long,
        arg2: FloatArray,
        arg1: h0_2,
        arg4: g0_2,
    ) : this(arg2, arg1, srcOffset, arg4, 2)

    override fun invoke(
        p: Any?,
    ): Any? {
        // functionKind selects which lambda body this instance runs
        when (functionKind) {
            // arg1 is cast to j0_2 here but to State in branch 1, so the same field carries
            // unrelated types per kind.
            0 -> return BorderModifierNode.e(
                arg2 as Rect,
                arg1 as j0_2,
                srcOffset,
                arg4 as ColorFilter,
                p as ContentDrawScope
            )
            1 -> return PullRefreshIndicatorKt.b(
                arg2 as PullRefreshState,
                arg1 as State<*>,
                srcOffset,
                arg4 as Path,
                p as DrawScope
            )
            else -> return MultiParagraph.a(
                srcOffset,
                arg2 as FloatArray,
                arg1 as h0_2,
                arg4 as g0_2,
                p as ParagraphInfo
            )
        }
    }
}
