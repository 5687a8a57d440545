/*
 * Runs one of many small callbacks chosen by the integer kind, casting the untyped target and
 * argument to whatever that kind expects. Most kinds pass both objects straight to a static helper
 * on another class. Kinds 20 and 21 hand a value provider to a deferred provider or a lazy set
 * inline, and kind 23 posts work to an activity's UI thread. Kind 22 is the large case. It reacts
 * to a finished bid request: it updates the load state, invokes success or failure hooks and
 * starts the Google ad load with any custom targeting. It may queue a sampled wrapping report,
 * then sends a bid metrics event.
 */
package app.callbacks

import adformat.AdFormat
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import apsmetrics.AdMetricsReporter
import bidevent.BidEvent
import bidevent.BidEventPayload
import bidevent.BidResult
import com.amazon.device.ads.a0_2
import com.amazon.device.ads.d0_2
import com.amazon.device.ads.e0_2
import com.amazon.device.ads.g0_2
import com.amazon.device.ads.h_2
import com.amazon.device.ads.j
import com.amazon.device.ads.m
import com.amazon.device.ads.o
import com.amazon.device.ads.q
import com.amazon.device.ads.u
import com.amazon.device.ads.w
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.feed.compose.loadGoogleAdItem
import com.mivalin.meldevel.ui.compose.FailedToLoad
import com.mivalin.meldevel.ui.compose.Loaded
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.common.util.concurrent.f0_2
import com.inmobi.ads.InMobiBanner
import components.DeferredProvider
import components.LazyProviderSet
import enumutil.EnumOrdinals
import providers.ValueProvider
import java.net.URI
import java.util.Collections
import java.util.Date
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject

/**
 * The kind is not checked when the object is built. A target or argument of the wrong type for its
 * kind only fails with ClassCastException when run() executes. Any kind not listed below,
 * including negative values, falls through to the final else branch.
 */
