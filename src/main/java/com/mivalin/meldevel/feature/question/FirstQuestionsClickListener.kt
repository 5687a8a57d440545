/*
 * Turns a tap on a first-question list row into navigation: it reaches the host activity through
 * the adapter's listener and calls that activity's navigator. The screen to open is fixed when the
 * listener is constructed. Nothing happens while the adapter has no listener.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * 最初の質問一覧のアイテムのクリックリスナー
 * mode が 0 のときは質問詳細を、それ以外のときは質問者のプロフィールを開く
 */
internal class FirstQuestionsClickListener : View.OnClickListener {
  @JvmField val mode: Int
  @JvmField val owner: QuestionListAdapter
  @JvmField val item: QuestionItemModel

  /**
   * The order of the arguments alone selects the mode: adapter first gives 0, item first gives 1.
   */
  constructor(owner: QuestionListAdapter, item: QuestionItemModel) {
    this.mode = 0
    this.owner = owner
    this.item = item
  }

  constructor(item: QuestionItemModel, owner: QuestionListAdapter) {
    this.mode = 1
    this.item = item
    this.owner = owner
  }

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        // 質問詳細を開く
        val listener = owner.listener
        if (listener != null) {
          // The referrer is fixed, so every tap through this branch reports the same referrer.
          val questionId = item.source.question.id
          val activity = listener.activity
          activity.navigator.openQuestion(
            context = activity,
            questionId = questionId,
            referrer = ReferrerType.UnansweredFirstQuestion,
          )
        }
      }
      else -> {
        // 質問者のプロフィールを開く
        val user = item.source.question.user
        // If the question has no user, the tap does nothing.
        if (user != null) {
          val userId = user.id
          val listener = owner.listener
          if (listener != null) {
            val activity = listener.activity
            activity.navigator.openUserProfile(activity, User.Id(userId))
          }
        }
      }
    }
  }
}
