// R8 merged these kinds and members into fe.SwitchableHandler: Firebase Crashlytics (uncaught-exception handling,
// settings JSON and cache, the analytics "_ae" event), kotlin-reflect (class-descriptor lookup, the serialized-IR
// annotation-argument visitor of kind 15 and the no-op annotation/class visitor members), Karte's event tracker and
// queue, kotlinx-serialization's schema cache (kind 14), Pangle's file downloader and interstitial listener, Play
// Billing's ProxyBillingActivityV2 result callback, Play services Tasks' latch listeners (kind 25), RxJava's
// completable observer, ExtendedFloatingActionButton's size/padding and a bottom bar's insets listener, and a GMS
// "zza" context provider. The libraries build their own; nothing in the app builds these kinds (ui.color.ColorUtilsKt's
// use of kind 15 is kotlin-reflect's own class-header reader). Kept here, out of the build, as they were; the app's
// kind 18 (the Retrofit call adapter) stays in fe.SwitchableHandler.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package fe

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.amazon.device.ads.c0_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.component.kg.fxn.ckl
import com.bytedance.sdk.component.kg.fxn.gff
import com.bytedance.sdk.component.kg.fxn.kg_2
import com.bytedance.sdk.component.kg.fxn.zu
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.tasks2.e0_2
import fn.p
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import app.installation.a0_2
import kotlinx.coroutines.p1_2
import om.r
import om.s_2
import om.x_2
import org.json.JSONException
import org.json.JSONObject

/**
 * One class plays many callback roles: kind says which role an instance was built for, and payload
 * holds that role's target, which each method casts to the type it needs. A method from another
 * role's interface therefore fails with ClassCastException on the wrong payload. The no-op visitor
 * members and getLayoutParams are the exception, since they never touch payload. payload is a var,
 * so a role may receive its target after construction.
 */