internal class DispatchRunnable(val kind: Int, val target: Any, val argument: Any): Runnable {
    override fun run() {
        when(kind) {
            // Kinds 0 to 19 do nothing here but forward the cast target and argument to one static
            // helper each, so their behaviour lives entirely in those helpers.
            0 -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            1 -> TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool, argument as Uri)
            2 -> ViewTransition.a(target as ViewTransition, argument as Array<View>)
            3 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, argument as Typeface)
            4 -> SimpleBasePlayer.p(target as SimpleBasePlayer, argument as f0_2)
            5 -> AudioManagerCompat.a(target as Context, argument as ConditionVariable)
            6 -> MediaMetricsListener.d(target as MediaMetricsListener, argument as TrackChangeEvent)
            7 -> MediaMetricsListener.c(target as MediaMetricsListener, argument as NetworkEvent)
            8 -> MediaMetricsListener.a(target as MediaMetricsListener, argument as PlaybackErrorEvent)
            9 -> MediaMetricsListener.b(target as MediaMetricsListener, argument as PlaybackMetrics)
            10 -> MediaMetricsListener.e(target as MediaMetricsListener, argument as PlaybackStateEvent)
            11 -> AudioRendererEventListener.EventDispatcher.m(target as AudioRendererEventListener.EventDispatcher, argument as String)
            12 -> DefaultAudioSink.a(target as AudioSink.Listener, argument as AudioSink.AudioTrackConfig)
            13 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, argument as SurfaceTexture)
            14 -> PlayerView.a(target as PlayerView, argument as Bitmap)
            15 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            16 -> WebViewCompat.d(target as WebViewCompat.WebViewStartUpCallback, argument as WebViewStartUpResult)
            17 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(target as ExtensionEmbeddingBackend.SplitListenerWrapper, argument as ArrayList<*>)
            18 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, argument as WindowLayoutInfo)
            19 -> InMobiBanner.a(target as InMobiBanner, argument as Function0<*>)
            20 -> {
                // A deferred provider accepts a provider once. The EMPTY sentinel in delegate
                // marks that none has been supplied yet.
                val optionalProvider = target as DeferredProvider
                val provider = argument as ValueProvider
                // A second dispatch for the same DeferredProvider finds delegate already set to
                // the first provider and throws IllegalStateException before touching the handler.
                if (optionalProvider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is read and cleared in the same locked step that installs
                // the provider. The block returns that handler, so handle() runs only after the
                // monitor is released.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    pending
                }
                handler.handle(provider)
            }
            21 -> {
                // While values is null, the provider itself is queued in pendingProviders for
                // later. Once values exists, provider.get() is evaluated inside the lock and only
                // its result is appended.
                val lazySet = target as LazyProviderSet
                val provider = argument as ValueProvider
                synchronized(lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider)
                    } else {
                        lazySet.values.add(provider.get())
                    }
                }
            }
            22 -> {
                // Everything in this branch reads fields of the loader. The time captured on the
                // next line later becomes the bid event's endTime, so the measured span stops
                // before any callback below runs.
                val loader = target as h_2
                val adRequest = argument as a0_2
                val currentTimeMillis = System.currentTimeMillis()
                // With no callback set, only the message at the end of this if is issued. The
                // metrics block that follows the if still runs.
                if (loader.e != null) {
                    // Success requires g to be present with a equal to 1. A null g, or any other
                    // code such as 4, takes the failure branch.
                    if (loader.g != null && loader.g.a == 1) {
                        val builder = StringBuilder("Invoking onSuccess() callback for pricepoints: [")
                        val response = loader.c_3
                        // The first key from response.a() is passed to response.b to build the
                        // text. If e is empty, pricePoints is null and the message ends in
                        // "[null]". An IllegalArgumentException is reported and also yields null.
                        val pricePoints: String? = try {
                            if (response.e.size != 0) {
                                response.b(response.a()[0] as j)
                            } else {
                                null
                            }
                        } catch (e: IllegalArgumentException) {
                            AdMetricsReporter.logError(com.amazon.aps.shared.analytics.b_2.ERROR, 1,
                                "Fail to execute getDefaultPricePoints method", e)
                            null
                        }
                        w.a(builder.append(pricePoints).append("]").toString())
                        val callback = loader.e
                        val adResponse = loader.c_3
                        val loadStatus = callback.loadStatus
                        // The load state flips to Loaded before onTamLoaded is invoked and before
                        // the Google request is started.
                        loadStatus.state.value = Loaded("request TAM")
                        val onTamLoaded = callback.onTamLoaded
                        val adView = callback.adView
                        onTamLoaded.invoke(adView, adResponse)
                        val adConfig = callback.adConfig
                        val user = callback.user
                        val category = callback.category
                        // The builder starts without targeting. When adResponse.e is empty, it
                        // reaches loadGoogleAdItem unchanged.
                        val requestBuilder = AdManagerAdRequest.Builder()
                        if (adResponse.e.size > 0) {
                            val isVideo = adResponse.b
                            val customParams = adResponse.d
                            val slots = adResponse.e
                            val targeting: HashMap<Any?, Any?>
                            // Both branches fill the same map of string keys to single-element
                            // lists, because addCustomTargeting below takes a List<String> per
                            // key. The video branch adds amzn_vid, skipafter and vtype, while the
                            // display branch adds amzn_b.
                            if (isVideo) {
                                targeting = HashMap()
                                if (adResponse.b) {
                                    targeting["amzn_vid"] = Collections.singletonList(adResponse.a)
                                    targeting["amzn_h"] = Collections.singletonList(adResponse.d())
                                    // Each slot of the first price point overwrites amznslots. For
                                    // slots [x, y] the map ends with amznslots = [y.a].
                                    for (slot in slots[adResponse.a()[0] as j] as List<d0_2>) {
                                        targeting["amznslots"] = Collections.singletonList(slot.a)
                                    }
                                    targeting["isv"] = Collections.singletonList(adResponse.b.toString())
                                    targeting["skipafter"] = Collections.singletonList(adResponse.f.toString())
                                    targeting["vtype"] = Collections.singletonList(adResponse.g)
                                    if (!com.amazon.device.ads.r.v(com.amazon.device.ads.c.b)) {
                                        targeting["appkey"] = Collections.singletonList(com.amazon.device.ads.c.b)
                                    }
                                    // customParams are merged last here, so they replace
                                    // same-named keys set above. In the display branch the merge
                                    // comes before appkey, so appkey overrides a custom entry of
                                    // that name.
                                    targeting.putAll(customParams)
                                }
                            } else {
                                targeting = HashMap()
                                try {
                                    if (!adResponse.b) {
                                        if (slots.size > 0) {
                                            targeting["amzn_b"] = Collections.singletonList(adResponse.a)
                                            // In this branch b is false, so the conditional picks
                                            // amzn_b and rewrites the entry set on the line above
                                            // with the same value.
                                            targeting[if (!adResponse.b) "amzn_b" else "amzn_vid"] =
                                                Collections.singletonList(adResponse.a)
                                            targeting["amzn_h"] = Collections.singletonList(adResponse.d())
                                            for (slot in slots[adResponse.a()[0] as j] as List<d0_2>) {
                                                targeting["amznslots"] = Collections.singletonList(slot.a)
                                            }
                                        }
                                        targeting["isv"] = Collections.singletonList(adResponse.b.toString())
                                        targeting.putAll(customParams)
                                        if (!com.amazon.device.ads.r.v(com.amazon.device.ads.c.b)) {
                                            targeting["appkey"] = Collections.singletonList(com.amazon.device.ads.c.b)
                                        }
                                    }
                                } catch (e: RuntimeException) {
                                    AdMetricsReporter.logError(com.amazon.aps.shared.analytics.b_2.ERROR, 1,
                                        "Fail to execute getDefaultDisplayAdsRequestCustomParams method", e)
                                }
                            }
                            // The key is cast to String and the value to List<String>. The generic
                            // cast checks only that the value is a List, not the types of its
                            // elements.
                            for (entry in targeting.entries) {
                                requestBuilder.addCustomTargeting(entry.key as String, entry.value as List<String>)
                            }
                        }
                        // On success the Google load starts whether or not targeting was added.
                        // The failure branch below also starts it, with an empty builder.
                        loadGoogleAdItem(adView, adConfig, user, category, requestBuilder)
                        w.a("Performing SDK wrapping detection. Will submit a report if needed.")
                        e0_2.d()
                        // The stored ping is null until a timestamp has been saved under
                        // "sdk-wrapper-ping", and a null value makes a report due.
                        val lastPing = e0_2.f(Long::class.javaObjectType, "sdk-wrapper-ping") as Long?
                        val time = Date().time
                        // Report at most once a week
                        val needsReport = lastPing == null || time - lastPing > 604800000L
                        // The new time is saved as soon as a check is due, before detection runs.
                        // A run that finds no mismatch or loses the sampling draw still postpones
                        // the next check.
                        if (needsReport) {
                            e0_2.i(time, "sdk-wrapper-ping")
                        }
                        if (needsReport) {
                            val wrappedCallback = loader.e
                            val applicationContext = com.amazon.device.ads.c.c.applicationContext
                            // Compares the first two package segments of the callback and the app
                            val wrapperInfo: q? = run detect@{
                                val name = try {
                                    // getPackage() or its name can fail. Any exception aborts
                                    // detection with null, so no report is made.
                                    wrappedCallback.javaClass.getPackage().name
                                } catch (e: Exception) {
                                    return@detect null
                                }
                                val packageName = applicationContext.applicationInfo.packageName
                                val tokenizer = StringTokenizer(name, ".")
                                val packageTokenizer = StringTokenizer(packageName, ".")
                                // Fewer than two segments in either name counts as a mismatch.
                                // Here expected_package gets the app package, as it does in the
                                // mismatch case below.
                                if (tokenizer.countTokens() < 2 || packageTokenizer.countTokens() < 2) {
                                    val info = q()
                                    info.b = packageName
                                    info.a = name
                                    return@detect info
                                }
                                // Only the first two segments are compared, so deeper differences
                                // such as com.example.a against com.example.b do not count.
                                repeat(2) {
                                    if (tokenizer.nextToken() != packageTokenizer.nextToken()) {
                                        val info = q()
                                        info.b = packageName
                                        info.a = name
                                        return@detect info
                                    }
                                }
                                null
                            }
                            if (wrapperInfo != null) {
                                // The configured value is a percentage. For example, 25 gives 0.25
                                // and about a quarter of due checks report. If the lookup yields
                                // -1, the rate is -0.01 and Math.random(), which lies in [0, 1),
                                // never passes.
                                val sampleRate = (o.a(-1, "wrapping_pixel", "sample_rates").toInt() / 100.0f).toDouble()
                                if (Math.random() <= sampleRate) {
                                    val reportParams = HashMap<String, Any?>()
                                    reportParams["expected_package"] = wrapperInfo.b as String
                                    reportParams["wrapper_package"] = wrapperInfo.a
                                    val url = adRequest.c
                                    val fullUrl = if (!url.startsWith("https://") && !url.startsWith("http://"))
                                        "https://" + url else url
                                    val host: String? = try {
                                        URI(fullUrl).host
                                    } catch (e: Exception) {
                                        w.d(String.format("The url %s that is passed for parsing is invalid. Please check the URL", fullUrl))
                                        null
                                    }
                                    val pixelSender = com.amazon.device.ads.p.d
                                    val metric = m(0)
                                    metric.b = host
                                    val report = com.amazon.device.ads.n()
                                    val json = JSONObject()
                                    report.b = json
                                    // A JSONException stops the remaining puts in this block, but
                                    // the partly filled report is still queued below.
                                    try {
                                        json.put("type", "alert_sdk_wrapping_v2")
                                        report.b.put("sdk", "11.0.4")
                                        report.b.put("app_id", com.amazon.device.ads.c.b)
                                        report.b.put("project", "aps_mobile")
                                        var mediation: String? = null
                                        var adapterVersion: String? = null
                                        var admobAdapter: Class<*>? = null
                                        // Each adapter class is looked up by name, and its static
                                        // getVersion is called reflectively. If the first class
                                        // loads but getVersion throws, mediation stays "admob" and
                                        // the second class is tried. If that class is missing,
                                        // adapterVersion ends null and mediation is still "admob".
                                        try {
                                            admobAdapter = Class.forName("com.amazon.admob_adapter.APSAdMobAdapter")
                                            mediation = "admob"
                                        } catch (e: Exception) {
                                            // AdMob adapter is not present
                                        }
                                        var admobVersionRead = false
                                        if (admobAdapter != null) {
                                            try {
                                                adapterVersion = admobAdapter.getMethod("getVersion").invoke(null) as? String
                                                admobVersionRead = true
                                            } catch (e: Exception) {
                                                // Falls back to the MoPub adapter
                                            }
                                        }
                                        if (!admobVersionRead) {
                                            adapterVersion = try {
                                                val mopubAdapter = Class.forName("com.amazon.mopub_adapter.APSMopubAdapter")
                                                mediation = "mopub"
                                                mopubAdapter.getMethod("getVersion").invoke(null) as? String
                                            } catch (e: Exception) {
                                                null
                                            }
                                        }
                                        if (mediation != null) {
                                            report.b.put("mediation", mediation)
                                        }
                                        coil.b_2.o()
                                        val networkType = coil.b_2.j()
                                        // "Wifi" maps to wifi and "0" maps to unknown. Any other
                                        // string is reported as cellular.
                                        val connection = if (networkType.equals("Wifi")) "wifi"
                                            else if (networkType.equals("0")) "unknown" else "cellular"
                                        report.b.put("connection", connection)
                                        if (adapterVersion != null) {
                                            report.b.put("adapter_version", adapterVersion)
                                        }
                                        // Date().time is in milliseconds, so dividing by 1000
                                        // stores whole seconds.
                                        report.b.put("time", Date().time / 1000L)
                                    } catch (e: JSONException) {
                                        w.i("n", "JSON conversion error:" + e.message)
                                    }
                                    try {
                                        // Only String, Int, Long and Boolean values are copied. A
                                        // null value matches none of these types and is skipped.
                                        for (key in reportParams.keys) {
                                            val value = reportParams[key]
                                            if (value is String || value is Int || value is Long || value is Boolean) {
                                                report.b.put(key, value)
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        w.e("n", "Invalid JSON conversion:" + e.message)
                                    }
                                    report.a = metric
                                    // The report is appended under the list's own monitor. On the
                                    // main looper, the flush is handed to g0_2.d.a instead of
                                    // being called here. On any other thread, pixelSender.a() runs
                                    // inline on the calling thread.
                                    synchronized(pixelSender.a) {
                                        pixelSender.a.add(report)
                                    }
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        g0_2.d.a(androidx.compose.material.ripple.a_2(pixelSender, 16))
                                    } else {
                                        pixelSender.a()
                                    }
                                }
                            }
                        }
                    } else {
                        val builder = StringBuilder("Invoking onFailure() callback with errorCode: ")
                        // This branch reads loader.g.a directly. Codes 1 to 6 get names for the
                        // message and anything else prints "null". For example, code 3 with detail
                        // d gives "NETWORK_TIMEOUT[d]".
                        val errorName = when (loader.g.a) {
                            1 -> "NO_ERROR"
                            2 -> "NETWORK_ERROR"
                            3 -> "NETWORK_TIMEOUT"
                            4 -> "NO_FILL"
                            5 -> "INTERNAL_ERROR"
                            6 -> "REQUEST_ERROR"
                            else -> "null"
                        }
                        w.a(builder.append(errorName).append("[").append(loader.g.b).append("]").toString())
                        val callback = loader.e
                        val error = loader.g
                        val loadStatus = callback.loadStatus
                        // The order is failure state, then onTamFailed, then a Google load with an
                        // empty builder, so the ad slot still attempts a load after a failed bid.
                        loadStatus.state.value = FailedToLoad("request TAM", EnumOrdinals.ordinal(error.a), error.b)
                        callback.onTamFailed.invoke(callback.adView, error)
                        loadGoogleAdItem(callback.adView, callback.adConfig, callback.user, callback.category,
                            AdManagerAdRequest.Builder())
                    }
                } else {
                    w.d("No callback -DTBAdCallback- provided to loadAd() to handle success or failure.")
                }
                // This block runs after every kind-22 dispatch, even with no callback. Any
                // RuntimeException inside it is reported as fatal and swallowed, so run() does not
                // throw from here.
                val fatal = com.amazon.aps.shared.analytics.b_2.FATAL
                try {
                    val eventBuilder = u(26)
                    val correlationId = loader.k
                    val payload = eventBuilder.b as BidEventPayload
                    payload.correlationId = correlationId
                    payload.source = loader.n.a
                    val bidEvent: BidEvent
                    val bidId: String?
                    if (loader.g != null && loader.g.a == 1) {
                        // The size and type come from the first price point. Going by the variable
                        // names, a is read as width and b as height.
                        val pricePoint = loader.c_3.a()[0] as j
                        bidEvent = BidEvent(BidResult.Success, loader.m)
                        val slotType = pricePoint.c
                        val height = pricePoint.b
                        val width = pricePoint.a
                        var adFormat: AdFormat?
                        if (slotType != 0) {
                            try {
                                val ordinal = EnumOrdinals.ordinal(slotType)
                                adFormat = if (ordinal != 0) {
                                    if (ordinal == 1 || ordinal == 2) AdFormat.INTERSTITIAL else null
                                } else if (height == 50 && width == 320) {
                                    AdFormat.BANNER
                                } else if (height == 250 && width == 300) {
                                    AdFormat.MREC
                                } else if (height == 90 && width == 728) {
                                    AdFormat.LEADERBOARD
                                } else {
                                    null
                                }
                            } catch (e: RuntimeException) {
                                AdMetricsReporter.logError(fatal, 1, "Error on getting AdFormat", e)
                                adFormat = null
                            }
                        } else {
                            adFormat = null
                        }
                        // adFormat is left unset in the payload when no format was matched.
                        if (adFormat != null) {
                            payload.adFormat = adFormat.toString()
                        }
                        val response = loader.c_3
                        bidId = response.a
                        payload.isVideo = response.b
                    } else {
                        // A failed bid has no bid id, so sendEvent receives null for it.
                        bidEvent = BidEvent(BidResult.Failure, loader.m)
                        bidId = null
                    }
                    // startTime comes from loader.l. endTime is the time captured at the start of
                    // this branch, before the callbacks and reporting above ran.
                    bidEvent.fromCache = false
                    bidEvent.startTime = loader.l
                    bidEvent.endTime = currentTimeMillis
                    payload.bidEvent = bidEvent
                    AdMetricsReporter.sendEvent(bidId, eventBuilder)
                } catch (e: RuntimeException) {
                    AdMetricsReporter.logError(fatal, 1, "Error in sending the bid event in ad request", e)
                }
            }
            23 -> {
                // runOnUiThread runs the wrapped action at once when called on the UI thread and
                // otherwise posts it to that thread.
                val activity: Activity = target as MainActivity
                val fragment = argument as Fragment
                activity.runOnUiThread(androidx.compose.material.ripple.a_2(fragment, 19))
            }
            // Kinds 24 to 28 and the final else forward to static helpers like the first twenty
            // kinds. Any unlisted kind reaches AppEventQueue.d and fails the casts unless given
            // matching objects.
            24 -> AccessTokenManager.b(target as AccessTokenManager, argument as AccessToken.AccessTokenRefreshCallback)
            25 -> FacebookSdk.i(target as Context, argument as String)
            26 -> GraphRequest.Companion.b(target as ArrayList<*>, argument as GraphRequestBatch)
            27 -> ProgressOutputStream.a(target as GraphRequestBatch.OnProgressCallback, argument as ProgressOutputStream)
            28 -> AppEventQueue.b(target as AccessTokenAppIdPair, argument as AppEvent)
            else -> AppEventQueue.d(target as AccessTokenAppIdPair, argument as SessionEventsState)
        }
    }
}
