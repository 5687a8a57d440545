/*
 * Copies the creation time of the first loaded chat item into the view model's lazyTime flow.
 * Nothing changes when the paging list is empty or item 0 is null.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import app.circle.model.BelroTra
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import kotlinx.coroutines.flow.update

suspend fun updateLastReadTime(
  chatPaging: LazyPagingItems<BelroTra>,
  viewModel: BelroTraViewModel3,
) {
  val belroTra = if (chatPaging.itemCount > 0) chatPaging[0] else null
  val lsatReadTime = viewModel.lazyTime
  if (belroTra != null) {
    lsatReadTime.update { belroTra.message.created }
  }
}
