/*
 * Turns a tapped settings entry into a navigation step: invoke casts the entry and picks a screen
 * inside the settings navigation graph, a web page, a separate activity or the app store. The mode
 * set by the chosen constructor decides whether the entry is read as a SettingCategory or a
 * SupportPageType. Before starting a separate activity, the handler calls prepareScreenTransition
 * on the settings activity; in-graph routes and web pages skip it.
 */
package com.mivalin.meldevel.feature.setting

import android.content.Intent
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.campaign.UserPrivateActivity
import com.mivalin.meldevel.feature.setting.compose.LegalPage
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import com.mivalin.meldevel.feature.setting.compose.SettingPage
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivity
import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivity
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity
import com.mivalin.meldevel.feature.user.block.BlockUserActivity
import com.mivalin.meldevel.feature.webview.ContactActivity
import com.mivalin.meldevel.util.ActivityNavigator
import app.setting.nav.SettingAutoPlayRoute
import app.setting.nav.SettingHomeTabRoute
import app.setting.nav.SettingLightDarkRoute
import store.AppStoreLauncher

// ── Setting page callbacks ────────────────────────────────────────────────────

class SettingMenuHandler private constructor(
    val navigation: SettingNavigator,
    val mode: Int,
    val activity: SettingActivity,
) : (Any?) -> Unit {

    /**
     * Putting the activity first selects mode 0, for SettingCategory entries; the two public
     * constructors differ only in argument order, so swapping the arguments changes which type
     * invoke expects.
     */
    constructor(activity: SettingActivity, navigation: SettingNavigator) : this(navigation, 0, activity)
    /**
     * Putting the navigator first selects mode 1, for SupportPageType entries.
     */
    constructor(navigation: SettingNavigator, activity: SettingActivity) : this(navigation, 1, activity)

    /**
     * The cast is not checked against mode, so passing the other entry type throws
     * ClassCastException.
     */
    override fun invoke(page: Any?) {
        when (mode) {
            0 -> handleSettingContent(page as SettingCategory)
            else -> handleOtherContent(page as SupportPageType)
        }
    }

    private fun handleSettingContent(settingContent: SettingCategory) {
        when (settingContent) {
            SettingCategory.ProfileSetting -> {
                activity.prepareScreenTransition()
                activity.navigator.openUserEdit(activity)
            }
            SettingCategory.UserPrivateSetting -> {
                activity.prepareScreenTransition()
                val intent = Intent(activity, UserPrivateActivity::class.java)
                // The cast picks the Parcelable overload of putExtra, so the extra exists but
                // holds null.
                intent.putExtra("referrer", null as Parcelable?)
                activity.startActivity(intent)
            }
            SettingCategory.RegionSetting -> {
                activity.prepareScreenTransition()
                activity.navigator.openRegionSetting(activity, ReferrerType.RegionSettingReferrerSetting)
            }
            // Home tab, light/dark and autoplay settings are routes inside the settings graph, so
            // they navigate without preparing a screen transition.
            SettingCategory.HomeTabSetting -> navigation.navController.navigate(SettingHomeTabRoute.INSTANCE)
            SettingCategory.BlockUserList -> {
                activity.prepareScreenTransition()
                activity.startActivity(Intent(activity, BlockUserActivity::class.java))
            }
            SettingCategory.MuteTagSetting -> {
                activity.prepareScreenTransition()
                activity.startActivity(Intent(activity, MuteTagSettingActivity::class.java))
            }
            SettingCategory.DailyMessageFeatureSetting -> {
                activity.prepareScreenTransition()
                activity.startActivity(Intent(activity, UserFeatureDailyMessageSettingActivity::class.java))
            }
            SettingCategory.LightDarkSetting -> navigation.navController.navigate(SettingLightDarkRoute.INSTANCE)
            SettingCategory.AutoplaySetting -> navigation.navController.navigate(SettingAutoPlayRoute.INSTANCE)
            SettingCategory.SleepModeSetting -> {
                activity.prepareScreenTransition()
                activity.startActivity(Intent(activity, SleepModeSettingActivity::class.java))
            }
            SettingCategory.ContraceptionVisibleSetting -> {
                activity.prepareScreenTransition()
                activity.startActivity(Intent(activity, ContraceptionVisibleSettingActivity::class.java))
            }
            // Account transfer has no screen of its own here; it routes to the FAQ page.
            SettingCategory.AccountTransfer -> navigation.navigateToPaths(SettingPage.FAQ)
        }
    }

    private fun handleOtherContent(otherContent: SupportPageType) {
        when (otherContent) {
            // Selecting this entry does nothing in this handler.
            SupportPageType.AuIdLogin -> Unit
            SupportPageType.Terms -> navigation.openInWebView(LegalPage.TERMS)
            SupportPageType.Privacy -> navigation.openInWebView(LegalPage.PRIVACY)
            SupportPageType.SpecifiedCommercialTransactions -> navigation.openInWebView(LegalPage.SPECIFIED_COMMERCIAL_TRANSACTION)
            SupportPageType.Contact -> {
                activity.prepareScreenTransition()
                val intent = Intent(activity, ContactActivity::class.java)
                // The contact screen opens above settings, so it is told it is not the top
                // activity.
                intent.putExtra("ARG_IS_TOP_ACTIVITY", false)
                activity.startActivity(intent)
            }
            SupportPageType.CheerMeldevel -> {
                // The context comes from the nav controller, and its package name makes the store
                // open this app's own listing.
                val context = navigation.navController.context
                val packageName = context.packageName
                AppStoreLauncher.openAppPage(context, packageName)
            }
        }
    }
}