internal class SwitchableHandlerLibraryInlines(
    @JvmField var payload: Any?,
    @JvmField val kind: Int,
) : OnApplyWindowInsetsListener, g1.l_2, ActivityResultCallback<Any>, gf.a_2, PAGInterstitialAdInteractionListener,
    wk.d, le.c, r, kn.l_2, rd.g_2, gff,
    OnSuccessListener<Any>, OnFailureListener, OnCanceledListener {
    /**
     * Builds the payload from kind through initialPayload. For example, kind 25 gets a
     * CountDownLatch with a count of one, while kinds without an entry start with null.
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)
    /**
     * Kind 16: the payload is the settings JSON file inside the directory held in b.b, which
     * readCachedSettings later opens.
     */
    constructor(b: of.b_2) : this(File(b.b as File, "com.crashlytics.settings.json"), 16)

    /**
     * Locks on the payload so that uncaught exceptions from several threads are handled one after
     * another. The timestamp is taken before the work is built from the payload, time, error,
     * thread and event. The debug line is written only when the tag allows level 3 (Log.DEBUG).
     * Every failure while waiting on the task is logged and swallowed, so this method always
     * returns normally.
     */
    fun handleUncaughtException(event: eo.k_2, thread: Thread, e: Throwable) {
        val controller = payload as jf.o
        synchronized(controller) {
            val s = "Handling uncaught exception \"$e\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3))
                Log.d("FirebaseCrashlytics", s, null)
            val time = System.currentTimeMillis()
            val task = controller.e.x(jf.j(controller, time, e, thread, event))

            try {
                // The TimeoutException clause comes first so that it gets its own settings-timeout
                // message; the generic clause below takes every other Exception.
                a0_2.a(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * getInt throws JSONException when settings_version is absent or not a number, and that
     * exception reaches the caller.
     */
    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject): qf.b_2 {
        val i = jSONObject.getInt("settings_version")
        val transform: qf.c
        // Only version 3 picks ag.f(28); any other, such as 2 or 4, logs an error and falls back
        // to pg.b_2(27). Either one then reads the whole object together with the payload cast to
        // de.f.
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $i. " + "Using default settings values.", null)
            transform = pg.b_2(27)
        } else
            transform = ag.f(28)
        return transform.g(payload as de.f, jSONObject)
    }

    /**
     * Returns null rather than throwing in both non-success cases: a missing file (logged at
     * verbose, level 2) and any failure opening or parsing it (logged as an error). The finally
     * block runs on every path, including the early return, when stream is still null.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        var stream: FileInputStream? = null
        try {
            if (!(payload as File).exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2))
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                return null
            }
            stream = FileInputStream(payload as File)
            return JSONObject(jf.g_2.j(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            jf.g_2.c(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Works from the outside in. A nested class first resolves its declaring class recursively,
     * then looks its own name up in that class's scope with FROM_JAVA_LOADER, keeping the result
     * only if it is an om.e_2. For A.B.C that resolves A, then B inside A, then C inside B. A
     * class with no declaring class goes through the payload's lookup when c() is non-null;
     * otherwise the answer is null.
     */
    fun resolveClassDescriptor(javaClass: um.o): om.e_2? {
        val c = javaClass.c()
        val b = javaClass.a.declaringClass?.let { um.o(it) }

        return if (b != null)
            resolveClassDescriptor(b)?.K()?.f(javaClass.e(), wm.c.FROM_JAVA_LOADER).let {
                if (it is om.e_2) it else null
            }
        else if (c != null)
            (kotlin.collections.u.A0(c3.a_2.F((payload as en.d).c(c.b()))) as p?)?.k?.d?.v(javaClass.e(), javaClass)
        else null
    }

    /**
     * Returns at once when de.f.p() is true, before any checks or logging. Otherwise it logs
     * naming warnings, lets each hk.b_2 module adjust the event, and finally builds the queue
     * entry and hands it to the payload queue. No exception from the queueing step leaves this
     * method.
     */
    fun trackEvent(f: io.karte.android.tracking.f, s: String?) {
        val a = f.a
        val d = f.d

        if (de.f.p()) return

        val value = d.value
        // The warnings gather in a throwaway list and are each logged under Karte.Tracker; none of
        // them stops the event from being queued.
        arrayListOf<String>().apply {
            // The multi-byte warning is added for an empty name or when the g_2.a pattern finds
            // nothing in it.
            if (value.isEmpty() || !io.karte.android.utilities.g_2.a.matcher(value).find())
                add("Multi-byte character in event name is deprecated: Event=$value")
            // This warning never fires for empty names, the MessageReady and MessageSuppressed
            // names, or "_fetch_variables".
            if (!(value.isEmpty() || value == io.karte.android.tracking.k_2.MessageReady.value ||
                    value == io.karte.android.tracking.k_2.MessageSuppressed.value || value == "_fetch_variables" ||
                    !io.karte.android.tracking.h_2.a.matcher(value).find() && !uo.w.M(value, "_", false)))
                add("[^a-z0-9_] or starting with _ in event name is deprecated: Event=$value")
            var hasInvalidFieldName = false
            // Field names are checked only when a has entries, and one name that passes any of the
            // three tests is enough to set the flag.
            if (a.length() != 0)
                io.karte.android.utilities.g_2.i(a).apply {
                    if (isNotEmpty())
                        hasInvalidFieldName = keys.any { key ->
                            uo.w.M(key as String, "$", false) || uo.p.Q(key, ".", false) ||
                                io.karte.android.tracking.h_2.b.contains(key)
                        }
                }
            if (hasInvalidFieldName)
                add("Contains dots(.) or stating with $ or ${io.karte.android.tracking.h_2.b} in event field name is deprecated: EventName=$value,FieldName=$a")

            forEach { dk.b_2.f("Karte.Tracker", it) }
        }

        // These flags log the same two texts again regardless of the checks above, so one event
        // can get the same warning twice.
        if (f.f)
            dk.b_2.f("Karte.Tracker", "[^a-z0-9_] or starting with _ in event name is deprecated: Event=${d.value}")
        if (f.g)
            dk.b_2.f("Karte.Tracker", "Contains dots(.) or stating with $ or ${f.i} in event field name is deprecated: EventName=${d.value},FieldName=$a")

        dk.b_2.a("Karte.Tracker", "track", null)
        ak.a_2.o.apply {
            // Message ready, open and click events gain the two values in a from each matching
            // module, and a "view" event is also posted to each module's b_.d.
            i.filterIsInstance<hk.b_2>().forEach { b_: hk.b_2 ->
                when (d.value) {
                    io.karte.android.tracking.k_2.MessageReady.value,
                    io.karte.android.tracking.k_2.MessageOpen.value,
                    io.karte.android.tracking.k_2.MessageClick.value -> {
                        b_.g().b
                        a.put("_is_auto_screen_boundary_enabled", true)
                        a.put("_is_edge_to_edge_enabled", b_.c.a)
                    }
                }
                if (d.value == "view") b_.d.post(e0_2(17, b_, f))
            }
            // This runs once per event, after the loop, not once per module.
            if (d.value == io.karte.android.tracking.c.View.value) k.a()
        }

        // The first argument is s, else ak.a_2.o.f?.s(), else an empty string when both are null.
        runCatching {
            io.karte.android.tracking.queue.f(s ?: ak.a_2.o.f?.s() ?: "",
                ak.a_2.o.j,
                ak.a_2.o.k.a, f
            ).let {
                // Events larger than 1 MiB are dropped
                if (it.e() > 1048576) dk.b_2.f("Karte.Tracker", "Event values too big. ${it.e()}")
                else (payload as io.karte.android.tracking.queue.c).c(it)
            }
        }.exceptionOrNull()?.let {
            dk.b_2.b("Karte.Tracker", "Exception occurred when push event. $it", null)
        }
    }

    /**
     * The visitor members do nothing. The chaining ones return this, so a chain of calls keeps
     * landing on this same instance, and u returns null.
     */
    override fun k() { }
    override fun m(name: rn.e_2, value: vn.f) { }
    override fun q(): r { return this }
    override fun f(): r { return this }
    override fun i(): r { return this }
    /**
     * a(), onSuccess and onFailure all count down the same latch. With kind 25's count of one, the
     * first of them releases every waiter and the later ones change nothing, as a CountDownLatch
     * never goes below zero.
     */
    override fun a() {
        (payload as CountDownLatch).countDown()
    }

    override fun p(name: rn.e_2, classRef: rn.b_2, entry: rn.e_2) { }
    override fun u(classRef: rn.b_2, name: rn.e_2): kn.l_2? { return null }
    override fun d(owner: om.k_2): r = this
    /**
     * Only a name whose b() is "b" gets a nested visitor, ln.b_2(this, 2); all other names get
     * null.
     */
    override fun n(name: rn.e_2): kn.m? { return if ("b" == name.b()) ln.b_2(this, 2) else null }

    override fun j(): r { return this }
    override fun t(value: rm.u): r { return this }
    override fun b(list: List<*>): r { return this }
    override fun l(name: rn.e_2, value: Any?) { }
    override fun o(additionalAnnotations: pm.h_2): r { return this }
    override fun r(): r { return this }
    /**
     * Completes the payload deferred with the value g1.m builds from both arguments, so whoever
     * awaits it receives that value.
     */
    override fun s(result: g1.g_2, list: List<*>) {
        val deferred: p1_2 = payload as kotlinx.coroutines.r
        deferred.N(
            g1.m(result, list)
        )
    }
    override fun y(): r { return this }
    override fun v(visibility: bn.p): r { return this }
    override fun g(type: io.w): r { return this }
    override fun c(kind: Int): r { return this }
    override fun h(value: x_2): r { return this }

    /**
     * Kind 10 wraps another SwitchableHandler: it takes the Context from that handler's dc.m
     * payload and passes it to ke.d. Every other kind returns the Context of its own dc.m payload
     * unchanged.
     */
    override fun zza(): Any {
        return when (kind) {
            10 -> (payload as SwitchableHandler).payload.let { (it as dc.m).b as Context }.let { ke.d(it) }
            else -> (payload as dc.m).b as Context
        }
    }

    override fun e(): r {
        return this
    }

    override fun w(name: rn.e_2): r {
        return this
    }

    /**
     * A two-level lookup in kind 14's map, first by descriptor and then by key. A descriptor with
     * no entry gives null instead of an error.
     */
    fun getCached(descriptor: fp.g_2, key: kotlinx.serialization.json.internal.m): Any? {
        val map = (payload as ConcurrentHashMap<*, *>)[descriptor]
        return (map as Map<*, *>?)?.let { it[key] }
    }

    /**
     * Hands back the payload itself, cast to ko.c, rather than building anything new.
     */
    override fun build(): s_2 {
        return payload as ko.c
    }

    /**
     * Start and end padding report M and N rather than the view's current paddings.
     */
    override fun getPaddingStart(): Int = (payload as ExtendedFloatingActionButton).M

    /**
     * Always WRAP_CONTENT in both directions, whatever the button's own layout parameters are.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The width is the text area (measured width minus the current paddings) plus the M and N
     * paddings. For example, a measured width of 200 with current paddings of 24 and 24, M of 12
     * and N of 20 gives 152 + 32 = 184.
     */
    override fun getWidth(): Int {
        return (payload as ExtendedFloatingActionButton).let {
            val widthText = it.measuredWidth - it.paddingStart - it.paddingEnd
            widthText + it.M + it.N
        }
    }

    override fun getPaddingEnd(): Int = (payload as ExtendedFloatingActionButton).N

    override fun getHeight(): Int = (payload as ExtendedFloatingActionButton).measuredHeight

    /**
     * Failure codes passed to u1.a_2.b are as follows. A null response gives 30002, and hm() false
     * gives the response's own code and message. A body with no stream gives 30003, anything
     * thrown while reading gives 30001, and the IOException overload below gives 30000.
     */
    override fun fxn(request: kg_2, response: zu?) {
        val downloader = payload as u1.a_2
        if (response == null) {
            u1.a_2.b(downloader, 30002, "response is empty")
            return
        }
        var stream: InputStream? = null
        var body: ckl? = null
        try {
            downloader.h = response.hm()
            if (!downloader.h) {
                u1.a_2.b(downloader, response.gff(), response.rb())
            } else {
                body = response.bh()
                if (downloader.h && body != null) {
                    // The expected end a is the body's fxn() length plus e, and writing starts at
                    // offset e; with e of 1000 and fxn() of 5000, a becomes 6000.
                    downloader.a = body.fxn() + downloader.e
                    stream = body.gff()
                }
                if (stream != null) {
                    val buffer = ByteArray(8192)
                    var position = downloader.e
                    var total = 0L
                    var filled = 0
                    // Each read fills only the buffer's free part, so filled never passes 8192 and
                    // a chunk is written as a full buffer or at the expected end. A 20,000-byte
                    // body starting at 0 is written at offsets 0, 8192 and 16384, in chunks of
                    // 8192, 8192 and 3616 bytes.
                    while (true) {
                        val read = stream.read(buffer, filled, 8192 - filled)
                        if (read == -1) break
                        filled += read
                        total += read.toLong()
                        // Write the buffer out every 8 KiB and once the whole content has arrived
                        val flush = total % 8192L == 0L || total == downloader.a - downloader.e
                        downloader.j.rmu()
                        downloader.j.xdg()
                        if (flush) {
                            // Seek and write share a lock on downloader.b, so another writer using
                            // that lock cannot move the file pointer between the two calls.
                            synchronized(downloader.b) {
                                val file = downloader.i
                                val offset = position.toInt()
                                downloader.j.rmu()
                                try {
                                    file.seek(offset.toLong())
                                    file.write(buffer, 0, filled)
                                } catch (e: Throwable) {
                                    throw e
                                }
                                position += filled.toLong()
                            }
                            filled = 0
                        }
                    }
                    // Bytes left in the buffer at end of stream are written out as well.
                    if (filled > 0) {
                        // This is reached when the last bytes never met the flush condition, as
                        // when the length from fxn() does not match the body.
                        synchronized(downloader.b) {
                            downloader.i.seek(position)
                            downloader.i.write(buffer, 0, filled)
                        }
                        position += filled.toLong()
                    }
                    // With an unknown content length, the expected length is what was written.
                    if (downloader.a < downloader.e) downloader.a = position
                    downloader.j.xdg()
                } else {
                    u1.a_2.b(downloader, 30003, "input_stream is empty")
                }
            }
        } catch (e: Throwable) {
            u1.a_2.b(downloader, 30001, e.message)
        } finally {
            // Cleanup runs on every path, and any error in it is ignored. The completion call
            // u1.a_2.c happens only when hm() was true and the length of c_3 equals a, so a
            // download whose c_3 length differs from a is not reported complete.
            try {
                stream?.close()
                body?.close()
                response.close()
                if (downloader.h && downloader.c_3.length() == downloader.a) {
                    u1.a_2.c(downloader)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The request itself failed; it is reported with code 30000 and the exception's message.
     */
    override fun fxn(request: kg_2, e: IOException) {
        u1.a_2.b(payload as u1.a_2, 30000, e.message)
    }

    /**
     * Forwards the bundle unchanged, together with the strings "clx" and "_ae".
     */
    override fun x(bundle: Bundle) {
        ((payload as ze.b_2) as ze.c).a("clx", "_ae", bundle)
    }

    /**
     * Does nothing when h.e is null; otherwise reports the ad opened and then an impression,
     * reading h.e again for the second call.
     */
    override fun onAdShowed() {
        payload.let { i ->
            (i as ic.h_2).let { h ->
                val callback = h.e
                if (callback != null) {
                    callback.onAdOpened()
                    h.e.reportAdImpression()
                }
            }
        }
    }

    /**
     * Clicks and dismissals follow the same rule: each is passed on only while h.e is non-null.
     */
    override fun onAdClicked() {
        payload.let {
            (it as ic.h_2).let { h ->
                val callback = h.e
                if (callback != null) callback.reportAdClicked()
            }
        }
    }

    override fun onAdDismissed() {
        payload.let {
            (it as ic.h_2).let { h ->
                val callback = h.e
                if (callback != null) callback.onAdClosed()
            }
        }
    }

    /**
     * Completion and errors go straight to the observer held in holder.b, while onSubscribe
     * instead hands d to bl.d.d together with the holder's c_3.
     */
    override fun onComplete() {
        payload.let {
            (it as c0_2).let { holder: c0_2 ->
                (holder.b as wk.d).onComplete()
            }
        }
    }

    override fun onError(e: Throwable) {
        payload.let {
            (it as c0_2).let { a: c0_2 ->
                (a.b as wk.d).onError(e)
            }
        }
    }

    override fun onSubscribe(d: yk.c) {
        payload.let {
            (it as c0_2).c_3 }.let {
            (it as bl.h_2).let { container ->
                bl.d.d(container, d)
            }
        }
    }

    /**
     * Stores the bottom, left and right system window insets on the bar, then calls bar.e(); the
     * top inset is not kept. The insets are returned unchanged, so they are passed on rather than
     * consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        payload.let {
            val bar = it as k_2
            insets.systemWindowInsetBottom.let { bar.m = it }
            insets.systemWindowInsetLeft.let { bar.n = it }
            insets.systemWindowInsetRight.let { bar.o = it }
            bar.e()
        }
        return insets
    }

    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * The response code comes from the result's data. It is sent to b.d with the data's extras
     * only when b.d is non-null. A result other than RESULT_OK, or a code other than OK, only adds
     * a log line, and the activity finishes in every case.
     */
    override fun onActivityResult(result: Any) {
        result as ActivityResult
        val result1 = result
        val b = payload as ProxyBillingActivityV2
        val data = result1.data
        val a1 = com.google.android.gms.internal.play_billing.zze.b(data, "ProxyBillingActivityV2").a
        val d = b.d
        d?.send(a1, data?.extras)

        if (result1.resultCode != Activity.RESULT_OK || a1 != BillingClient.BillingResponseCode.OK)
            com.google.android.gms.internal.play_billing.zze.f(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: ${result1.resultCode}" +
                    " and billing's responseCode: $a1"
            )

        b.finish()
    }

    override fun onSuccess(p0: Any) {
        (payload as CountDownLatch).countDown()
    }

    companion object {
        /**
         * Kinds 7, 14, 25 and 20 start with a fresh queue, map, latch or set. Every other kind
         * starts with null, which payload, being a var, can replace later.
         */
        private fun initialPayload(kind: Int) = when (kind) {
            7 -> io.karte.android.tracking.queue.c()
            14 -> ConcurrentHashMap<Any, Any>(16)
            25 -> CountDownLatch(1)
            20 -> hashSetOf<Any>()
            else -> null
        }
    }
}
