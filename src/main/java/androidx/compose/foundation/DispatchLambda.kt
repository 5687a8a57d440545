/*
 * Adapts seven calls into one function type. Each call takes target, an Int and arg1 fixed at
 * construction, plus the argument p supplied at call time. Casts and parameter order differ per
 * branch, so the stored objects must match functionKind or invoke throws ClassCastException. Kinds
 * 0 to 5 return the callee's result, and any other kind returns Unit.
 */
package androidx.compose.foundation

import android.content.ContentValues
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class DispatchLambda(
    private val target: Any,
    private val dispatchId: Int,
    private val arg1: Any,
    private val functionKind: Int,
) : (Any?) -> Any? {
    /**
     * Lets callers give arg1 before dispatchId; both constructors store the same four fields.
     */
    constructor(
        target: Any,
        arg1: Any,
        dispatchId: Int,
        functionKind: Int,
    ) : this(target, dispatchId, arg1, functionKind)

    override fun invoke(
        p: Any?,
    ): Any? {
        // functionKind selects which lambda body this instance runs
        when (functionKind) {
            0 -> return ScrollNode.d(
                target as ScrollNode,
                dispatchId,
                arg1 as Placeable,
                p as Placeable.PlacementScope
            )
            1 -> return `LazyListState$prefetchScope$1`.a(
                target as (Any?) -> Any?,
                dispatchId,
                arg1 as LazyListMeasureResult,
                p as LazyLayoutPrefetchState.PrefetchResultScope
            )
            // Here dispatchId goes after the list, not after target, following this callee's
            // parameter order.
            2 -> return ImeEditCommand_androidKt.a(
                target as String,
                arg1 as List<*>,
                dispatchId,
                p as TextFieldBuffer
            )
            3 -> return RecomposeScopeImpl.a(
                target as RecomposeScopeImpl,
                dispatchId,
                arg1 as MutableObjectIntMap<*>,
                p as Composition
            )
            // arg1 comes before dispatchId here, unlike branches 0, 1, 3 and 5.
            4 -> return LimitOffsetPagingSource.a(
                target as RoomRawQuery,
                arg1 as LimitOffsetPagingSource<*>,
                dispatchId,
                p as SQLiteConnection
            )
            5 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(
                target as String,
                dispatchId,
                arg1 as ContentValues,
                p as SupportSQLiteDatabase
            )
            else -> {
                (target as (Any?) -> Any?).invoke((arg1 as List<*>)[dispatchId])
                // Above, dispatchId indexes arg1 and only that element reaches target; for
                // example, 2 with a three-item list passes the third item, while an index outside
                // the list throws IndexOutOfBoundsException before target runs. Target's own
                // result is dropped.
                return Unit
            }
        }
    }
}
