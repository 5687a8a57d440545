/*
 * Runs one of four jobs on whatever thread executes it, chosen by kind, with the five untyped
 * slots cast to the types that job expects. A mismatch between kind and slot types fails with a
 * ClassCastException when the task runs, not when it is built. Kinds 0 and 1 only forward their
 * slots. Kind 2 decodes and parses a bid, then either posts a failure callback or hands two
 * continuations to signal collection. Any other kind checks whether native ads are allowed and
 * then starts selection on a new thread.
 */
package app.tasks2

import adloader.BidResponseHandler
import adloader.ConfigFetchContinuation
import android.os.Handler
import android.util.Base64
import android.webkit.WebView
import androidx.compose.foundation.text.g0_2
import coachmark.CoachMarkStepCreator
import com.facebook.internal.security.OidcSecurityUtil
import com.elvovia.ad.AdLoader
import com.elvovia.ad.BidData
import com.elvovia.ad.i
import com.elvovia.ad.internal.n
import com.inmobi.media.l2_2
import com.inmobi.media.q2_2
import com.inmobi.media.r2_2
import handlers.AdSelectorCallback
import org.json.JSONException
import org.json.JSONObject
import signals.SignalCollectTask
import text.Strings
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class BidLoadTask(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Slots are passed in the same order they were given to the constructor.
            0 -> q2_2.a(first as q2_2, second as l2_2, third as Handler, fourth as r2_2, fifth as WebView)
            // Forwards the URL together with a lock and its condition to the helper, which
            // receives them as separate arguments.
            1 -> OidcSecurityUtil.a(first as URL, second as kotlin.jvm.internal.j0_2, third as String, fourth as ReentrantLock, fifth as Condition)
            2 -> {
                val loader = first as AdLoader
                val adBid = second as BidData
                val format = third as com.elvovia.ad.internal.context.g_2
                val cb = fourth as i
                val cbs = fifth as com.elvovia.ad.h_2

                // The raw bid string is also appended to every error message below, so each
                // failure carries the input that caused it.
                val input = adBid.a
                // The labelled block yields a result holding a success flag, an error and a
                // payload, so every failure path leaves through the check after it.
                val result = kotlin.run parse@{
                    val bytes = try {
                        // Base64.decode with flag 0 uses the default alphabet and throws
                        // IllegalArgumentException on malformed input, which the catch below turns
                        // into a decode error.
                        Base64.decode(input, 0)
                    } catch (e: IllegalArgumentException) {
                        val error = com.elvovia.ad.internal.m(n.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_DECODE_ERROR, Strings.concat("Input: ", input), e)
                        return@parse com.elvovia.ad.internal.util.b_2(false, error, null)
                    }
                    val json = String(bytes, StandardCharsets.UTF_8)
                    try {
                        val obj = JSONObject(json)
                        // getString throws JSONException when "sl" or "ld" is missing or null, so
                        // both keys are required.
                        val sl = obj.getString("sl")
                        val ld = obj.getString("ld")
                        // The parser may throw its own exception type, which carries an error
                        // code; the last catch reuses that code instead of a fixed one.
                        val ad = com.elvovia.ad.internal.parser.b_2.a(obj.getJSONObject("ad"))
                        val response = com.elvovia.ad.internal.ad.b_2(sl, ld, ad)
                        com.elvovia.ad.internal.util.b_2(true, null, response)
                    } catch (e: JSONException) {
                        val error = com.elvovia.ad.internal.m(n.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_PARSE_ERROR, Strings.concat("Input: ", input), e)
                        com.elvovia.ad.internal.util.b_2(false, error, null)
                    } catch (e: com.elvovia.ad.internal.exception.b_2) {
                        val error = com.elvovia.ad.internal.m(e.a, Strings.concat("Input: ", input), e)
                        com.elvovia.ad.internal.util.b_2(false, error, null)
                    }
                }
                // On any failure, the callback wrapper is posted through the loader's g with the
                // error and no payload, and signal collection never starts.
                if (!result.a) {
                    loader.g.post(g0_2(loader, cb, result.b, null, null, format, 1))
                    return
                }
                val adDynamic = result.c as com.elvovia.ad.internal.ad.b_2
                // The session id is built from two fields of the parsed response, in the order b
                // then a.
                val adSessionId = com.elvovia.ad.internal.context.h_2(adDynamic.b, adDynamic.a)
                val collector = loader.f
                // The time is read before the collection task is queued and is passed to it
                // together with 1000L.
                val currentTimeMillis = System.currentTimeMillis()

                val onBid = BidResponseHandler(loader, adDynamic, adBid, format, cbs, cb)
                val onConfig = ConfigFetchContinuation(loader, adDynamic, adSessionId, format, cb, 0)
                // The collection task runs on the collector's e. It receives the config
                // continuation, the session id, the bid handler, the start time and 1000L.
                collector.e.post(SignalCollectTask(collector, onConfig, adSessionId, onBid, currentTimeMillis, 1000L))
            }
            else -> {
                val selector = first as com.elvovia.ad.internal.adselector.a_2
                val format = second as com.elvovia.ad.internal.context.g_2
                val tokenConfig = third as com.elvovia.ad.internal.context.t
                val listener = fourth as com.elvovia.ad.internal.adselector.b_2
                val soundState = fifth as com.elvovia.ad.internal.soundstate.a_2

                // A NATIVE request is refused unless tokenConfig.c.c is true. The refusal goes
                // back to the listener through selector.a, and no thread is started.
                if (format == com.elvovia.ad.internal.context.g_2.NATIVE && !tokenConfig.c.c) {
                    selector.a(listener, com.elvovia.ad.internal.m(n.LOAD_AD_ERROR_NATIVE_API_IS_NOT_ALLOWED, null, null))
                    return
                }

                val currentTime = System.currentTimeMillis()
                // The request parameters capture the format, token config, sound state and the
                // current time.
                val params = com.elvovia.ad.internal.context.j(format, tokenConfig, soundState, currentTime)
                val service = selector.b
                val stepCreator = CoachMarkStepCreator(selector, params, 11, listener)
                val requestLike = AdSelectorCallback(selector, listener, 1)

                // Each call starts its own thread running the service with the parameters and both
                // callbacks, so the selection work does not block the thread that ran this task.
                val thread = Thread(com.elvovia.ad.internal.w(service, params, requestLike, stepCreator))
                thread.start()
            }
        }
    }
}
