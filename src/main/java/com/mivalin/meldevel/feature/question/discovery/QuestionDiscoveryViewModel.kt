package com.mivalin.meldevel.feature.question.discovery

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import app.question.text.categoryToStringResId
import com.mivalin.meldevel.feature.question.discovery.collectDiscoveryTabs

class QuestionDiscoveryViewModel(
    // カテゴリ名の文字列リソース取得に使う
    private val context: Context,
    userRepository: ResponseFetcher,
    questionRepository: QuestionRepository,
    // タブ表示のトラッキングに使う
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    internal val eventsState: MutableStateFlow<QuestionDiscoveryUiState> =
        MutableStateFlow(QuestionDiscoveryUiState())
    val uiState: StateFlow<QuestionDiscoveryUiState> = eventsState.asStateFlow()
    private val uiActions = kotlinx.coroutines.flow.MutableSharedFlow<QuestionDiscoveryUiAction>()
    fun uiAction() = uiActions

    /**
     * Lazily starts collecting the user on first subscriber, here the init collector, and keeps it
     * until viewModelScope ends; User.empty() is the value until then.
     */
    private val userState: StateFlow<User> = userRepository.userState
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            User.empty(),
        )

    /**
     * The stage of the repository's childcare feed, Invalid when the stage is invalid or has no
     * questions (ChildcareStageFilter); an upstream exception ends this flow without emitting, so
     * combine keeps the last stage it saw, or never emits if none came.
     */
    private val userFlow = flow { questionRepository.dataFlow.collect(ChildcareStageFilter(this)) }
        .catch { }
        .distinctUntilChanged()

    /**
     * Emits only once both flows have produced a value. An Invalid stage hides the stage tab.
     */
    val configFlow = combine(userFlow, userState) { childcareStage, user ->
        mapDiscoveryTabInfo(childcareStage, user)
    }.distinctUntilChanged()

    init {
        viewModelScope.launch {
            // Each tab info rebuilds the tabs, keeping the current tab while it still exists.
            collectDiscoveryTabs(this@QuestionDiscoveryViewModel)
        }
    }

    // 表示中のタブに対応するパスとタイトルでページビューを送信する
    fun trackTabView(tab: QuestionDiscoveryTab) {
        viewModelScope.launch {
            val (path, title) = when (tab) {
                is QuestionDiscoveryTab.Category -> "/category/${tab.id}" to "${context.getString(tab.category.categoryToStringResId())}フィード"
                is QuestionDiscoveryTab.Recommend -> "/recommend_feed" to "レコメンドフィード"
                is QuestionDiscoveryTab.TopNew -> "/pickup" to "ピックアップフィード"
                is QuestionDiscoveryTab.ChildcareStage -> "/childcare_stage_questions" to "子育て段階フィード"
            }
            tracker.trackPageView(path, title)
        }
    }
}
