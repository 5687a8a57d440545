package com.mivalin.meldevel.feature.question.feed.category.compose

import app.model4.Banner
import com.mivalin.meldevel.domain.model.question.Question

/**
 * Callbacks for a category feed; banner callbacks also receive the category, so one handler can
 * tell which feed sent the event.
 */
data class CategoryVeltaZoEvents(
    /**
     * トップ画像のインプレッションを検知した際に呼び出されるコールバック。
     */
    val onShownTopBanner: (topBanner: Banner, questionCategory: Question.Category) -> Unit,
    /**
     * トップ画像がクリックされた際に呼び出されるコールバック。
     */
    val onClickedTopBanner: (topBanner: Banner, questionCategory: Question.Category) -> Unit,
    /**
     * 質問がクリックされた際に呼び出されるコールバック。
     */
    val onClickedQuestion: (question: Question) -> Unit,
    /**
     * ユーザーアイコンがクリックされた際に呼び出されるコールバック。
     */
    val onClickedUserIcon: (question: Question) -> Unit,
    /**
     * メッセージアイコンがクリックされた際に呼び出されるコールバック。
     */
    val onClickedMessage: (question: Question) -> Unit,
    /**
     * Called when the product of the Contraception feed is tapped; the top screen passes none.
     */
    val onClickedSaliCode: () -> Unit = {},
)
