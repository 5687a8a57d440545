/*
 * Runs one small job on whatever thread executes it, chosen by kind from target and arg cast to
 * the types that job expects. Most kinds only forward their two values. The larger branches
 * forward a message processor's values, update sound state and layout, track the resumed activity
 * for in-app messages, and queue tracking events into a local database. They also complete a task
 * source, settle pending ad requests once cached config or a privacy status arrives, and fail
 * those requests when config or status rules them out. Kinds 28 and the default share the
 * pending-request list s.f on the same context object.
 */
package app.tasks2

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteException
import android.net.Uri
import karte.cache.EventDataStore
import callbacks.ClickCallback
import com.elvovia.ad.internal.view.G
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.D1
import com.inmobi.media.F0
import com.inmobi.media.Yd
import com.inmobi.media.c9_2
import com.inmobi.media.f7_2
import com.inmobi.media.j1_2
import com.inmobi.media.l2_2
import com.inmobi.media.l9_2
import com.inmobi.media.m6_2
import com.inmobi.media.nb_2
import com.inmobi.media.ob_2
import com.inmobi.media.q8_2
import com.inmobi.media.se_2
import com.inmobi.media.t1_2
import com.inmobi.media.we_2
import com.inmobi.media.x2
import com.inmobi.media.xc_2
import com.inmobi.media.yc_2
import com.inmobi.media.z5_2
import com.inmobi.media.z6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import common.NoResult
import core.AppHolder
import errors.Failures
import inapp.MessageModule
import io.karte.android.tracking.queue.c
import app.logging.Logger
import messaging.FavoriteArticlePagingSourceContinuation
import org.json.JSONObject
import tasks.HandlerTask
import utils.AndroidContextUtils
import java.lang.ref.WeakReference
import java.util.Collections

class DispatchTask(val kind: Int, val target: Any?, val arg: Any?) : Runnable {

    /**
     * Convenience form for kind 1; note that the context goes into arg and the j1_2 into target.
     */
    constructor(context: Context, target: j1_2) : this(1, target, context)

