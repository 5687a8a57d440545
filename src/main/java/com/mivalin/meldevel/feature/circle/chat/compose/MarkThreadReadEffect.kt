/*
 * Stores the created time of the first loaded thread message in the view model's latestCreatedAt.
 * Nothing changes when the list is empty or the first slot is still a null placeholder.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTra

private suspend fun MarkThreadReadEffect(
    chatThreadPaging: LazyPagingItems<BelroTra>,
    viewModel: BelroTraViewModel,
) {
    if (chatThreadPaging.itemCount > 0) chatThreadPaging[0]?.let { firstMessage ->
        viewModel.latestCreatedAt.update { firstMessage.created }
    }
}
