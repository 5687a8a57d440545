package com.mivalin.meldevel

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.user.api.UserVerifyApiResponse
import app.user.api.UserVerifyApiResponseSerializer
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Not a test of the suite: a run of the app under Robolectric (`mvn -B -o -Prun-app test`). It starts the
 * manifest's launcher intent, follows the activity that each screen starts when it finishes, and saves the
 * screen it reaches as target/screenshots/<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    @Test
    fun run() {
        // -Drunapp.user=returning starts the app for a returning user.
        val server = if (System.getProperty("runapp.user") == "returning") returningUser() else null
        val screen = launch()
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/${screen.javaClass.simpleName}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RunApp: reached ${screen.javaClass.name}; saved ${out.absolutePath}")
        server?.shutdown()
    }

    companion object {
        /** Starts the launcher intent (or [link], as the system opens a link) and returns the activity on screen once the app has settled. */
        fun launch(link: String? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            val launcher = link?.let { Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it)).setPackage(app.packageName) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest declares no launcher activity")
            // A device creates the manifest's content providers as the app starts (Firebase's start) and binds the
            // services the app binds to (Firebase sessions); Robolectric does neither.
            val manifest = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
            manifest.services?.forEach {
                val type = runCatching { Class.forName(it.name) as Class<out Service> }.getOrNull() ?: return@forEach
                val binder = Robolectric.buildService(type).create().get().onBind(Intent().setClassName(app, it.name))
                if (binder != null) shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, it.name), binder)
            }
            manifest.providers?.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<out ContentProvider>).create(it)
            }
            var activity = start(launcher)
            // A screen that finishes and starts another hands over to it (at most a few hops).
            repeat(5) {
                settle()
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                // An intent for no screen of the app (the system's permission dialog) leaves the screen under it.
                if (next?.component == null) return activity
                println("RunApp: ${activity.javaClass.name} started ${next.component?.className}")
                activity = start(next)
            }
            return activity
        }

        /**
         * A returning user: stored as the app stores a signed-in user, and verified by a server at the app's own API
         * address (api_base_url); every other call finds no server (the connection drops), so feeds show their errors.
         */
        fun returningUser(): MockWebServer {
            val app = RuntimeEnvironment.getApplication()
            val component = MainApplication.getInstance().appComponent
            val user = SettingsDefaults.defaultSettings.copy(id = 1, name = "Hanako", uuid = "returning-user")
            val api = app.getString(R.string.api_base_url).toHttpUrl()
            val verified = component.jsonProvider.get()
                .encodeToString(UserVerifyApiResponseSerializer, UserVerifyApiResponse(user, emptyList()))
            val server = MockWebServer()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path == "${api.encodedPath}user/verify.json") MockResponse().setBody(verified)
                    else MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            }
            val address = InetAddress.getByName(api.host)
            // The app's port is fixed: another run on this machine may hold it for a few seconds.
            for (attempt in 1..30) if (runCatching { ServerSocket(api.port, 50, address).close() }.isFailure) Thread.sleep(1000) else break
            server.start(address, api.port)
            runBlocking { component.userRepositoryProvider.get().saveTransferredUser(user) }
            return server
        }

        /**
         * Runs the main looper until it has had nothing to do for two seconds (at most 15 s): the app's start-up work runs
         * on other threads (the server's answers) and posts its results back to it.
         */
        private fun settle() {
            val looper = shadowOf(Looper.getMainLooper())
            var quiet = 0
            val end = System.currentTimeMillis() + 15_000
            while (quiet < 20 && System.currentTimeMillis() < end) {
                if (looper.isIdle) { Thread.sleep(100); quiet++ } else { looper.idle(); quiet = 0 }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent): Activity {
            val app = RuntimeEnvironment.getApplication()
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            val type = Class.forName(name) as Class<out Activity>
            return Robolectric.buildActivity(type, intent).setup().visible().get()
        }
    }
}
