/*
 * Builds the Intent that opens MainActivity. It packs the initial screen, the registration flag,
 * an optional popup action and an optional partner campaign URL as extras under fixed keys, and
 * starts the activity as the root of a new task.
 */
package com.mivalin.meldevel.feature.main

import android.content.Context
import android.content.Intent
import app.model3.PopupAction
import com.mivalin.meldevel.domain.model.url.customurlscheme.partnercampaign.PartnerCampaignMeldevelSchemeUrl

object MainIntentFactory {
    /**
     * Main画面へ遷移するためのIntentを生成
     *
     * @param context 呼び出し元のContext
     * @param screenContent 初期表示するコンテンツ
     * @param isFromRegister アカウント作成直後の遷移かどうか
     * @param urlSchemeActionType URLスキーム経由の遷移時のアクション
     * @param url パートナーキャンペーンのURL
     * @return Main画面遷移用のIntent
     */
    @JvmStatic
    fun createIntent(
        context: Context,
        screenContent: MainActivity.ScreenContent,
        isFromRegister: Boolean = false,
        urlSchemeActionType: PopupAction? = null,
        url: PartnerCampaignMeldevelSchemeUrl? = null,
    ): Intent = Intent(context, MainActivity::class.java).apply {
        putExtra("screen_content", screenContent)
        putExtra("is_from_register", isFromRegister)
        putExtra("url_scheme_action_type", urlSchemeActionType)
        putExtra("EXTRA_URL", url)
        // NEW_TASK lets a non-activity context start it, and CLEAR_TASK removes the activities
        // already in that task, so Main becomes the only one.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
