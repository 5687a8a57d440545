/*
 * Builds the Intent for a deep link screen chosen by an integer code that is captured at
 * construction and only resolved when the provider is invoked as a function. Codes 0 to 18 each
 * map to one screen, several with extras such as an initial tab, a URL or a referrer, and any
 * other code falls back to the plain settings screen.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Intent
import app.model3.ChildBirthdayPopupTrigger
import app.setting.nav.SettingDestination
import app.util2.AppUtils
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.PremiumArticleListActivity
import com.mivalin.meldevel.feature.campaign.UserPrivateActivity
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.question.QuestionAddIntentFactory
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity
import com.mivalin.meldevel.feature.user.ChildAddDialogActivity
import com.mivalin.meldevel.feature.user.ChildAddInitialValue
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentActivity
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.block.BlockUserActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity

class DeepLinkIntentProvider(
    activity: Activity,
    type: Int,
) : () -> Intent? {
    val activity: Activity = activity
    val type: Int = type

    override fun invoke(): Intent? {
        val activity = activity
        val type = type
        // Only codes 10 and 17 read this; the other branches carry no referrer.
        val referrer = ReferrerType.DeepLink

        return when (type) {
            0 -> {
                // Codes 0 and 11 both go through MainIntentFactory with false as the third
                // argument; code 0 targets the article content.
                MainIntentFactory.createIntent(
                    activity,
                    MainActivity.ScreenContent.ARTICLE,
                    false,
                )
            }

            1 -> {
                Intent(activity, BlockUserActivity::class.java)
            }

            // Codes 2 and 3 open the same history screen and differ only in the init_tab extra,
            // which picks the starting tab.
            2 -> {
                Intent(activity, QuestionPostHistoryActivity::class.java).apply {
                    putExtra("init_tab", QuestionHistoryTab.MY_QUESTIONS)
                }
            }

            3 -> {
                Intent(activity, QuestionPostHistoryActivity::class.java).apply {
                    putExtra("init_tab", QuestionHistoryTab.MY_ANSWERED_QUESTIONS)
                }
            }

            4 -> {
                Intent(activity, PremiumArticleListActivity::class.java)
            }

            5 -> {
                Intent(activity, UserEditActivity::class.java)
            }

            6 -> {
                Intent(activity, UserTransferTokenRequestActivity::class.java)
            }

            7 -> {
                // The initial value carries DEEPLINK as its birthday popup trigger and travels
                // under the initial_value extra.
                val initialValue = ChildAddInitialValue(ChildBirthdayPopupTrigger.DEEPLINK)
                Intent(activity, ChildAddDialogActivity::class.java)
                    .putExtra("initial_value", initialValue)
            }

            8 -> {
                // Null is passed as the second argument, so only the activity is supplied to the
                // login setting intent.
                AppUtils.loginSettingIntent(activity, null)
            }

            9 -> {
                Intent(activity, SettingActivity::class.java).apply {
                    // Opens settings directly on the auto play destination; the else branch opens
                    // the same activity without initiallyScreen.
                    putExtra("initiallyScreen", SettingDestination.SETTING_AUTO_PLAY)
                }
            }

            10 -> {
                Intent(activity, RegionSettingActivity::class.java)
                    .putExtra("referrer", referrer)
            }

            11 -> {
                // The Region tab is written into the QUESTION value itself rather than passed as a
                // separate argument to the factory.
                MainActivity.ScreenContent.QUESTION.apply { initTopTab = QuestionTopTab.Region }
                    .let { screenContent ->
                        MainIntentFactory.createIntent(
                            this.activity,
                            screenContent,
                            false,
                        )
                    }
            }

            12 -> {
                Intent(activity, PersonalDataToThirdPartyConsentActivity::class.java).apply {
                    // is_registered is always false for this deep link entry.
                    putExtra("is_registered", false)
                }
            }

            13 -> {
                Intent(activity, UserPrivateActivity::class.java)
            }

            14 -> {
                // Codes 14 and 16 share this web view activity and differ only in the url extra.
                Intent(activity, NotificationListWebViewActivity::class.java).apply {
                    putExtra("url", "https://qa-app-webview.service.example/announcement/list")
                }
            }

            15 -> {
                Intent(activity, MyProfileActivity::class.java)
            }

            16 -> {
                Intent(activity, NotificationListWebViewActivity::class.java).apply {
                    putExtra("url", "https://qa-app-webview.service.example/official_notice/list")
                }
            }

            17 -> {
                // The third argument is null; the referrer is the same DeepLink value that code 10
                // uses.
                QuestionAddIntentFactory.createIntent(activity, referrer, null)
            }

            18 -> {
                Intent(activity, SleepModeSettingActivity::class.java)
            }

            else -> {
                // Any code outside 0 to 18, negative ones included, lands here rather than
                // producing null.
                Intent(activity, SettingActivity::class.java)
            }
        }
    }
}
