/*
 * Exercises my page and the profile editor as a returning user against the local server. Each test
 * opens my page through the drawer with openMyPage and sometimes goes on to the editor. It acts
 * through compose nodes or views, then checks the server's record, the next started activity or
 * the dialog shown. Server data is changed before the screens open wherever the screen reads it on
 * load. In the editor, a save with a valid name first shows a confirmation AlertDialog whose
 * positive button has to be pressed before anything is sent. The helpers at the end find the
 * editor's EditTexts by walking the view tree and scroll my page's list to a menu item.
 */
package com.mivalin.meldevel.feature.user.profile

import android.app.Activity
import android.content.Intent
import app.local.resource.PointRewardActionsResource
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.infra.local.datastore.LocalDataStore
import com.mivalin.meldevel.infra.local.datastore.SetAvailableFirstGetDateLambda
import com.mivalin.meldevel.infra.local.datastore.SetAuthTokenLambda
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import org.threeten.bp.LocalDate
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import app.model3.DrawerMenuItemType
import app.network.resource.UserShortResource
import model.datetime.DateTime
import org.threeten.bp.ZonedDateTime
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import user.AppUserStore

@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {
    /**
     * The compose rule comes from RunApp and serves every compose lookup in these tests and in
     * scrollMyPageTo.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theNameEditedFromMyPageIsSavedOnTheServer() {
        RunApp.returningUser().use { server ->
            val editor = openProfileEditorFromMyPage()
            // The name is the first EditText in the editor's list.
            nameField(editor).setText("Hanako")
            editor.findViewById<android.view.View>(R.id.headerSaveButton).performClick()
            // The optional fields left empty are listed for a confirmation before saving.
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // settle lets the save request finish before the server is read.
            RunApp.settle()
            // Both the server record and AppUserStore's current user must carry the new name.
            assertEquals("Hanako", server.users.getValue(AppUserStore.currentUser!!.uuid.value).name)
            assertEquals("Hanako", AppUserStore.currentUser!!.name.value)
        }
    }

    @Test
    fun aUserSuspendedWhileEditingTheProfileIsShownTheSuspensionNoticeWhenTheServerRefusesTheSave() {
        RunApp.returningUser().use { server ->
            val editor = openProfileEditorFromMyPage()
            // The user is marked suspended only after the editor opened, so it is the save itself
            // that meets the refusal.
            server.suspended += server.users.keys.single()
            nameField(editor).setText("Hanako")
            editor.findViewById<android.view.View>(R.id.headerSaveButton).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Drains every intent the application recorded into a list of class names, so the
            // notice is found whatever order it came in; the list also serves as the assertion's
            // message.
            val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
            assertTrue(started.toString(), NotifyUserSuspendedActivity::class.java.name in started)
        }
    }

    @Test
    fun anEmailThatAnotherAccountHoldsIsRefusedAndTheUserIsToldItIsRegistered() {
        RunApp.returningUser().use { server ->
            server.register("Taro").let { server.users[it.uuid] = it.copy(email = "taro@example.com") }
            // The other account's record holds the address before this user tries to take it.
            val editor = openProfileEditorFromMyPage()
            nameField(editor).setText("Hanako")
            // The form's third field, the e-mail address.
            editTexts(editor.findViewById(R.id.childListView))[2].setText("taro@example.com")
            editor.findViewById<android.view.View>(R.id.headerSaveButton).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()
            // The refusal shows a second dialog, whose message must be the already-registered
            // text.
            val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
            assertEquals(editor.getString(R.string.already_registered_email_dialog_description), message)
            // The user's email stays empty on the server, so nothing was saved.
            assertEquals("", server.users.getValue(AppUserStore.currentUser!!.uuid.value).email)
        }
    }

    @Test
    fun aProfileWithNoNameIsNotSentAndTheMissingFieldIsNamed() {
        RunApp.returningUser().use { server ->
            val editor = openProfileEditorFromMyPage()
            // An empty name fails the editor's check, so no confirmation appears and the latest
            // dialog is the one that names the missing field.
            nameField(editor).setText("")
            editor.findViewById<android.view.View>(R.id.headerSaveButton).performClick()
            RunApp.settle()
            val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
            assertTrue(message, message.contains(editor.getString(R.string.user_name)))
            // The server's name is still empty, showing nothing was sent.
            assertEquals("", server.users.getValue(AppUserStore.currentUser!!.uuid.value).name)
        }
    }

    @Test
    fun myPagesFavouritesOpenOnTheirQuestionAndArticleTabsAndListTheFavouriteQuestion() {
        RunApp.returningUser().use { server ->
            // Question 2 (data.json), made a favourite on the question page (QuestionPageTest).
            server.favorites[server.users.values.single().id] = mutableSetOf(2)
            // The favourite set is on the server before my page opens and is keyed by the user's
            // id, not the uuid.
            val myPage = openMyPage()
            compose.scrollMyPageTo(myPage.getString(R.string.mypage_menu_favorite_list))
            compose.onNodeWithText(myPage.getString(R.string.mypage_menu_favorite_list)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            // Every FavoriteKind's tab title must be shown.
            FavoriteKind.entries.forEach { compose.onNodeWithText(myPage.getString(it.titleStringResId)).assertExists() }
            // Question 2's content, read from the server, must appear in the list.
            compose.onNodeWithText(server.questions.getValue(2).content).assertExists()
        }
    }

    @Test
    fun aBirthReportedFromMyPageIsSavedOnTheServerAndCongratulated() {
        RunApp.returningUser().use { server ->
            // A child due yesterday whose birth is not reported yet.
            val due = LocalDate.now().minusDays(1)
            val uuid = server.users.values.single().uuid
            // Replaces the user's children with one unborn child due yesterday; copy keeps the
            // user's other fields.
            server.users[uuid] = server.users.getValue(uuid).copy(children = listOf(ChildFullResource(99, TimeFormat.Date(due), 0, due.toString(), false)))
            val myPage = openMyPage()
            // performScrollTo brings the item into view before it is tapped.
            compose.onNodeWithText(myPage.getString(R.string.mypage_child_born)).performScrollTo().performClick()
            // The dialog's day of birth opens the date picker on the due day; its OK takes that day.
            compose.onNode(hasClickAction() and hasAnyAncestor(isDialog()) and hasText(due.year.toString(), substring = true)).performClick()
            // OK in the date picker, which opened on the due day, so the birthday becomes that
            // day.
            compose.onNodeWithText(myPage.getString(android.R.string.ok)).performClick()
            compose.onNodeWithText(myPage.getString(R.string.sex_girl)).performClick()
            compose.onNodeWithText(myPage.getString(R.string.mypage_edit_born_child_dialog_positive_button)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            val child = server.users.getValue(uuid).children.single()
            // The child must now be born, have sex 2 from the girl choice, and have the due day as
            // birthday.
            assertEquals(listOf<Any>(true, 2, TimeFormat.Date(due)), listOf(child.isBorn, child.sex, child.birthday))
            compose.onNodeWithText(myPage.getString(R.string.mypage_congratulations_born_child_dialog_description)).assertExists()
        }
    }

    @Test
    fun myPageShowsTheUsersActivityCountsFromTheServer() {
        RunApp.returningUser().use { server ->
            // The user asked both of data.json's questions.
            val me = server.users.values.single()
            // Every server question is reassigned to this user, so my page's posted-question count
            // becomes the number of questions, 2.
            server.questions.replaceAll { _, q -> q.copy(user = UserShortResource(me.id, me.name, "", "", "", emptyList(), DateTime(ZonedDateTime.now()))) }
            val myPage = openMyPage()
            compose.onNodeWithText(myPage.getString(R.string.mypage_profile_posted_question_count_format)).assertExists()
            // assertExists fails when several nodes match, so the count must be the only "2" on
            // screen.
            compose.onNodeWithText("2").assertExists()
        }
    }

    @Test
    fun myPagesViewedAndLotteryMenuItemsOpenTheViewedQuestionsAndTheLotteryPage() {
        RunApp.returningUser().use {
            val myPage = openMyPage()
            compose.scrollMyPageTo(myPage.getString(R.string.mypage_menu_question_show_history))
            compose.onNodeWithText(myPage.getString(R.string.mypage_menu_question_show_history)).performClick()
            // The history item only records the intent to QuestionShowHistoryActivity; the
            // activity is not created.
            assertEquals(QuestionShowHistoryActivity::class.java.name, shadowOf(myPage).nextStartedActivity.component!!.className)
            compose.scrollMyPageTo(myPage.getString(R.string.mypage_menu_lottery))
            compose.onNodeWithText(myPage.getString(R.string.mypage_menu_lottery)).performClick()
            val lottery = shadowOf(myPage).nextStartedActivity
            assertEquals(AppWebViewActivity::class.java.name, lottery.component!!.className)
            // The key of the lottery address is not fixed; any extra whose string form ends in
            // /lottery passes.
            assertTrue(lottery.extras!!.keySet().any { "${lottery.extras!!.get(it)}".endsWith("/lottery") })
        }
    }

    /** Once the viewed questions page has been shown, my page's state holds that the user has looked at it. */
    @Test
    fun myPagesStateHoldsThatTheViewedQuestionsPageWasSeen() {
        RunApp.returningUser().use {
            val myPage = openMyPage()
            compose.scrollMyPageTo(myPage.getString(R.string.mypage_menu_question_show_history))
            compose.onNodeWithText(myPage.getString(R.string.mypage_menu_question_show_history)).performClick()
            // The history activity is really created here, and that is what has to mark the page
            // as seen.
            Robolectric.buildActivity(QuestionShowHistoryActivity::class.java, shadowOf(myPage).nextStartedActivity).setup().visible()
            RunApp.settle()
            // ViewModelProvider on my page returns the instance my page already holds, not a new
            // one.
            val viewModel = ViewModelProvider(myPage)[UserProfileViewModel::class.java]
            // Collecting uiState in the view model's scope keeps it active, so its value reflects
            // the stored flag after settle.
            viewModel.uiState.launchIn(viewModel.viewModelScope)
            RunApp.settle()
            assertTrue(viewModel.uiState.value.isLookedQuestionShowHistory)
        }
    }

    @Test
    fun theAuRewardCampaignRowOfMyPageOpensTheCampaignsPage() {
        RunApp.returningUser().use { server ->
            // The user is signed in with an au ID, whose first reward day is known, and checked in once.
            val app = MainApplication.getInstance().appComponent
            // runBlocking waits for both data-store writes before my page is opened.
            runBlocking {
                // An auth token with a time one day ahead.
                app.auIdDataStoreProvider.get().updateDataSafely(SetAuthTokenLambda(DateTime(ZonedDateTime.now().plusDays(1))))
                @Suppress("UNCHECKED_CAST")
                (app.pointRewardActionsDataStoreProvider.get() as LocalDataStore<PointRewardActionsResource>)
                    .updateDataSafely(SetAvailableFirstGetDateLambda(DateTime(ZonedDateTime.now())))
            }
            // One check-in two days before today.
            server.checkIns[server.users.keys.single()] = mutableListOf(LocalDate.now().minusDays(2))
            val myPage = openMyPage()
            // The campaign row is found as clickable text containing _REWARD.
            compose.onNode(hasText("_REWARD", substring = true) and hasClickAction()).performScrollTo().performClick()
            val page = shadowOf(myPage).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            // The row opens an ACTION_VIEW intent whose data must be the url under point_reward in
            // the server's data.
            assertEquals(server.data.getValue("point_reward").jsonObject.getValue("url").jsonPrimitive.content, page.dataString)
        }
    }

    /** U1: a free user's my page shows the premium appeal, whose details button opens the premium plan page. */
    @Test
    fun aFreeUsersPremiumAppealOnMyPageOpensThePremiumPlanPage() {
        RunApp.returningUser().use {
            val myPage = openMyPage()
            compose.onNodeWithText(myPage.getString(R.string.ld_mypage_premium_details)).performScrollTo().performClick()
            // The details button records the premium plan page's activity as the next started one.
            assertEquals(PremiumSubscribeWebViewActivity::class.java.name, shadowOf(myPage).nextStartedActivity.component!!.className)
        }
    }

    /** The form's first field, the nickname (the header row of the list). */
    /** ST2: a child added in the profile editor (the footer's button, a sex card, a birthday) is saved on the server. */
    @Test
    fun aChildAddedInTheProfileEditorIsSavedOnTheServer() {
        RunApp.returningUser().use { server ->
            val editor = openProfileEditorFromMyPage()
            // A name is set because an empty one blocks the save, as the no-name test shows.
            nameField(editor).setText("Hanako")
            val list = editor.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.childListView)
            // Each lookup scrolls to the second-to-last item, where the add-child controls are,
            // then measures and lays the list out at 1080 by 6000 so those rows exist; it is
            // repeated for every lookup because each tap can rebuild the rows.
            fun row(id: Int): android.view.View { list.scrollToPosition(list.adapter!!.itemCount - 2); RunApp.settle(); list.measure(0, 0); list.layout(0, 0, 1080, 6000); return list.findViewById(id) }
            row(R.id.addChildButton).performClick()
            // The end expects a girl to be saved, so this card is the girl choice.
            row(R.id.secondCard).performClick()
            (row(R.id.dateSpinner) as com.mivalin.meldevel.util.view.DateSpinner).date = java.util.Date(System.currentTimeMillis() - 100L * 24 * 3600 * 1000)
            // The birthday set on the date spinner is about 100 days ago.
            editor.findViewById<android.view.View>(R.id.headerSaveButton).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()
            // The single saved child must have GIRL's code as sex.
            assertEquals(app.model3.Gender.GIRL.code, server.users.getValue(AppUserStore.currentUser!!.uuid.value).children.single().sex)
        }
    }

    /**
     * The first EditText in tree order in the editor's list.
     */
    private fun nameField(editor: Activity): EditText = editTexts(editor.findViewById(R.id.childListView)).first()

    /**
     * Collects EditTexts depth-first: an EditText is its own result, a ViewGroup yields its
     * children's results in order, and any other view yields an empty list.
     */
    private fun editTexts(view: android.view.View): List<EditText> = (view as? EditText)?.let { listOf(it) }
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { editTexts(group.getChildAt(it)) } }.orEmpty()

    /** My page, then the pencil beside the user's name there. */
    private fun openProfileEditorFromMyPage(): Activity {
        val myPage = openMyPage()
        // A returning user's my page shows the empty-name placeholder, which this path relies on.
        compose.onNodeWithText(myPage.getString(R.string.mypage_profile_name_empty)).assertExists()
        // The first clickable node with empty text is taken as the pencil; the next started
        // activity must then be the editor.
        compose.onAllNodes(hasClickAction() and hasText("", substring = false)).onFirst().performClick()
        val opened = shadowOf(myPage).nextStartedActivity
        assertEquals(UserEditActivity::class.java.name, opened.component!!.className)
        // setup and visible run the editor's lifecycle through resume, and settle lets its loading
        // finish before the form is used.
        return Robolectric.buildActivity(UserEditActivity::class.java, opened).setup().visible().get().also { RunApp.settle() }
    }
}

/** The app's start, then the drawer's my page item: the screen it starts. */
internal fun openMyPage(): MyProfileActivity {
    // The drawer's my page item only records an intent; building MyProfileActivity from it with
    // setup and visible runs its lifecycle to resume.
    val main = RunApp.launch() as MainActivity
    (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
        .onMenuItemSelected(DrawerMenuItemType.MYPAGE.drawerItem)
    return Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        .also { RunApp.settle() }
}

/**
 * Scrolls my page's list to its item that shows [text] (the menu sits at its end, below the items it has composed). Of the
 * lazy lists, it is the one with a size: the main screen's stay behind it.
 */
internal fun ComposeTestRule.scrollMyPageTo(text: String) {
    // Of all nodes that can scroll to a child, single keeps the one with a nonzero height; it
    // fails if none or several have one.
    val list = onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().single { it.size.height > 0 }.id
    // Matches that node by its semantics id, then scrolls it until a node with the text is
    // composed.
    onNode(SemanticsMatcher("my page's list") { it.id == list }).performScrollToNode(hasText(text))
}