    override fun run() {
        when (kind) {
            0 -> f7_2.a(target as f7_2, arg as Context)
            1 -> j1_2.a(arg as Context, target as j1_2)
            2 -> l9_2.a(target as l9_2, arg as Uri)
            3 -> m6_2.a(target as m6_2, arg as F0)
            4 -> ob_2.a(target as ClickCallback, arg as nb_2)
            5 -> q8_2.a(target, arg as q8_2)
            6 -> se_2.a(target as se_2, arg)
            7 -> t1_2.b(target as com.inmobi.media.k_2, arg as String)
            8 -> we_2.a(target as we_2, arg as Yd)
            9 -> we_2.a(target as we_2, arg as AdMetaInfo)
            10 -> we_2.a(target as we_2, arg as D1)
            11 -> we_2.a(target as we_2, arg as ByteArray)
            12 -> we_2.a(target as we_2, arg as String)
            13 -> x2.a(target as l2_2, arg as z5_2)
            14 -> xc_2.a(target as xc_2, arg as yc_2)
            15 -> z6_2.a(target as z6_2, arg as c9_2)
            16 -> InMobiSdk.c(target as SdkInitializationListener, arg as String)
            17 -> {
                val module = target as MessageModule
                val event = arg as io.karte.android.tracking.f
                val processor = module.processor

                // If the processor's f() returns null, the values are dropped without error.
                val values = event.a
                processor.f()?.d(values)
            }
            18 -> (target as com.google.ads.mediation.line.f).a((arg as com.elvovia.ad.internal.m).a.b)
            19 -> {
                val f = target as com.elvovia.ad.f

                // The sound value is read once, then written to f.h and also used for the new
                // layout.
                val valueSound = (arg as com.elvovia.ad.internal.soundstate.a_2).a()
                f.h.b(valueSound)
                val w = f.w
                val layout = w.b

                // The layout is rebuilt from the current one, with only the sound value replaced
                // and the other four fields carried over.
                w.a(com.elvovia.ad.internal.layouter.h_2.a(layout.a, layout.c_3, layout.e, valueSound, layout.g))
            }
            20 -> {
                val f = target as io.karte.android.inappmessaging.internal.f
                val activity = arg as Activity

                Logger.debug("Karte.IAMProcessor", "onActivityResumed: visible? ${f.f()?.visible}", null)
                // A WeakReference keeps the resumed activity without preventing it from being
                // garbage collected.
                f.d = WeakReference(activity)

                // The message is re-attached to this activity only if it is currently visible.
                if (f.f()?.visible == true) {
                    f.j(activity)
                }
            }
            21 -> {
                val g = target as io.karte.android.inappmessaging.internal.g_2

                // Kinds 21 and 22 only enqueue a wrapped string or JSON object into g.f_2 for
                // later handling.
                g.f_2.add(io.karte.android.inappmessaging.internal.a_2(arg as String))
            }
            22 -> {
                val g = target as io.karte.android.inappmessaging.internal.g_2
                g.f_2.add(io.karte.android.inappmessaging.internal.b_2(arg as JSONObject))
            }
            23 -> {
                val c = target as c // Dispatcher
                val s = arg as io.karte.android.tracking.queue.f
                val d = c.b

                // A non-retryable event is rejected while offline. HandlerTask(4) is posted to the
                // dispatcher's handler, and nothing is stored.
                if (!s.a().e && !AndroidContextUtils.isOnline(AppHolder.current.context())) {
                    Logger.warn("Karte.Dispatcher", "Failed to push Event to queue because unretryable event was detected while offline")
                    d.post(HandlerTask(4))
                    return
                }

                val event = s.a()
                val list = mutableListOf<String>()
                val eventName_ = event.d
                // Checks run only when the event's values object has at least one key; an empty
                // object skips them.
                when (event.a.length()) {
                    0 -> "" // pass
                    else -> {
                        when(eventName_.value) {
                            io.karte.android.tracking.c.View.value -> {
                                // optString returns an empty string for a missing key, so a View
                                // event without view_name is warned about as well.
                                if (event.a.optString("view_name")?.length == 0) {
                                    list.add("view_name or user_id is empty: EventName=${eventName_.value},FieldName=${event.a}")
                                }
                            }
                            io.karte.android.tracking.c.Identify.value -> {
                                // For Identify, a missing user_id passes; only a present but empty
                                // one is warned about.
                                if (event.a.has("user_id") && event.a.optString("user_id")?.length == 0) {
                                    list.add("view_name or user_id is empty: EventName=${eventName_.value},FieldName=${event.a}")
                                }
                            }
                            else -> ""
                        }
                    }
                }
                // These warnings are only logged; the event is still stored below.
                if (list.isNotEmpty()) {
                    list.forEach { it -> Logger.warn("Karte.Dispatcher", it) }
                }

                // An event larger than the data store's cursor window size is logged and
                // discarded, because such a row could not be read back through a cursor.
                if (s.e() > EventDataStore.instance.cursorWindowSize) {
                    Logger.error("Karte.DataStore", "Too big: persistable size: ${s.e()}.", null)
                    return
                }
                // SQLiteDatabase.insert already returns -1 on failure; mapping SQLiteException to
                // -1 as well gives a single failure value.
                val id: Long = try {
                    val db = EventDataStore.instance.dbHelper.writableDatabase
                    db.insert("events", null, EventDataStore.toContentValues(EventDataStore.instance, s))
                } catch (e: SQLiteException) {
                    -1L
                }
                // On success, the row id is written back into the event and the event is cached
                // under that id.
                if (id != -1L) {
                    s.a = id
                    EventDataStore.instance.columnTypes.put(id, s)

                    val iterator = EventDataStore.instance.columnSet.iterator()
                    if (iterator.hasNext()) {
                        throw Failures.fromIterator(iterator)
                    }
                }
            }
            24 -> {
                val continuation = target as FavoriteArticlePagingSourceContinuation
                val tcs = arg as TaskCompletionSource<Any?>
                try {
                    // The computed value completes the source; any Exception it throws fails the
                    // source instead of escaping the runnable.
                    tcs.b(continuation.compute())
                } catch (ex: Exception) {
                    tcs.a(ex)
                }
            }
            25 -> {
                val j = target as com.elvovia.ad.internal.ad.j
                val manager = arg as G

                val d = j.d
                // The f.c hand-off is skipped when d is null, but manager.a() runs in both cases.
                if (d != null) {
                    j.f.c(d)
                }
                manager.a()
            }
            26 -> (target as kotlinx.coroutines.selects.g_2).d(arg as kotlinx.coroutines.selects.b_2, NoResult.INSTANCE)
            27 -> {
                val listener = target as com.elvovia.ad.internal.adselector.b_2
                val request = arg as com.elvovia.ad.internal.context.i

                listener.b(request)
            }
            28 -> {
                val s = target as com.elvovia.ad.internal.context.s_2
                val result = arg as com.elvovia.ad.internal.cache.r

                // The cached config and its companion value are stored before the loop, which
                // reads s.h for each pending request.
                s.g = result.b
                s.h = result.a
                // キャッシュ反映済みパラメータを除去していく
                val nextRequestParams = mutableListOf<com.elvovia.ad.internal.context.p>()
                for (params in s.f) {
                    val slot = params.a
                    val handler = params.d
                    val adTrackingInfo = s.b.a()
                    // firstNotNullOfOrNull picks the first config entry whose a equals the slot's
                    // b. For example, if the slot's b is "x" and no entry has a equal to "x", the
                    // result is null and the unknown-slot error follows.
                    val adTokenConfig = s.h.a.firstNotNullOfOrNull { v -> if (v.a.equals(slot.b)) {
                        com.elvovia.ad.internal.context.t(slot, s.h, v, adTrackingInfo)
                    } else {
                        null
                    } }
                    val error =
                    if (adTokenConfig == null) {
                        com.elvovia.ad.internal.m(com.elvovia.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_UNKNOWN_SLOT, null, null)
                    } else if (adTokenConfig.c.b) {
                        params.c.b(adTokenConfig)
                        continue
                    } else {
                        com.elvovia.ad.internal.m(com.elvovia.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_NOT_DELIVERABLE_SLOT, null, null)
                    }
                    // ここまできてしまった場合、adErrorをhandlerに通知
                    handler.a(error)
                }
                // Nothing is ever added to nextRequestParams, so every pending request is consumed
                // in this pass and s.f ends up empty.
                s.f = nextRequestParams
            }
            else -> {
                val s = target as com.elvovia.ad.internal.context.s_2
                val status = arg as com.elvovia.ad.internal.tracking_data.d

                s.i = status

                // When status.a() is true, every pending request fails with the GDPR error and the
                // list is cleared; otherwise the pending requests are left waiting.
                if (status.a()) {
                    for (params in s.f) {
                        params.d.a(com.elvovia.ad.internal.m(com.elvovia.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER, null, null))
                    }
                    s.f = Collections.emptyList()
                }
            }
        }
    }
}
