/*
 * Checks the settings screens end to end as a returning user against the test server. Most tests
 * open the drawer's settings and tap an item by its title string through openSettingItem. They
 * then build any screen the tap started from the recorded intent, act on it through views or
 * Compose nodes, and read the server's stored user, feature or muted tag values, or the loaded web
 * page URL. RunApp.settle follows each action that sends a request, so the server state read next
 * reflects it. The dark theme test restores the process-wide night mode in a finally block.
 */
package com.mivalin.meldevel.feature.setting

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.crashReports
import com.mivalin.meldevel.tapLink
import com.mivalin.meldevel.feature.main.DrawerFragment
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.main.MainActivity
import androidx.appcompat.app.AppCompatDelegate
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivity
import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivity
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.feature.faq.FaqActivity
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivity
import com.mivalin.meldevel.feature.webview.ContactActivity
import com.mivalin.meldevel.feature.webview.WebViewActivity
import com.mivalin.meldevel.feature.webview.WebViewFragment
import com.mivalin.meldevel.feature.user.UserEditActivity
import android.content.Intent
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    /**
     * Finds and taps Compose nodes in the settings list and in the Compose setting screens built
     * from its intents.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theStartTabChosenInTheSettingsIsTheOneTheAppOpensOnAfterARestart() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            // A first launch opens on the QUESTION content, so a HOME value after the restart can
            // only come from the toggle.
            assertEquals(MainActivity.ScreenContent.QUESTION, main.intent.getSerializableExtra("screen_content"))
            openSettingItem(main, R.string.setting_item_title_home_tab_setting)
            // isToggleable() must match exactly one node on the start-tab screen, or onNode fails.
            compose.onNode(isToggleable()).performClick()
            compose.waitForIdle()

            // A second launch plays the restart: the saved choice decides its screen_content
            // extra.
            val restarted = RunApp.launch() as MainActivity
            assertEquals(MainActivity.ScreenContent.HOME, restarted.intent.getSerializableExtra("screen_content"))
        }
    }

    @Test
    fun contraceptionTopicsAreShownAtOnceAndHiddenOnlyAfterConfirmingOnTheServer() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            // openSettingItem returns the settings activity, whose started intent is the
            // contraception screen's.
            val setting = openSettingItem(main, R.string.setting_item_title_contraception_visible)
            Robolectric.buildActivity(ContraceptionVisibleSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible()
            val label = main.getString(R.string.contraception_visible_setting_label)
            // The first tap shows the topics and saves that on the server at once, with no confirm
            // step.
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            RunApp.settle()
            assertEquals(true, server.users.values.single().isContraceptionVisible)

            // The second tap asks to hide the topics, which only opens a confirmation.
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            // Still true: hiding is not sent until the confirm button below is pressed.
            assertEquals(true, server.users.values.single().isContraceptionVisible)
            compose.onNodeWithText(main.getString(R.string.contraception_visible_setting_confirm_button)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            // settle after the confirm lets the update request reach the server before the value
            // is read.
            assertEquals(false, server.users.values.single().isContraceptionVisible)
        }
    }

    @Test
    fun theDailyMessageTurnedOffInTheSettingsIsOffOnTheServer() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_feature_daily_message)
            Robolectric.buildActivity(UserFeatureDailyMessageSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible()
            RunApp.settle()
            // hasText together with hasClickAction picks the clickable row, not a plain label with
            // the same text.
            compose.onNode(hasText(main.getString(R.string.user_feature_daily_message_label)) and hasClickAction()).performClick()
            compose.waitForIdle()
            RunApp.settle()
            // The single user's feature map must equal exactly {1=false}; any other feature
            // written or left on would fail the check.
            assertEquals(mapOf(1 to false), server.features.values.single())
        }
    }

    @Test
    fun theAutoplayChoiceMadeInTheSettingsIsKeptOnTheServer() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            // No new activity is built here: the choice is tapped on what the settings item shows
            // directly.
            openSettingItem(main, R.string.setting_item_title_autoplay_video)
            compose.onNodeWithText(main.getString(R.string.autoplay_setting_off_except_wifi)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            // The off-except-Wi-Fi choice is stored on the server as 1.
            assertEquals(1, server.users.values.single().autoplaySetting)
        }
    }

    @Test
    fun sleepModeSwitchedOnTimedAndOffInTheSettingsIsKeptOnTheServer() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_sleep_mode)
            val sleep = Robolectric.buildActivity(SleepModeSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            // Switching sleep mode on saves a default start of 22:00:00 on the server at once.
            sleep.binding.sleepModeSwitch.performClick()
            RunApp.settle()
            assertEquals("22:00:00", server.users.values.single().sleepTime)

            // a later start is picked from the time row's list
            sleep.binding.selectedTimeLayout.performClick()
            RunApp.settle()
            // The picker is found by its fragment tag. Clicking list position 2 (id 2) picks the
            // list's third entry, which the server then holds as 23:00:00.
            val picker = sleep.supportFragmentManager.findFragmentByTag("SleepTimeSelect") as SleepTimeSelectDialogFragment
            (picker.dialog as AlertDialog).listView.performItemClick(null, 2, 2L)
            RunApp.settle()
            assertEquals("23:00:00", server.users.values.single().sleepTime)

            sleep.binding.sleepModeSwitch.performClick()
            RunApp.settle()
            // Switching off clears the stored time to an empty string rather than removing it.
            assertEquals("", server.users.values.single().sleepTime)
        }
    }

    @Test
    fun theSleepTimePickerClosedWithCancelOpensAgainFromTheTimeRow() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_sleep_mode)
            val sleep = Robolectric.buildActivity(SleepModeSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            sleep.binding.sleepModeSwitch.performClick()
            RunApp.settle()
            sleep.binding.selectedTimeLayout.performClick()
            RunApp.settle()
            // The picker is closed with its negative button, so no time is chosen.
            val picker = sleep.supportFragmentManager.findFragmentByTag("SleepTimeSelect") as SleepTimeSelectDialogFragment
            (picker.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            RunApp.settle()

            sleep.binding.selectedTimeLayout.performClick()
            RunApp.settle()
            // The nullable cast keeps a missing fragment from throwing here, so the assertion
            // below reports it instead.
            val again = sleep.supportFragmentManager.findFragmentByTag("SleepTimeSelect") as SleepTimeSelectDialogFragment?
            assertTrue(again?.dialog?.isShowing == true)
        }
    }

    @Test
    fun tagsFoundAndMutedInTheSettingsAreMutedOnTheServer() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_mute_tag)
            Robolectric.buildActivity(MuteTagSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible()
            RunApp.settle()
            // The control is found by its content description; it opens the tag search used below.
            compose.onNodeWithContentDescription(main.getString(R.string.mute_tags_mute_selected_topic)).performClick()
            compose.waitForIdle()
            // hasSetTextAction matches the search field, which must be the only editable node.
            compose.onNode(hasSetTextAction()).performTextInput("night")
            compose.waitForIdle()
            // the search waits half a second after the last key
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            RunApp.settle()
            // Select all picks every tag the search found, so the muted set must equal exactly
            // {11, 12} and no other id.
            compose.onNodeWithText(main.getString(R.string.mute_tags_select_all)).performClick()
            compose.onNodeWithText(main.getString(R.string.mute_tags_mute)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            assertEquals(setOf(11, 12), server.mutedTags.values.single())
        }
    }

    @Test
    fun aRegionFoundByZipCodeFromTheSettingsIsSavedOnTheServerAndConfirmed() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_region_setting)
            val region = Robolectric.buildActivity(RegionSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            // The edit button starts the zip code screen for a result, which is read with
            // nextStartedActivityForResult.
            compose.onNodeWithContentDescription(main.getString(R.string.region_setting_registration_or_edit_button)).performClick()
            compose.waitForIdle()
            val byZipCode = shadowOf(region).nextStartedActivityForResult
            val page = Robolectric.buildActivity(RegionSettingByZipcodeActivity::class.java, byZipCode.intent).setup().visible().get()
            // The query is set without submitting; the city list still fills once settle has run
            // the lookup.
            page.findViewById<SearchView>(R.id.zipcode_search_view).setQuery("1500001", false)
            RunApp.settle()
            val cities = page.findViewById<RecyclerView>(R.id.city_list)
            // The RecyclerView is given a size by hand so it lays out and binds a first row to
            // click.
            cities.layout(0, 0, 1000, 2000)
            // Tapping the first city saves the region on the server before any result goes back.
            cities.getChildAt(0).performClick()
            RunApp.settle()
            val user = server.users.values.single()
            // Prefecture id, city code and city name are compared together, so one wrong field
            // fails the check.
            assertEquals(listOf(13, "13113", "Shibuya"), listOf(user.prefectureId, user.cityCode, user.cityName1))

            // Robolectric does not deliver activity results, so the zip code screen's result code
            // and intent are handed to the region screen by hand; the save message depends on
            // this.
            shadowOf(region).receiveResult(byZipCode.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            RunApp.settle()
            compose.onNodeWithText(main.getString(R.string.region_setting_save_complete)).assertExists()
        }
    }

    @Test
    fun theRegionSettingShowsTheUsersSavedCityByItsName() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(prefectureId = 13, prefectureName = "Tokyo", cityCode = "13104", cityName1 = "Shinjuku") }
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_region_setting)
            Robolectric.buildActivity(RegionSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible()
            RunApp.settle()
            // The city is shown by the name held in the server's user record.
            compose.onNodeWithText("Shinjuku").assertExists()
        }
    }

    /** ST2: the icon at the top of the profile editor opens the image chooser (UserEditActivity.showIconSourceDialog). */
    @Test
    fun theProfileEditorsIconOpensTheImageChooser() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_profile_edit)
            val editor = Robolectric.buildActivity(UserEditActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            // The icon's tap starts the chooser for a result, so it is read with
            // nextStartedActivityForResult rather than nextStartedActivity.
            editor.findViewById<View>(R.id.user_icon).performClick()
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivityForResult.intent.action)
        }
    }

    @Test
    fun theSettingsContactItemOpensTheContactForm() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_contact)
            val contact = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            // The contact screen loads the contact form page in its web view, found by searching
            // the decor view's tree.
            assertEquals("https://qa-app-webview.example/contact/add", shadowOf(webView(contact.window.decorView)).lastLoadedUrl)
        }
    }

    @Test
    fun theDrawersHelpItemOpensTheHelpPages() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val drawer = main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            // The drawer's handler is called directly instead of tapping the drawer row.
            drawer.onMenuItemSelected(DrawerMenuItemType.HELP.drawerItem)
            val faq = Robolectric.buildActivity(FaqActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            assertTrue(shadowOf(webView(faq.window.decorView)).lastLoadedUrl.orEmpty().contains("faq"))
            // P6: the help page's au logout link is the app's: it asks the au ID SDK for the user's token, whose
            // not-signed-in answer (the SDK's stand-in, code 1) ends it: reported to Crashlytics, nothing logged out.
            val page = webView(faq.window.decorView)!!
            // crashReports counts the reports with this text so far; the count is taken before the
            // tap to compare afterwards.
            val reported = crashReports("AuIdAuthenticationError code:1")
            assertTrue(tapLink(page, "meldevel://premium/au_logout"))
            RunApp.settle()
            // Only a count larger than before passes, so reports left from earlier steps do not
            // satisfy the check.
            assertTrue(crashReports("AuIdAuthenticationError code:1", reported) > reported)
            // The web view still holds the help URL, so the app's handling of the link did not
            // navigate the page.
            assertTrue(shadowOf(page).lastLoadedUrl.orEmpty().contains("faq"))
        }
    }

    @Test
    fun theSettingsTermsItemOpensTheTermsPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_terms)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            // The terms page is loaded from its own address, not from the web view host the form
            // pages use.
            assertEquals("https://qa.example/terms", shadowOf(webView(page.window.decorView)).lastLoadedUrl)
        }
    }

    @Test
    fun theTermsPageRecreatedKeepsOnePageThatReportsToTheNewScreen() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_terms)
            val controller = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible()
            RunApp.settle()
            // recreate() destroys the activity and builds a new instance, as a configuration
            // change would.
            controller.recreate()
            RunApp.settle()
            val page = controller.get()
            val fragments = page.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>()
            // Exactly one WebViewFragment must survive recreation, and its listener must be the
            // new activity instance, not the destroyed one.
            assertEquals(1, fragments.size)
            assertTrue(fragments.single().listener === page)
        }
    }

    @Test
    fun theSettingsCheerItemOpensTheAppsStorePage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_cheer_mamari)
            compose.waitForIdle()
            // The store page is opened as a market: URI for the app's own package name.
            assertEquals("market://details?id=${main.packageName}", shadowOf(setting).nextStartedActivity.dataString)
        }
    }

    @Test
    fun theSettingsCircleGuidelineItemShowsTheCircleGuideline() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_circle_guideline)
            // This item shows its page inside the settings activity; the wait ends once a WebView
            // appears in its view tree.
            compose.waitUntil(10_000) { webView(setting.window.decorView) != null }
            RunApp.settle()
            val url = shadowOf(webView(setting.window.decorView)).lastLoadedUrl.orEmpty()
            assertTrue(url, url.contains("circle/guideline"))
        }
    }

    @Test
    fun theSettingsPointItemShowsTheAboutPointsPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val setting = openSettingItem(main, R.string.setting_item_title_mamari_point)
            // As with the guideline item, the page opens in the settings activity, so the wait is
            // for its WebView to appear.
            compose.waitUntil(10_000) { webView(setting.window.decorView) != null }
            RunApp.settle()
            val url = shadowOf(webView(setting.window.decorView)).lastLoadedUrl.orEmpty()
            assertTrue(url, url.contains("mamari_point_about"))
        }
    }

    /**
     * Depth-first search of a view tree: a WebView is returned as is, a group's children are
     * searched in order and the first match wins, and any other view gives null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theDarkThemeChosenInTheSettingsIsSetForTheApp() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            openSettingItem(main, R.string.setting_item_title_light_dark_setting)
            // The default night mode is process-wide, so finally resets it to follow the system
            // even when the assertion fails, and later tests do not start in dark mode.
            try {
                compose.onNodeWithText(main.getString(R.string.day_night_setting_night)).performClick()
                compose.waitForIdle()
                RunApp.settle()
                assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            } finally {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    /** Opens the settings from the drawer and taps the item titled [title]; returns the settings screen. */
    /** L7: the au ID login item; the SDK's login (a stand-in) answers "not signed in", which the screen's snackbar shows. */
    @Test
    fun theAuIdLoginItemShowsTheSdksNotSignedInAnswer() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            // The report count is taken before the item is opened, so only this login attempt's
            // report can make it grow.
            val reported = crashReports("AuIdAuthenticationError code:1")
            val setting = openSettingItem(main, R.string.setting_other_title_au_id_login)
            RunApp.settle()
            // The wait ends when the token-failed text is shown; waitUntil fails the test after
            // ten seconds without it.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(setting.getString(R.string.au_id_token_failed)).fetchSemanticsNodes().isNotEmpty() }
            // AY6: Crashlytics (the real SDK) keeps the SDK's error code as a non-fatal event.
            assertTrue(crashReports("AuIdAuthenticationError code:1", reported) > reported)
        }
    }

    /**
     * Calls the drawer's settings handler directly and builds the settings activity from the
     * intent the main screen started. It then scrolls the settings list to the item with the given
     * title string and taps it. Whatever that tap starts stays in the returned activity's
     * started-intent queue for the caller to read.
     */
    private fun openSettingItem(main: MainActivity, title: Int): SettingActivity {
        val drawer = main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
        drawer.onMenuItemSelected(DrawerMenuItemType.SETTING.drawerItem)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        val item = main.getString(title)
        // the main screen's search list scrolls too: the settings list is the one that holds the item
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(item))).performScrollToNode(hasText(item))
        // The item is tapped only after the scroll, so it is on screen; onNodeWithText fails if
        // its text occurs more than once.
        compose.onNodeWithText(item).performClick()
        return setting
    }
}
