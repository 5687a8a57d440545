package com.mivalin.meldevel.feature.question.discovery.compose

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab

/** 問いかけ発見フィードのユーザー操作を表す。 */
internal data class QuestionDiscoveryEvents(
    /**
     * タブが切り替わったときのコールバック。
     */
    val onTabChanged: (QuestionDiscoveryTab) -> Unit,
)
