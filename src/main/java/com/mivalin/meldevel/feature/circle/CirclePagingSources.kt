package com.mivalin.meldevel.feature.circle

import androidx.compose.foundation.lazy.g_2
import androidx.paging.PagingSource
import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadRoot
import app.circle.model.CircleId
import app.circle.model.CircleListItem
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.infra.repository.BelroTraQuerySupplier
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.infra.repository.CircleRepository2

/**
 * The circle's thread roots (the circle_chat_thread_root view): all threads, newest first, or
 * (posted) the threads the user posted in, latest post first. The queries are BelroTraQuerySupplier's.
 */
@Suppress("UNCHECKED_CAST")
fun CircleRepository.threadRootPagingSource(circleId: CircleId, posted: Boolean): PagingSource<Int, BelroTraThreadRoot> =
    BelroTraQuerySupplier(this, circleId, if (posted) 2 else 0).invoke() as PagingSource<Int, BelroTraThreadRoot>

/**
 * The replies of a thread with their reactions and thread info, newest first (g_2 kind 22's query); without a
 * thread, the circle's top-level messages (BelroTraQuerySupplier's message list).
 */
@Suppress("UNCHECKED_CAST")
fun CircleRepository.pagingSource(circleId: CircleId, threadId: String?): PagingSource<Int, BelroTra> =
    (if (threadId == null) BelroTraQuerySupplier(this, circleId, 1).invoke() else g_2(this, circleId, 22, threadId).invoke())
        as PagingSource<Int, BelroTra>

/** The stored circle list in the order of its sort index (DiagnosisChildProducer kind 18's query). */
@Suppress("UNCHECKED_CAST")
fun CircleRepository2.searchCircles(): PagingSource<Int, CircleListItem> =
    DiagnosisChildProducer(this, 18).invoke() as PagingSource<Int, CircleListItem>
