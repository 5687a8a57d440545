/*
 * Decides where a referrer-driven question action leads. A user with an empty name gets the
 * nickname registration dialog, tagged with the question action. A named user goes straight to the
 * question chat activity, with the referrer attached as an extra. It suspends while loading the
 * user, so it must be called from a coroutine.
 */
package com.mivalin.meldevel.feature.main

import android.content.Intent
import android.os.Bundle
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity
import com.mivalin.meldevel.feature.question.NicknameRegisterDialogFragment
import app.model3.EngagementKind

internal suspend fun MainActivity.navigateByReferrer(referrerType: ReferrerType) {
    val userName = mainViewModel.loadUser()
    if (userName.isEmpty()) {
        val tag = NicknameRegisterDialogFragment::class.java.simpleName
        // 同じタグのダイアログが無い場合のみ表示する
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val dialog = NicknameRegisterDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("ARG_ACTION", EngagementKind.Question.name)
            }
            dialog.show(supportFragmentManager, tag)
        }
    } else {
        navigator
        val intent = Intent(this, QuestionAddChatActivity::class.java)
        intent.putExtra("referrer", referrerType)
        startActivity(intent)
    }
}
