package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.SearchHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.repository.ResponseFetcher

class SearchHistoryViewModel(
    val userRepository: ResponseFetcher,
    val searchHistoryRepository: SearchHistoryRepository
) : ViewModel() {

    /**
     * Collection starts eagerly; the status reads as Free until the stored user arrives.
     */
    val currentUser = userRepository.userState.map { it.billingStatus }
        .stateIn(viewModelScope, SharingStarted.Eagerly, User.BillingStatus.Free)

    suspend fun loadLatestSearchWord(): String {
        return try {
            val allHistory = withContext(Dispatchers.IO) {
                searchHistoryRepository.searchHistoryDao.getList()
            }
            // The first history entry (newest first) counts as the latest. No entries or any
            // exception all give an empty string.
            allHistory.firstOrNull()?.word.orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }
}
