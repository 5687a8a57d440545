/*
 * Tests the e-mail login form's view model on its own, with a fake repository whose transfer-token
 * call records the address and then fails. After typing an address and pressing post, the test
 * runs the main looper. It then checks the error text, that no navigation was set, and the kind of
 * screen state.
 */
package com.mivalin.meldevel.feature.login.email.input

import android.os.Looper
import app.network.resource.UserFullResource
import app.repository.ErrorState
import app.repository.ResponseFetcher
import app.repository.Result
import app.repository.UserFetchState
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.util.ValueHolder as Holder
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import notification.UserFeatures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginEmailInputViewModelTest {

    /** Answers the token request with a server error; nothing else is asked of it here. */
    private class FailingTokenRepository : ResponseFetcher {
        /**
         * Each address passed to createTransferToken, in call order, so the test can check the
         * request was made exactly once, with the typed address.
         */
        val requested = mutableListOf<Email>()
        override suspend fun createTransferToken(email: Email): Result {
            requested += email
            return ErrorState("mail failed")
        }
        /**
         * Every other member throws through error, so any use of them by the view model fails the
         * test at once.
         */
        override fun user(): Observable<Holder<UserFullResource?>> = error("unused")
        override suspend fun getUuid(): User.Uuid = error("unused")
        override suspend fun register(advertisingId: String?, uuid: String): UserFetchState = error("unused")
        override val userState: Flow<User> get() = error("unused")
        override val currentUser: User get() = error("unused")
        override suspend fun getCurrentUser(): User = error("unused")
        override suspend fun verifyAccount(): User? = error("unused")
        override suspend fun fetchActivityCount(): app.model2.UserActivity = error("unused")
        override suspend fun fetchUserFeatures(): UserFeatures = error("unused")
        override suspend fun saveNotificationSettings(features: UserFeatures): UserFeatures = error("unused")
        override suspend fun updateUser(user: User, pendingUser: User): Pair<User, User> = error("unused")
    }

    @Test
    fun failedTokenRequestShowsTheErrorAndStaysOnTheScreen() {
        val repository = FailingTokenRepository()
        val viewModel = LoginEmailInputViewModel(repository)

        viewModel.onAction(ChangedEmailText("mother@example.com"))
        viewModel.onAction(PostButtonClickedEvent.INSTANCE)
        // Runs the work queued on the main looper, so the failed request's outcome is in the view
        // model's state before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Email("mother@example.com")), repository.requested)
        assertEquals("mail failed", viewModel.errorMessage.value)
        // Null navigateState means the failure sent the form nowhere.
        assertNull(viewModel.navigateState.value)
        // This ValueHolder is the feature package's type; the util one is imported as Holder only
        // for the repository's signature.
        assertTrue(viewModel.screenState.value is ValueHolder)
    }
}
