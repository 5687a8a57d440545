/*
 * Wraps one of two calls as a one-argument function, picked by which constructor ran. The DAO
 * constructor sets kind 1. On invoke it hands its DAO, limit, items, categories and date range,
 * with p1 as a Continuation, to BelroTraDao.syncThreadsByDateRange. The other constructor sets
 * kind 0 and forwards its stored values, with p1 as a PrefetchResultScope, to
 * `LazyGridState$prefetchScope$1`.a. The seven fields are shared slots, so each branch casts them
 * back, and a mismatch throws ClassCastException.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl

import java.io.Serializable
import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.h0_2

// Two lambda bodies share this class; [kind] selects the one that runs.
class o : (Any?) -> Any? {
    /**
     * Only 0 selects the prefetch call; every other value runs the DAO call.
     */
    val kind: Int
    val source: Any
    val limit: Int
    val items: List<*>
    val categories: Serializable
    val startDate: Any
    val endDate: Any

    constructor(
        dao: BelroTraDaoImpl,
        limit: Int,
        items: List<*>,
        categories: ArrayList<*>,
        startDate: DateTime,
        endDate: DateTime,
    ) {
        kind = 1
        source = dao
        this.limit = limit
        this.items = items
        this.categories = categories
        this.startDate = startDate
        this.endDate = endDate
    }

    constructor(
        requests: ArrayList<*>,
        ref: h0_2,
        lines: List<*>,
        block: (Any?) -> Any?,
        index: Int,
        measureResult: LazyGridMeasureResult,
    ) {
        kind = 0
        items = requests
        categories = ref
        source = lines
        startDate = block
        // In kind 0, limit carries the index and categories carries the ref, and both pass through
        // unchanged.
        limit = index
        endDate = measureResult
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val ref = categories as h0_2
                val lines = source as List<*>
                val block = startDate as (Any?) -> Any?
                val measureResult = endDate as LazyGridMeasureResult
                `LazyGridState$prefetchScope$1`.a(
                    items,
                    ref,
                    lines,
                    block,
                    limit,
                    measureResult,
                    p1 as LazyLayoutPrefetchState.PrefetchResultScope,
                )
            }
            else -> {
                val dao = source as BelroTraDaoImpl
                val types = categories as ArrayList<*>
                val from = startDate as DateTime
                val to = endDate as DateTime
                // Whatever the call returns is returned from invoke as is.
                BelroTraDao.syncThreadsByDateRange(dao, limit, items, types, from, to, p1 as Continuation<*>)
            }
        }
}
