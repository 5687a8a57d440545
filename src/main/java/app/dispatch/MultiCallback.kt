/*
 * Bundles many single-method callback interfaces into one class, so a single object can be handed
 * to ad mediation, layout, networking, database and Task APIs. Each instance holds an untyped
 * target and an integer kind, both fixed at construction. Every override casts target to the type
 * it needs, and several also switch on kind, so the creator must pair each kind with a matching
 * target or the first cast throws ClassCastException. Nothing else is shared between calls: each
 * override reads only target, kind and its own arguments.
 */
package app.dispatch

import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.amazon.device.ads.c0_2
import com.elvovia.ad.FiveAdErrorCode
import com.elvovia.ad.internal.A
import com.google.android.gms.ads.AdError
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.karte.android.tracking.queue.h_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Implements several callback interfaces at once; [kind] selects which behaviour applies
 * and [target] is the object the callback acts on.
 */
@Suppress("UNCHECKED_CAST")
class MultiCallback(
    val target: Any,
    val kind: Int
) : com.elvovia.ad.i,
    OnApplyWindowInsetsListener,
    al.f<Any>,
    al.n<Any, Any>,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    com.elvovia.ad.internal.ad_report.b_2,
    com.elvovia.ad.internal.view.a_2,
    com.elvovia.ad.internal.view.b_2,
    EventListener.Factory,
    com.elvovia.ad.internal.context.l_2,
    com.elvovia.ad.internal.time.b_2,
    com.elvovia.ad.internal.view.f,
    vc.b_2<Any?> {

    // Reports a Five ad error to the matching mediation load callback.
    override fun a(code: FiveAdErrorCode) {
        // kind fixes which mediation adapter type target must be, and a mismatch throws
        // ClassCastException. Each branch reports the error's numeric value and name under the
        // "com.elvovia.ad" domain.
        when (kind) {
            1 -> {
                val ad = target as com.google.ads.mediation.line.o
                val error = AdError(code.value, code.name, "com.elvovia.ad", null)
                ad.a.f.onFailure(error)
            }
            2 -> {
                val ad = target as com.google.ads.mediation.line.a_2
                val error = AdError(code.value, code.name, "com.elvovia.ad", null)
                ad.a.f.onFailure(error)
            }
            3 -> {
                val ad = target as com.google.ads.mediation.line.k_2
                val error = AdError(code.value, code.name, "com.elvovia.ad", null)
                // Unlike the other branches, this adapter's failure callback is read from field p
                // rather than f.
                ad.a.p.onFailure(error)
            }
            else -> {
                val ad = target as com.google.ads.mediation.line.c
                val error = AdError(code.value, code.name, "com.elvovia.ad", null)
                ad.a.f.onFailure(error)
            }
        }
    }

    /**
     * Every branch, including else, treats target as a one-argument function and calls it with p0,
     * discarding its return value, so kinds 6, 8 and 19 behave exactly like any other kind.
     */
    override fun accept(p0: Any) {
        when (kind) {
            6 -> {
                val function = target as (Any) -> Any?
                function.invoke(p0)
            }
            8 -> {
                val function = target as (Any) -> Any?
                function.invoke(p0)
            }
            19 -> {
                val function = target as (Any) -> Any?
                function.invoke(p0)
            }
            else -> {
                val function = target as (Any) -> Any?
                function.invoke(p0)
            }
        }
    }

    /**
     * Every branch invokes target as a function on p0. Kind 7 requires the result to be a wk.t,
     * while kind 23 and all other kinds require wk.f. A null or differently typed result makes the
     * cast throw instead of returning.
     */
    override fun apply(p0: Any): Any {
        return when (kind) {
            7 -> {
                val function = target as (Any) -> Any?
                function.invoke(p0) as wk.t<*>
            }
            23 -> {
                val function = target as (Any) -> Any?
                function.invoke(p0) as wk.f
            }
            else -> {
                val function = target as (Any) -> Any?
                function.invoke(p0) as wk.f
            }
        }
    }

    // Converts dp to pixels.
    override fun b(value: Int): Int {
        // applyDimension with COMPLEX_UNIT_DIP multiplies by the display density, and toInt
        // truncates toward zero: for example, 10 dp at density 2.625 gives 26.25, returned as 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            (target as A).a.resources.displayMetrics
        ).toInt()
    }

    // Dispatches a tap at the given position to the action of the layout area hit.
    override fun c(x: Float, y: Float) {
        val layouter = target as com.elvovia.ad.internal.layouter.e_2
        val area = layouter.a(x, y)
        // A tap that hits no layout area is ignored.
        if (area != null) {
            // The number obtained from the area's a value picks the action, and any result outside
            // 1 to 8 falls into the empty else branch.
            when (com.elvovia.ad.e_2.a(area.a)) {
                1 -> {
                    for (listener in layouter.d.c.a() as ArrayList<com.elvovia.ad.internal.hub.ad_instance.g_2>) {
                        (listener as com.elvovia.ad.f).h.g()
                    }
                }
                2 -> layouter.h.f()
                3 -> layouter.h.e()
                4 -> {
                    for (listener in layouter.d.d.a() as ArrayList<com.elvovia.ad.internal.hub.ad_instance.h_2>) {
                        val soundState = (listener as com.elvovia.ad.f).n_2
                        // The current value is read before the lock is taken, and the new mode
                        // derives from it: 2 when it was false, 3 when it was true.
                        val muted = soundState.a().a()
                        val newState: com.elvovia.ad.internal.soundstate.a_2
                        val observers: ArrayList<com.elvovia.ad.internal.soundstate.b_2>
                        // Replacing soundState.b and collecting the observers happen under the
                        // same lock, so no other holder of soundState.a can see the new state
                        // before the observer list has been gathered.
                        synchronized(soundState.a) {
                            val current = soundState.b
                            val mode = if (!muted) 2 else 3
                            // The new state copies fields b, c and d from the current state and
                            // changes only the mode.
                            newState = com.elvovia.ad.internal.soundstate.a_2(mode, current.b, current.c, current.d)
                            soundState.b = newState
                            val observerList = soundState.c
                            observers = ArrayList()
                            observerList.a(observers)
                        }
                        // Observers are notified after the lock is released, each through a post
                        // on its d_3, so their handling does not run inside the synchronized
                        // block.
                        for (observer in observers) {
                            val ad = observer as com.elvovia.ad.f
                            ad.d_3.post(di.e0_2(19, ad, newState))
                        }
                    }
                }
                5 -> layouter.h.d()
                6 -> layouter.d.a()
                7 -> {
                    val link = area.h
                    // Areas without a link do nothing here.
                    if (link != null) {
                        layouter.d.c(link)
                    }
                }
                8 -> layouter.h.c()
                else -> {}
            }
        }
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun d(value: com.elvovia.ad.internal.m) {
        (target as com.elvovia.ad.internal.context.e_2).a(value)
    }

    // Sends the gzip-compressed JSON request body and maps the HTTP result to a response.
    override fun e(request: c0_2): h_2 {
        val backend = target as lc.b_2
        val url = request.b as URL
        val tag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // openConnection does not connect yet. The connection is opened when outputStream is first
        // requested inside the try, which is why connection failures are caught there.
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from backend.g,
        // also in milliseconds.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the status check
        // below and is returned with its Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c_3 as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream at the end of its use block writes the gzip trailer, so the
            // body is complete before responseCode is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.a
                    val body = request.d_3 as mc.i
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.b as xf.d
                    val jsonWriter = xf.e_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.h(body)
                    jsonWriter.j()
                    // The BufferedWriter is never closed by this code, so text still in its buffer
                    // has to be flushed before the gzip stream's use block closes it.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            ll.r.f("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            // Judging from the returns below, the second argument carries a redirect URL and the
            // third the value read from a successful body, so both are empty here.
            return h_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            ll.r.f("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return h_2(500, null, 0L)
        } catch (e: vf.b_2) {
            ll.r.f("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return h_2(400, null, 0L)
        } catch (e: IOException) {
            ll.r.f("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return h_2(400, null, 0L)
        }
        // Reading responseCode waits for the server's reply, and an IOException thrown here is
        // outside the try, so it propagates to the caller.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        ll.r.e("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        ll.r.e("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // For example, a 404 returns h_2(404, null, 0L) right away, and only a 200 reads the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return h_2(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // The response body is parsed by mc.m.a, and its field a becomes the third
                    // value of the result.
                    val nextRequestMillis = mc.m.a(BufferedReader(InputStreamReader(it))).a
                    h_2(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        // If the Location header is missing, URL(null) throws MalformedURLException and nothing is
        // returned.
        return h_2(responseCode, URL(location), 0L)
    }

    override fun execute(): Any? {
        when (kind) {
            25 -> {
                // Collects the dropped-event counts into client metrics.
                val eventStore = target as uc.h_2
                val builder = zi.c(12, false)
                builder.b = null
                builder.c = ArrayList<Any?>()
                builder.d = null
                builder.e = ""
                val map = HashMap<Any?, Any?>()
                val database = eventStore.a()
                database.beginTransaction()
                // setTransactionSuccessful runs only if the query returns without throwing;
                // otherwise endTransaction in finally rolls back.
                return try {
                    val metrics = uc.h_2.k(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        ah.b_2(eventStore, map, 15, builder)
                    ) as qc.a_2
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }
            26 -> {
                // Records events older than the cutoff as dropped and deletes them.
                val eventStore = target as uc.h_2
                // For example, if eventStore.b.b() returns 1000000 and eventStore.d.d is 600000,
                // events with timestamp_ms below 400000 are counted and then deleted.
                val cutoff = eventStore.b.b() - eventStore.d.d
                val database = eventStore.a()
                database.beginTransaction()
                return try {
                    // The same args array drives both the SELECT and the DELETE, so the counted
                    // rows and the deleted rows use an identical cutoff.
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    // Per-transport counts are recorded before the delete, within the same
                    // transaction, so the records and the deletion commit or roll back together.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            eventStore.g(count, qc.c.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // SQLiteDatabase.delete returns the number of rows removed, and that count
                    // becomes the result of execute.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            27 -> {
                // Clears dropped-event records and stores the upload time.
                val eventStore = (target as tc.f).i as uc.h_2
                val database = eventStore.a()
                database.beginTransaction()
                // Clearing the dropped-event rows and storing the new timestamp share one
                // transaction, so neither change is kept without the other.
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.b())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Schedules every transport context that still has pending events.
                val initializer = target as zi.c
                val database = (initializer.c as uc.h_2).a()
                database.beginTransaction()
                val contexts = try {
                    // DISTINCT over the join yields each transport context that has at least one
                    // event exactly once, however many events it has.
                    val result = uc.h_2.k(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        mf.a_2(14)
                    ) as List<*>
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after endTransaction, so the calls on initializer.d happen
                // outside the database transaction.
                for (context in contexts as List<nc.r>) {
                    (initializer.d as g1.z).c(context, 1, false)
                }
                return null
            }
        }
    }

    // Passes the system bar and cutout insets (in dp) to the web view as CSS variables.
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val webView: WebView = target as io.karte.android.inappmessaging.internal.view.d
        // Combining both type masks returns one Insets covering system bars and display cutout
        // together.
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        // Dividing pixel insets by density gives dp: for example, a 63 px top inset at density
        // 2.625 becomes 24.0 before am.a_2.n is applied.
        val density = view.resources.displayMetrics.density
        val left = am.a_2.n(insets.left / density)
        val top = am.a_2.n(insets.top / density)
        val right = am.a_2.n(insets.right / density)
        val bottom = am.a_2.n(insets.bottom / density)
        val script = "\n      document.documentElement.style.setProperty(\"--krt-safe-area-inset-left\",   \"${left}px\");" +
            "\n      document.documentElement.style.setProperty(\"--krt-safe-area-inset-top\",    \"${top}px\");" +
            "\n      document.documentElement.style.setProperty(\"--krt-safe-area-inset-right\",  \"${right}px\");" +
            "\n      document.documentElement.style.setProperty(\"--krt-safe-area-inset-bottom\",\"${bottom}px\");" +
            "\n    "
        webView.evaluateJavascript(script, null)
        // The insets are returned unchanged.
        return compat
    }

    /**
     * None of the branches looks at the task's outcome. Kind 11 hands the Intent on, kind 12 calls
     * b.d(null), and every other kind cancels a ScheduledFuture without interrupting a run already
     * in progress.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            11 -> jg.a0_2.a(target as Intent)
            12 -> (target as jg.c0_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as jg.x_2
        // The subscriber's f() runs only while Firebase Messaging auto-init is enabled; otherwise
        // the result is ignored.
        if (messaging.isAutoInitEnabled) {
            subscriber.f()
        }
    }

    /**
     * Counting down the latch releases any threads waiting on it once its count reaches zero. The
     * task's result is ignored, and the continuation yields null.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
