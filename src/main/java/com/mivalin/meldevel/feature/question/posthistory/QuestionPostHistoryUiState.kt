package com.mivalin.meldevel.feature.question.posthistory

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Immutable

/**
 * 質問投稿履歴画面のUI状態を保持するクラス
 * Scaffoldに渡すための必要な値を一元管理する
 */
@Immutable
internal data class QuestionPostHistoryUiState(
    val windowAdaptiveInfo: WindowAdaptiveInfo,
    val onBackPressed: (() -> Unit)?
)
