package com.mivalin.meldevel

import android.app.Activity
import android.app.Application
import android.app.Service
import com.google.firebase.FirebaseApp
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.repository.UserSuccessState
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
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
        // The stand-in API server, at the port of the app's own api_base_url: another run on this machine may hold it
        // for a few seconds.
        val api = RuntimeEnvironment.getApplication().getString(R.string.api_base_url).toHttpUrl()
        val address = InetAddress.getByName(api.host)
        for (attempt in 1..30) if (runCatching { ServerSocket(api.port, 50, address).close() }.isFailure) Thread.sleep(1000) else break
        val server = ApiServer.startAt(api.port)
        // -Drunapp.server=alone serves the stand-in API server alone, until the run is stopped.
        if (System.getProperty("runapp.server") == "alone") { println("RunApp: API server at $api"); Thread.currentThread().join() }
        // -Drunapp.user=returning starts the app for a returning user.
        if (System.getProperty("runapp.user") == "returning") register()
        val screen = launch()
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/${screen.javaClass.simpleName}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RunApp: reached ${screen.javaClass.name}; saved ${out.absolutePath}")
        server.close()
    }

    companion object {
        /** The compose test rule of a job test: the screens' effects go on on the main thread, as on a device. */
        @OptIn(ExperimentalTestApi::class)
        fun composeRule() = createEmptyComposeRule(MainThreadTestDispatcher())

        /** Starts the launcher intent (or [link], as the system opens a link) and returns the activity on screen once the app has settled. */
        fun launch(link: String? = null, intent: Intent? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            val launcher = intent ?: link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(app.packageName) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest declares no launcher activity")
            startProviders()
            var activity = start(launcher)
            // A screen that finishes and starts another hands over to it (at most a few hops).
            repeat(5) {
                settle()
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                // An intent for no screen of the app (the system's permission dialog) leaves the screen under it; a screen
                // that stays opens the others (startActivities) beneath the first one it started.
                if (next?.component == null || !activity.isFinishing) return activity
                println("RunApp: ${activity.javaClass.name} started ${next.component?.className}")
                activity = start(next)
            }
            return activity
        }

        /**
         * A returning user: registered through the app's own call (user/register.json) to a stand-in API server on a
         * free port, which the app's base URLs then point at; the app's start verifies it there.
         */
        fun returningUser(): ApiServer = ApiServer.start().also { register() }

        /** Registers a new user through the app's own repository, as the tutorial's start does, and stores it. */
        fun register() {
            startProviders()
            val result = runBlocking { MainApplication.getInstance().appComponent.userRepositoryProvider.get().register(null, "") }
            check(result is UserSuccessState) { "registration failed: $result" }
        }

        /**
         * Runs the main looper until it has had nothing to do for two seconds (at most 15 s): the app's start-up work runs
         * on other threads (the server's answers) and posts its results back to it.
         */
        fun settle() {
            val looper = shadowOf(Looper.getMainLooper())
            var quiet = 0
            val end = System.currentTimeMillis() + 15_000
            while (quiet < 20 && System.currentTimeMillis() < end) {
                // Compose's one sender of state changes for the JVM (GlobalSnapshotManager, on the main looper) stops for
                // good if a change's notice throws in it (a compose rule's race at a test's end, see app/pom.xml): the
                // changes it would send are sent here, once each time the looper goes quiet.
                if (quiet == 0 && looper.isIdle) Snapshot.sendApplyNotifications()
                if (looper.isIdle) { Thread.sleep(100); quiet++ } else { looper.idle(); quiet = 0 }
            }
        }

        private var providersStartedFor: Application? = null

        /**
         * A device creates the manifest's content providers as the app's process starts (Firebase's start), before the
         * app runs, and binds the services the app binds to (Firebase sessions); Robolectric does neither. Done once
         * for each test's app.
         */
        @Suppress("UNCHECKED_CAST")
        fun startProviders() {
            resumeCompose()
            val app = RuntimeEnvironment.getApplication()
            if (providersStartedFor === app && FirebaseApp.getApps(app).isNotEmpty()) return
            providersStartedFor = app
            // AppCompat keeps every activity whose delegate was not destroyed in one static set, and a day/night change
            // recreates them all: the screens of earlier tests (never destroyed) are dropped from it.
            (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
            val manifest = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
            manifest.services?.forEach {
                val type = runCatching { Class.forName(it.name) as Class<out Service> }.getOrNull() ?: return@forEach
                val binder = Robolectric.buildService(type).create().get().onBind(Intent().setClassName(app, it.name))
                if (binder != null) shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, it.name), binder)
            }
            manifest.providers?.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<out ContentProvider>).create(it)
            }
        }

        /**
         * Compose recomposes and sends its snapshot notices through one dispatcher for the whole JVM
         * (AndroidUiDispatcher.Main), which posts one message to the main looper (and one frame callback) and takes no
         * work in until it has run. Robolectric empties the looper's queue after each test: a test that ends with Compose
         * work pending leaves the dispatcher waiting for a message that is gone, and no state change recomposes in any
         * later test of the JVM. The lost message (and frame callback) is posted again; the work left waiting runs.
         */
        fun resumeCompose() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun <T> field(name: String): T = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher) as T
            val handler = field<Handler>("handler")
            val callback = field<Runnable>("dispatchCallback")
            if (!handler.hasCallbacks(callback)) handler.post(callback)
            if (field<List<*>>("toRunOnFrame").isNotEmpty()) field<Choreographer>("choreographer").postFrameCallback(callback as Choreographer.FrameCallback)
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

/** The first web view in [view]'s tree (a web screen's page), or null. */
fun findWebView(view: android.view.View): android.webkit.WebView? = view as? android.webkit.WebView
    ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

/** A user's tap on [link] in [web]'s page: true when the app takes the link itself. */
fun tapLink(web: android.webkit.WebView, link: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(link)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})
