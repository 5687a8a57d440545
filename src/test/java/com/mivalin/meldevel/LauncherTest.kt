package com.mivalin.meldevel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import androidx.fragment.app.FragmentActivity
import app.user.api.UserVerifyApiResponse
import app.user.api.UserVerifyApiResponseSerializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartFragment
import com.mivalin.meldevel.infra.local.datastore.SettingsDefaults
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun theAppStartsAsMainApplicationAndItsLauncherIsTheRootScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MainApplication.getInstance())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.mivalin.meldevel.feature.RootActivity", launcher.component!!.className)
    }

    @Test
    fun theLauncherIntentOpensTheTutorialForANewUser() {
        val screen = RunApp.launch() as FragmentActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertEquals(TutorialStartFragment::class.java, host.childFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun theLauncherIntentOpensTheMainScreenWithItsTabsForAReturningUser() {
        val app = RuntimeEnvironment.getApplication()
        val component = MainApplication.getInstance().appComponent
        val user = SettingsDefaults.defaultSettings.copy(id = 1, name = "Hanako", uuid = "returning-user")
        // The app's API server (api_base_url) answers the start's verification of the stored user; other calls find no
        // server (the connection drops), so the main screen's feeds show their error states.
        val api = app.getString(R.string.api_base_url).toHttpUrl()
        val verified = component.jsonProvider.get()
            .encodeToString(UserVerifyApiResponseSerializer, UserVerifyApiResponse(user, emptyList()))
        MockWebServer().use { server ->
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path == "${api.encodedPath}user/verify.json") MockResponse().setBody(verified)
                    else MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            }
            server.start(InetAddress.getByName(api.host), api.port)
            runBlocking { component.userRepositoryProvider.get().saveTransferredUser(user) }
            val screen = RunApp.launch()
            assertEquals(MainActivity::class.java, screen.javaClass)
            assertEquals(5, screen.findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
        }
    }
}
