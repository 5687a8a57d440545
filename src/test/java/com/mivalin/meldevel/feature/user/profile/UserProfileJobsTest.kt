package com.mivalin.meldevel.feature.user.profile

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.network.resource.UserShortResource
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import model.datetime.DateTime
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.AppUserStore

@RunWith(RobolectricTestRunner::class)
class UserProfileJobsTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun anotherUsersProfileOpenedByItsLinkShowsThemAndBlocksAndUnblocksThemFromItsMenu() {
        RunApp.returningUser().use { server ->
            val taro = server.register("Taro")
            // The deep link carries the registered user's server id, and `launch` returns the
            // activity it started.
            val profile = RunApp.launch("meldevel://user/${taro.id}")
            assertEquals(UserProfileActivity::class.java, profile.javaClass)
            // The `!!` throws if no current user is stored. The uuid is the key under which the
            // server records this user's blocks.
            val me = AppUserStore.currentUser!!.uuid.value
            // Requiring a scrollable ancestor limits the match to the profile body, so a node with
            // the same text elsewhere does not count.
            compose.onNode(hasText("Taro") and hasAnyAncestor(hasScrollAction())).assertExists()

            // The settings button on the header opens the sheet with the one action that fits the relation.
            val menu = hasClickAction() and hasAnyAncestor(hasScrollAction())
            // `onNode` needs exactly one match, so the matcher must single out the header's
            // settings button.
            compose.onNode(menu).performClick()
            compose.onNodeWithText(profile.getString(R.string.user_profile_block_user)).performClick()
            // Both waits run before the server is read, so the block request has been handled when
            // the assertion checks it.
            compose.waitForIdle(); RunApp.settle()
            // After blocking, this user's set holds exactly the profile's id.
            assertEquals(setOf(taro.id), server.blocks[me])

            // The same button now offers unblock, because the sheet shows only the action that
            // fits the current relation.
            compose.onNode(menu).performClick()
            compose.onNodeWithText(profile.getString(R.string.user_profile_unblock_user)).performClick()
            compose.waitForIdle(); RunApp.settle()
            // This passes only if the server keeps an empty set for the user; a removed entry
            // would read as null and fail.
            assertEquals(emptySet<Int>(), server.blocks[me])
        }
    }

    @Test
    fun anotherUsersProfileListsTheQuestionsTheyAnsweredAndOpensOne() {
        RunApp.returningUser().use { server ->
            val taro = server.register("Taro")
            // data.json's answer to question 2, as Taro's.
            server.answers[1] = server.answers.getValue(1).copy(user = UserShortResource(taro.id, "Taro", "", "", "", emptyList(), DateTime(ZonedDateTime.now())))
            val profile = RunApp.launch("meldevel://user/${taro.id}")
            // `performScrollTo` brings the question's text into view before the tap, in case the
            // list is longer than the screen.
            compose.onNodeWithText(server.questions.getValue(2).content).performScrollTo().performClick()
            // The shadow records the started intent without running the question screen.
            val opened = shadowOf(profile).nextStartedActivity
            // The class name and the `question_id` extra are compared as one list, so a failure
            // shows both values. A missing extra reads as 0.
            assertEquals(listOf(QuestionShowActivity::class.java.name, 2), listOf(opened.component!!.className, opened.getIntExtra("question_id", 0)))
        }
    }
}
