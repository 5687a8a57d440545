/*
 * Sends a question request one of two ways, depending on the nickname that loadUser returns: to a
 * nickname registration dialog, or straight to the question posting screen.
 */
package com.mivalin.meldevel.feature.main

import android.content.Context
import android.os.Bundle
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.QuestionAddIntentFactory
import com.mivalin.meldevel.feature.question.NicknameRegisterDialogFragment
import app.model3.EngagementKind

/**
 * ユーザーがニックネームの設定をしている場合は、質問投稿画面へ遷移。
 * ユーザーニックネームをまだ設定していない場合は、ニックネーム設定ダイアログを表示し、
 * ユーザーニックネームの設定を促す。
 */
public suspend fun MainActivity.askQuestion(referrerType: ReferrerType) {
    val nickname = mainViewModel.loadUser()
    // An empty nickname counts as not set, so the dialog is shown and the question screen is not
    // opened.
    if (nickname.isEmpty()) {
        val fm = supportFragmentManager
        val action = EngagementKind.Question
        val tag = NicknameRegisterDialogFragment::class.java.simpleName
        val fragment = fm.findFragmentByTag(tag)
        // Looking the dialog up by its class-name tag keeps a second copy from being shown while
        // one is already on screen.
        if (fragment == null) {
            val f = NicknameRegisterDialogFragment()
            val args = Bundle()
            // The dialog gets the name of the Question enum value under ARG_ACTION.
            args.putString("ARG_ACTION", action.name)
            f.setArguments(args)
            f.show(fm, tag)
        }
    } else {
        onStartQuestionAdd()
        val context: Context = this
        context.startActivity(QuestionAddIntentFactory.createIntent(context, referrerType, null))
    }
}
