/*
 * Exercises user registration and question posting against ApiServer from a real app start,
 * comparing what the app's repositories hold with what the server recorded.
 */
package com.mivalin.meldevel

import android.view.View
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The jobs that go through the app's API server (the stand-in in stubs/server), each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {

    /**
     * A getter, so each use reads the component of the current test's application.
     */
    private val component get() = MainApplication.getInstance().appComponent

    @Test
    fun theTutorialsStartButtonRegistersANewUserOnTheServer() {
        // Started without register(), so the user is new and the launch ends on the tutorial,
        // whose button is clicked.
        ApiServer.start().use { server ->
            val screen = RunApp.launch()
            screen.findViewById<View>(R.id.next_button).performClick()
            RunApp.settle()
            val uuid = runBlocking { component.userRepositoryProvider.get().getUuid() }.value
            // The server must hold exactly one user, keyed by the uuid the app stored.
            assertEquals(setOf(uuid), server.users.keys)
        }
    }

    @Test
    fun aPostedQuestionIsReadBackFromTheServer() {
        RunApp.returningUser().use { server ->
            RunApp.launch()
            val repository = component.questionRepositoryProvider.get() as QuestionRepositoryImpl
            // Posts through the repository's API directly rather than through the UI, then reads
            // the question back by the id the server assigned.
            val posted = runBlocking { repository.questionApi.add("Which stroller folds smallest?", 1, "") }.question
            val question = runBlocking { repository.getQuestion(posted.id) }
            assertEquals("Which stroller folds smallest?", question.body.value)
            // The question's author must be the single registered user.
            assertEquals(server.users.values.single().id, question.user.id.value)
        }
    }
}
