/*
 * Bundles several unrelated helpers into one class: a Data Matrix barcode encoder that turns a
 * string into a scaled bit matrix, advertising identifier setup that tries Google Play Services
 * and then the Fire OS settings, tab indicator geometry, date and intent builders, and small
 * callbacks. The integer kind fixed at construction decides which branch accept, construct, f and
 * toString take. The no-argument constructor does all of its advertising id work during
 * construction. In the encoder, f drives mode encoders over one shared ph.c context, with i
 * supplying the base 256 mode, then adds error correction, places codewords on the grid, draws
 * region borders and scales the result.
 */
package app.util4

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.View
import calendar.CalendarTime
import com.amazon.device.ads.e0_2
import com.amazon.device.ads.w
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.util.SessionSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor
import datetime.millisToDateTime
import ge.k_2
import app.dispatch.m
import java.io.IOException
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import k0.j
import org.threeten.bp.ZonedDateTime
import org.json.JSONException
import org.json.JSONObject
import question.StartingPoint
import sp.o
import td.a0_2
import zk.e_2

/**
 * Only accept, construct, f and toString read kind. The other overrides, including Z, a, apply, g,
 * h and i, behave the same for every instance.
 */
class AppHelpers : al.f<Any?>, ObjectConstructor<Any>, f0.g_2, Continuation<Any?, Any?>, jh.d,
    al.n<Any?, Any?>, sp.r, ph.b_2, qf.c, rf.a_2 {

    // Selects which of the merged implementations this instance provides.
    @JvmField
    val kind: Int

    /**
     * Any integer is accepted here. A kind that no when branch names takes that when's else
     * branch.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Sets kind to 13, which no when names, so this instance always takes the else branches. The
     * opt getters return defaults for missing keys instead of throwing JSONException.
     */
    constructor(json: JSONObject) {
        kind = 13
        json.optString("billingPeriod")
        json.optString("priceCurrencyCode")
        json.optString("formattedPrice")
        json.optLong("priceAmountMicros")
        json.optInt("recurrenceMode")
        json.optInt("billingCycleCount")
    }

    /**
     * Sets kind to 4 and fails with IllegalArgumentException when com.amazon.device.ads.c.c is
     * null. Nothing more happens unless a1.c.f.b() returns true. getAdvertisingIdInfo blocks while
     * it waits on Play Services, so running this on the main thread lands in the
     * IllegalStateException branch.
     */
    constructor() {
        kind = 4
        if (com.amazon.device.ads.c.c == null) {
            w.c("unable to initialize advertising info without setting app context")
            throw IllegalArgumentException("unable to initialize advertising info without setting app context")
        }
        if (a1.c.f.b()) {
            w.a("Initializing advertising info using Google Play Service")
            val severity = com.amazon.aps.shared.analytics.b_2.FATAL
            // Stays true unless the Fire OS limit_ad_tracking setting reads exactly 0.
            var limitAdTracking = true
            var adInfo: com.amazon.device.ads.q
            var advertisingIdInfo: AdvertisingIdClient.Info? = null
            // Only GooglePlayServicesNotAvailableException sets this. Every other failure leaves
            // advertisingIdInfo null, and both paths end with an empty q, differing only in the
            // message passed to w.a.
            var playServicesMissing = false
            // Every catch reports through c1.a_2.e with FATAL severity and code 1 and then
            // continues, so a failed lookup never escapes the constructor.
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(com.amazon.device.ads.c.c)
            } catch (e: IllegalStateException) {
                c1.a_2.e(
                    severity, 1,
                    "Retrieving the Google Play Services  caused Illegal State Exception ( be sure the call was made from a non-background thread).",
                    e
                )
            } catch (e: IOException) {
                c1.a_2.e(
                    severity, 1,
                    "Retrieving the Google Play Services Advertising Identifier caused an IOException.", e
                )
            } catch (e: GooglePlayServicesNotAvailableException) {
                c1.a_2.e(
                    severity, 1,
                    "Retrieving the Google Play Services Advertising Identifier caused a GooglePlayServicesNotAvailableException.",
                    e
                )
                playServicesMissing = true
            } catch (e: GooglePlayServicesRepairableException) {
                c1.a_2.e(
                    severity, 1,
                    "Retrieving the Google Play Services Advertising Identifier caused a GooglePlayServicesRepairableException.",
                    e
                )
            } catch (e: IllegalArgumentException) {
                c1.a_2.e(severity, 1, "Illegal Argument passed to getAdvertisingIdInfo", e)
            } catch (e: Exception) {
                c1.a_2.e(
                    severity, 1, "Exception Occurred while retrieve Google Play Services Advertising Identifier",
                    e
                )
            }
            if (playServicesMissing) {
                adInfo = com.amazon.device.ads.q()
            } else if (advertisingIdInfo == null) {
                w.a("The Google Play Services Advertising Identifier could not be retrieved.")
                adInfo = com.amazon.device.ads.q()
            } else {
                w.a("The Google Play Services Advertising Identifier was successfully retrieved.")
                val id = advertisingIdInfo.id
                val limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
                w.a(
                    " Retrieved google ad id " + advertisingIdInfo.id + " and tracking enabled : " +
                        advertisingIdInfo.isLimitAdTrackingEnabled
                )
                // The id and limit flag go into a fresh q's a and b fields. Later steps read the
                // id back through a().
                adInfo = com.amazon.device.ads.q()
                adInfo.a = id
                adInfo.b = limitAdTrackingEnabled
            }
            // Fall back to the Fire OS advertising identifier.
            if (adInfo.a() == null || adInfo.a().isEmpty()) {
                var fireId: String? = null
                var fireIdRetrieved = false
                // Settings.Secure.getInt without a default throws SettingNotFoundException when
                // the key is absent. In that case advertising_id is never read.
                try {
                    val contentResolver = com.amazon.device.ads.c.c.contentResolver
                    val limitAdTrackingSetting = Settings.Secure.getInt(contentResolver, "limit_ad_tracking")
                    fireId = Settings.Secure.getString(contentResolver, "advertising_id")
                    w.b("", " FireID retrieved : " + fireId)
                    // Any nonzero setting keeps limitAdTracking true.
                    if (limitAdTrackingSetting != 0) {
                        w.b("", " Fire device does not allow AdTracking,")
                    } else {
                        limitAdTracking = false
                    }
                    fireIdRetrieved = true
                } catch (e: Settings.SettingNotFoundException) {
                    w.b("", " Advertising setting not found on this device " + e.localizedMessage)
                    adInfo = com.amazon.device.ads.q()
                } catch (e: Exception) {
                    w.b("", " Attempt to retrieve fireID failed. Reason : " + e.localizedMessage)
                    adInfo = com.amazon.device.ads.q()
                }
                // fireIdRetrieved becomes true only after both reads succeed.
                // Settings.Secure.getString returns null for an absent key, so a null fireId can
                // still be stored; the following emptiness check handles that case.
                if (fireIdRetrieved) {
                    adInfo = com.amazon.device.ads.q()
                    adInfo.a = fireId
                    adInfo.b = limitAdTracking
                }
                // Code 2 separates "no source produced an id" from the per-exception reports that
                // use code 1.
                if (adInfo.a() == null || adInfo.a().isEmpty()) {
                    w.e(
                        "",
                        "The Google Play Services Advertising Identifier feature is not available. Please include the google dependency / check the proguard rule"
                    )
                    c1.a_2.e(severity, 2, "The Google Play Services Advertising Identifier feature is not available", null)
                    adInfo = com.amazon.device.ads.q()
                }
            }
            // Captured after every fallback, so it holds whatever a() returns for the final
            // adInfo.
            val advertisingId = adInfo.a()
            e0_2.d()
            // storedId is compared with the new id below. An equal non-r.v stored id triggers
            // neither of the e0_2.i calls in the next block.
            val storedId = e0_2.f(String::class.java, "") as String?
            if (adInfo.a() != null && !com.amazon.device.ads.r.v(advertisingId)) {
                if (com.amazon.device.ads.r.v(storedId)) {
                    e0_2.d()
                    e0_2.i(true, "")
                    w.a("Advertising identifier is new. Idfa=" + advertisingId)
                } else if (!com.amazon.device.ads.r.v(storedId) && storedId != advertisingId) {
                    e0_2.d()
                    e0_2.i(true, "amzn-dtb-adid-changed")
                    w.a("Advertising identifier has changed. CurrentIdfa=" + advertisingId + " storedIdfa=" + storedId)
                }
            }
            // Covers a missing current id while storedId fails r.v.
            if (adInfo.a() == null && !com.amazon.device.ads.r.v(storedId)) {
                e0_2.d()
                e0_2.i(true, "")
            }
            // The else branch runs only when advertisingId is null.
            if (!com.amazon.device.ads.r.v(advertisingId)) {
                e0_2.d()
                if (advertisingId != null) {
                    e0_2.i(advertisingId, "")
                } else {
                    e0_2.i("", "")
                }
            }
            // Synchronizing on the object returned by e0_2.d() keeps the e0_2.b and e0_2.i calls
            // together against other code that locks the same object.
            if (adInfo.b as Boolean? != null) {
                val preferences = e0_2.d()
                val limitTracking = adInfo.b as Boolean?
                synchronized(preferences) {
                    e0_2.b("")
                    if (limitTracking != null) {
                        e0_2.i(limitTracking, "")
                    }
                }
            }
            w.g("", "Advertising identifier intialization process complete")
            w.a(
                "Google AdId intialized using Google Play Service. AdvertisingIdentifier=" + advertisingId +
                    " isLimitAdTrackingEnabled=" + (adInfo.b as Boolean?)
            )
        }
    }

    companion object {

        /**
         * Passed to a0_2.c with the tab's context to derive the narrowest allowed indicator.
         */
        private const val TAB_ICON_WIDTH_DP = 24

        @JvmField
        var instance: AppHelpers? = null

        /**
         * A null tab view gives an all-zero RectF. Centered content bounds are used only when the
         * layout is not full-width and the view is a k_2. Example: with left 100, right 301,
         * content width 30 and a minimum of 48, centerX is 200, halfWidth is 24, and the rect runs
         * from 176 to 224.
         */
        @JvmStatic
        fun getIndicatorRect(layout: TabLayout, tabView: View?): RectF {
            if (tabView == null) {
                return RectF()
            }

            if (!layout.tabIndicatorFullWidth && tabView is k_2) {
                val contentWidth = tabView.contentWidth
                val contentHeight = tabView.contentHeight
                // The indicator is never narrower than an icon.
                val minWidth = a0_2.c(tabView.context, TAB_ICON_WIDTH_DP).toInt()
                val tabViewContentWidth = if (contentWidth < minWidth) minWidth else contentWidth
                // Integer division drops odd pixels, so an 81-wide content yields halfWidth 40 and
                // an 80-wide rect.
                val centerX = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                val halfWidth = tabViewContentWidth / 2

                val tabViewContentBounds = RectF(
                    (centerX - halfWidth).toFloat(),
                    (centerY - contentHeight / 2).toFloat(),
                    (halfWidth + centerX).toFloat(),
                    (centerY + contentHeight / 2).toFloat()
                )
                return tabViewContentBounds
                
            } else {
                // View edges are relative to the view's parent, so the rect sits in the
                // TabLayout's child coordinates.
                return RectF(tabView.left.toFloat(), tabView.top.toFloat(), tabView.right.toFloat(), tabView.bottom.toFloat())
            }
        }

        /**
         * A null input returns null. The same null pass-through holds for toDateTime and
         * toCalendarTime.
         */
        @JvmStatic
        fun toMillis(dateTime: DateTime?): Long? {
            return dateTime?.millis
        }

        @JvmStatic
        fun toDateTime(millis: Long?): DateTime? {
            return millis?.let(::millisToDateTime)
        }

        @JvmStatic
        fun toCalendarTime(calendarTime: Long?): CalendarTime? {
            return calendarTime?.let {
                CalendarTime(w9.a_2(w9.c(it)).c())
            }
        }

        /**
         * logWriter is not read. Every call builds a new config with the same fixed values, apart
         * from the timestamp.
         */
        @JvmStatic
        fun buildDefaultConfig(logWriter: de.f): qf.b_2 {
            val sessionSettings = SessionSettings(8)
            val featureFlags = qf.a_2(true, false, false)

            // 3600 * 1000 is 3,600,000 ms, so this value lies one hour after the call.
            return qf.b_2(
                System.currentTimeMillis() + 3600 * 1000,
                sessionSettings,
                featureFlags,
                10.0,
                1.2,
                60,
            )
        }

        /**
         * The starting point travels as its ordinal. Reordering StartingPoint's constants changes
         * what an existing ordinal means to whoever reads the extra.
         */
        @JvmStatic
        fun createQuestionDetailIntent(
            context: Context,
            id: Int,
            query: String?,
            startingPoint: StartingPoint
        ): Intent {
            return Intent(context, QuestionDetailActivity::class.java).apply {
                putExtra("question_id", id)
                putExtra("query", query)
                putExtra("starting_point", startingPoint.ordinal)
            }
        }

        @JvmStatic
        fun createWebViewIntent(context: Context, url: String, enablePullToRefresh: Boolean): Intent {
            return Intent(context, AppWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("is_enabled_pull_to_refresh", enablePullToRefresh)
            }
        }

        /**
         * Includes only the ak.a_2.o.h entries whose d() returns true, keyed by name. Each entry
         * must be a ck.c, or the cast fails.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildVersionsJson(): JSONObject {
            val jsonObject = JSONObject()
            ak.a_2.o.h.forEach {
                if ((it as ck.c).d()) {
                    jsonObject.put(it.name, it.version)
                }
            }
            // Put after the loop, so it overwrites any earlier entry named core.
            jsonObject.put("core", "2.31.1")
            return jsonObject
        }
    }

    private fun discard(value: Any?) {}

    /**
     * Arrays of up to 1024 frames are returned as the same array. Example: 3000 frames keep
     * indices 0 to 511 and 2488 to 2999.
     */
    override fun Z(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (elements.size <= 1024) {
            return elements
        }
        // Keep the first and the last 512 frames.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    /**
     * Returns true for every kind.
     */
    override fun a(): Boolean {
        return true
    }

    /**
     * Kind 2 ignores the value. Any other kind requires a Throwable, wraps it in e_2 and hands it
     * to c3.a_2.L, and a non-Throwable makes the cast fail.
     */
    override fun accept(value: Any?) {
        when (kind) {
            2 -> {
            }
            else -> {
                val error = value as Throwable
                c3.a_2.L(e_2(error))
            }
        }
    }

    /**
     * Returns true only for an mj.c. Any other Throwable is thrown as whatever
     * io.reactivex.internal.util.i.c returns, and a non-Throwable fails the cast.
     */
    override fun apply(value: Any?): Any? {
        val error = value as Throwable
        if (error !is mj.c) {
            throw io.reactivex.internal.util.i.c(error)
        }
        return true
    }

    /**
     * Each call creates a new empty collection. Every kind except 8 and 9 gets a
     * ConcurrentSkipListMap, which needs comparable keys.
     */
    override fun construct(): Any {
        return when (kind) {
            8 -> LinkedHashMap<Any?, Any?>()
            9 -> LinkedHashSet<Any?>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * Kind 18 only dispatches to a format-specific writer. Every other kind runs the Data Matrix
     * encoder below and returns a bit matrix of at least 200 by 200.
     */
    @Throws(jh.e_2::class)
    override fun f(contents: String, format: Int, hints: EnumMap<*, *>): mh.b_2 {
        when (kind) {
            18 -> {
                // The case is chosen by j.b(format). Values 9, 12, 13 and anything above 15 throw
                // IllegalArgumentException.
                val writer: jh.d = when (j.b(format)) {
                    0 -> de.f(20)
                    1 -> qh.b_2()
                    2 -> qh.g_2(2)
                    3 -> qh.g_2(3)
                    4 -> qh.g_2(1)
                    // A kind 24 instance is not 18, so its f takes the Data Matrix branch.
                    5 -> AppHelpers(24)
                    6 -> qh.f(1)
                    7 -> qh.f(0)
                    8 -> qh.g_2(0)
                    10 -> de.f(29)
                    11 -> o(2)
                    14 -> g1.o(17)
                    15 -> qh.f(2)
                    else -> throw IllegalArgumentException("No encoder available for format " + h.a_2.D(format))
                }
                // The writer receives the original format, not the j.b value.
                return writer.f(contents, format, hints)
            }
            else -> {
                // Empty contents fail before any format check.
                if (contents.isEmpty()) {
                    throw IllegalArgumentException("Found empty contents")
                }
                if (format != 6) {
                    throw IllegalArgumentException("Can only encode DATA_MATRIX, but got " + h.a_2.D(format))
                }
                // Without a shape hint, FORCE_NONE is used.
                var shape = hints[jh.a_2.DATA_MATRIX_SHAPE] as ph.f?
                if (shape == null) {
                    shape = ph.f.FORCE_NONE
                }
                if (hints[jh.a_2.MIN_SIZE] != null) {
                    throw ClassCastException()
                }
                if (hints[jh.a_2.MAX_SIZE] != null) {
                    throw ClassCastException()
                }
                // The array index is the encoding mode, and encoding starts in mode 0. Index 5 is
                // a kind 26 instance whose i method does the base 256 encoding.
                val encoders = arrayOf<ph.b_2>(
                    de.f(26), ag.f(27), ph.g_2(0), ph.g_2(1), de.f(27), AppHelpers(26)
                )
                val encoderContext = ph.c(contents)
                encoderContext.b = shape
                if (contents.startsWith("") && contents.endsWith("")) {
                    encoderContext.d('\u00ec')
                    encoderContext.g = 2
                    encoderContext.d += 7
                } else if (contents.startsWith("") && contents.endsWith("")) {
                    encoderContext.d('\u00ed')
                    encoderContext.g = 2
                    encoderContext.d += 7
                }
                // The current mode's encoder consumes input until it requests a switch by setting
                // e to a mode number. e is reset to -1 so the same request is not applied twice.
                var encodingMode = 0
                while (encoderContext.b()) {
                    encoders[encodingMode].i(encoderContext)
                    val newMode = encoderContext.e
                    if (newMode >= 0) {
                        encoderContext.e = -1
                        encodingMode = newMode
                    }
                }
                // codewords is the context's own builder, so padding appended to it lands in the
                // encoded result.
                val codewords = encoderContext.c
                val length = codewords.length
                encoderContext.c(codewords.length)
                val dataCapacity = encoderContext.f_2.b
                // Codeword 254 is added only while capacity remains and the last mode was not 0, 4
                // or 5.
                if (length < dataCapacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                    encoderContext.d('\u00fe')
                }
                if (codewords.length < dataCapacity) {
                    codewords.append('\u0081')
                }
                // Fill the remaining capacity with pseudo-random padding codewords.
                while (codewords.length < dataCapacity) {
                    // Example: with 5 codewords already present, position 6 gives 894 % 253 = 135.
                    // 135 + 130 = 265 exceeds 254, so 11 is appended.
                    val pseudoRandom = (codewords.length + 1) * 149 % 253
                    var padding = pseudoRandom + 130
                    if (padding > 254) {
                        padding = pseudoRandom - 124
                    }
                    codewords.append(padding.toChar())
                }
                val encoded = codewords.toString()
                // The symbol is chosen from the padded length. The padded length must exactly fill
                // that symbol's data capacity, or the next check throws.
                val symbolInfo = ph.e_2.e(encoded.length, shape)
                val matrixHeight = symbolInfo.e
                val matrixWidth = symbolInfo.d
                val encodedLength = encoded.length
                val dataCodewords = symbolInfo.b
                val errorCodewords = symbolInfo.c
                if (encodedLength != dataCodewords) {
                    throw IllegalArgumentException("The number of codewords does not match the selected symbol")
                }
                // Initial capacity is exactly data plus error codewords, which setLength relies on
                // in the multi-block case.
                val withErrorCorrection = StringBuilder(dataCodewords + errorCodewords)
                withErrorCorrection.append(encoded)
                val blockCount = symbolInfo.c()
                if (blockCount == 1) {
                    withErrorCorrection.append(ph.d.a(errorCodewords, encoded))
                } else {
                    withErrorCorrection.setLength(withErrorCorrection.capacity())
                    val dataSizes = IntArray(blockCount)
                    val errorSizes = IntArray(blockCount)
                    val startPositions = IntArray(blockCount)
                    // dataSizes only sizes each block's builder. Every block gets the same error
                    // size.
                    for (block in 0 until blockCount) {
                        dataSizes[block] = symbolInfo.a(block + 1)
                        errorSizes[block] = symbolInfo.h
                        startPositions[block] = 0
                        if (block > 0) {
                            startPositions[block] = startPositions[block - 1] + dataSizes[block]
                        }
                    }
                    // Interleave the error correction of every block.
                    for (block in 0 until blockCount) {
                        // Block b takes every blockCount-th data codeword starting at b. With 2
                        // blocks and 10 data codewords, block 0 takes 0, 2, 4, 6, 8 and block 1
                        // takes 1, 3, 5, 7, 9.
                        val blockData = StringBuilder(dataSizes[block])
                        var index = block
                        while (index < dataCodewords) {
                            blockData.append(encoded[index])
                            index += blockCount
                        }
                        val blockErrorCorrection = ph.d.a(errorSizes[block], blockData.toString())
                        var position = block
                        var errorIndex = 0
                        // Block b's error codewords are written at dataCodewords + b, then every
                        // blockCount positions. With 2 blocks of 7, block 1 fills offsets 1, 3, …,
                        // 13.
                        while (position < errorSizes[block] * blockCount) {
                            withErrorCorrection.setCharAt(dataCodewords + position, blockErrorCorrection[errorIndex])
                            position += blockCount
                            errorIndex++
                        }
                    }
                }
                val codewordString = withErrorCorrection.toString()
                // The grid spans all regions without their borders. Borders are added only when
                // the final matrix is built.
                val numCols = symbolInfo.b() * matrixWidth
                val numRows = symbolInfo.d() * matrixHeight
                // Cells whose byte in bits is negative are treated as unfilled. The placement loop
                // and the final corner check both rely on this.
                val placement = m(codewordString, numCols, numRows)
                val placementCols = placement.b
                val bits = placement.d as ByteArray
                var col = 0
                var position = 0
                // Placement starts at row 4, column 0, the Data Matrix starting point, with
                // codeword position 0.
                var row = 4
                val rowBeforeLast = numRows - 2
                // Places the codewords along the diagonals, with the special corner cases.
                do {
                    // Each of the four corner cases places all eight bits of one codeword,
                    // numbered 1 to 8, at fixed edge cells and then advances position. This first
                    // case fires when the sweep reaches row numRows at column 0.
                    if (row == numRows && col == 0) {
                        val lastRow = numRows - 1
                        placement.j(lastRow, 0, position, 1)
                        placement.j(lastRow, 1, position, 2)
                        placement.j(lastRow, 2, position, 3)
                        placement.j(0, numCols - 2, position, 4)
                        val lastCol = numCols - 1
                        placement.j(0, lastCol, position, 5)
                        placement.j(1, lastCol, position, 6)
                        placement.j(2, lastCol, position, 7)
                        placement.j(3, lastCol, position, 8)
                        position++
                    }
                    // Applies only when the column count is not a multiple of 4, for example 14.
                    if (row == rowBeforeLast && col == 0 && numCols % 4 != 0) {
                        placement.j(numRows - 3, 0, position, 1)
                        placement.j(rowBeforeLast, 0, position, 2)
                        placement.j(numRows - 1, 0, position, 3)
                        placement.j(0, numCols - 4, position, 4)
                        placement.j(0, numCols - 3, position, 5)
                        placement.j(0, numCols - 2, position, 6)
                        val lastCol = numCols - 1
                        placement.j(0, lastCol, position, 7)
                        placement.j(1, lastCol, position, 8)
                        position++
                    }
                    // Applies only when the column count leaves 4 modulo 8, for example 12.
                    if (row == rowBeforeLast && col == 0 && numCols % 8 == 4) {
                        placement.j(numRows - 3, 0, position, 1)
                        placement.j(rowBeforeLast, 0, position, 2)
                        placement.j(numRows - 1, 0, position, 3)
                        placement.j(0, numCols - 2, position, 4)
                        val lastCol = numCols - 1
                        placement.j(0, lastCol, position, 5)
                        placement.j(1, lastCol, position, 6)
                        placement.j(2, lastCol, position, 7)
                        placement.j(3, lastCol, position, 8)
                        position++
                    }
                    // Applies only when the column count is a multiple of 8, once the sweep
                    // reaches row numRows + 4, column 2.
                    if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                        val lastRow = numRows - 1
                        placement.j(lastRow, 0, position, 1)
                        val lastCol = numCols - 1
                        placement.j(lastRow, lastCol, position, 2)
                        val thirdLastCol = numCols - 3
                        placement.j(0, thirdLastCol, position, 3)
                        val secondLastCol = numCols - 2
                        placement.j(0, secondLastCol, position, 4)
                        placement.j(0, lastCol, position, 5)
                        placement.j(1, thirdLastCol, position, 6)
                        placement.j(1, secondLastCol, position, 7)
                        placement.j(1, lastCol, position, 8)
                        position++
                    }
                    while (true) {
                        // Up-right sweep that moves by two rows up and two columns right. It
                        // places a codeword only in in-range unfilled cells and stops before
                        // stepping off the grid.
                        if (row < numRows && col >= 0 && bits[row * placementCols + col] < 0) {
                            placement.m(row, col, position)
                            position++
                        }
                        val nextRow = row - 2
                        val nextCol = col + 2
                        if (nextRow < 0 || nextCol >= numCols) {
                            break
                        }
                        row = nextRow
                        col = nextCol
                    }
                    // Net shift from the last up-right cell to the start of the down-left sweep.
                    row--
                    col += 5
                    // Down-left mirror of the sweep above. The later row += 5 and col-- move to
                    // the start of the next up-right pass.
                    while (true) {
                        if (row >= 0 && col < numCols && bits[row * placementCols + col] < 0) {
                            placement.m(row, col, position)
                            position++
                        }
                        val nextRow = row + 2
                        val nextCol = col - 2
                        if (nextRow >= numRows || nextCol < 0) {
                            break
                        }
                        row = nextRow
                        col = nextCol
                    }
                    row += 5
                    col--
                } while (row < numRows || col < numCols)
                val lastCol = numCols - 1
                val lastRow = numRows - 1
                // If the bottom-right cell is still unfilled, it and the cell diagonally inside it
                // are set to 1. The other two cells of that 2 by 2 corner stay unfilled, so they
                // draw as light modules.
                if (bits[lastRow * placementCols + lastCol] < 0) {
                    val set: Byte = 1
                    bits[lastRow * placementCols + lastCol] = set
                    bits[rowBeforeLast * placementCols + numCols - 2] = set
                }
                // Each region adds two columns and two rows for its borders. Example: 2 regions
                // across of width 16 give 32 data columns and 36 matrix columns.
                val symbolDataWidth = symbolInfo.b() * matrixWidth
                val symbolDataHeight = symbolInfo.d() * matrixHeight
                // Adds the alignment patterns around every data region.
                val matrix = vh.b_2(
                    symbolInfo.b() * matrixWidth + (symbolInfo.b() shl 1),
                    symbolInfo.d() * matrixHeight + (symbolInfo.d() shl 1)
                )
                var matrixY = 0
                for (y in 0 until symbolDataHeight) {
                    val regionY = y % matrixHeight
                    // At the first row of each region, a full matrix row of alternating modules is
                    // written first, dark at even x.
                    if (regionY == 0) {
                        var borderX = 0
                        for (x in 0 until symbolInfo.b() * matrixWidth + (symbolInfo.b() shl 1)) {
                            matrix.c(borderX, matrixY, x % 2 == 0)
                            borderX++
                        }
                        matrixY++
                    }
                    var matrixX = 0
                    for (x in 0 until symbolDataWidth) {
                        val regionX = x % matrixWidth
                        // Each region's left border column is solid.
                        if (regionX == 0) {
                            matrix.c(matrixX, matrixY, true)
                            matrixX++
                        }
                        matrix.c(matrixX, matrixY, bits[y * placementCols + x].toInt() == 1)
                        val nextX = matrixX + 1
                        // Each region's right border column alternates, dark on even data rows.
                        if (regionX == matrixWidth - 1) {
                            matrix.c(nextX, matrixY, y % 2 == 0)
                            matrixX += 2
                        } else {
                            matrixX = nextX
                        }
                    }
                    val nextY = matrixY + 1
                    // After a region's last data row, a full solid row is written and matrixY
                    // skips past it.
                    if (regionY == matrixHeight - 1) {
                        var borderX = 0
                        for (x in 0 until symbolInfo.b() * matrixWidth + (symbolInfo.b() shl 1)) {
                            matrix.c(borderX, nextY, true)
                            borderX++
                        }
                        matrixY += 2
                    } else {
                        matrixY = nextY
                    }
                }
                // Scales the symbol into an output of at least 200 x 200.
                val inputWidth = matrix.b
                // multiple is the largest whole scale that fits. A 22 by 22 input gets a multiple
                // of 9 (198 pixels) and 1 pixel of padding per side. A 250 by 30 input gets a
                // multiple of 1 and no padding.
                val outputWidth = Math.max(200, inputWidth)
                val inputHeight = matrix.c
                val outputHeight = Math.max(200, inputHeight)
                val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
                var leftPadding = (outputWidth - inputWidth * multiple) / 2
                var topPadding = (outputHeight - inputHeight * multiple) / 2
                val output: mh.b_2
                // Only inputs no larger than 200 in both directions are enlarged. Anything else is
                // copied at its own size.
                if (200 >= inputHeight && 200 >= inputWidth) {
                    output = mh.b_2(200, 200)
                } else {
                    output = mh.b_2(inputWidth, inputHeight)
                    leftPadding = 0
                    topPadding = 0
                }
                // All output bits are cleared before set modules are drawn.
                val outputBits = output.d
                for (index in outputBits.indices) {
                    outputBits[index] = 0
                }
                var inputY = 0
                while (inputY < inputHeight) {
                    var outputX = leftPadding
                    var inputX = 0
                    while (inputX < inputWidth) {
                        // topPadding doubles as the current output row. It grows by multiple per
                        // input row, and each dark module passes a multiple-by-multiple block to
                        // output.c.
                        if (matrix.a(inputX, inputY).toInt() == 1) {
                            output.c(outputX, topPadding, multiple, multiple)
                        }
                        inputX++
                        outputX += multiple
                    }
                    inputY++
                    topPadding += multiple
                }
                return output
            }
        }
    }

    /**
     * json is not read. The result always comes from buildDefaultConfig.
     */
    override fun g(logWriter: de.f, json: JSONObject): qf.b_2 {
        return buildDefaultConfig(logWriter)
    }

    /**
     * Passes input straight to t.K.
     */
    override fun h(input: sp.k_2): Any? {
        return t.K(input)
    }

    // Base 256 encoding: a length prefix followed by the randomized data bytes.
    override fun i(encoderContext: ph.c) {
        // Encodes characters from the context until lc.c.n, asked about mode 5, picks another
        // mode. It then writes a length prefix and randomizes each byte by its position.
        val buffer = StringBuilder()
        var index = 0
        // Placeholder for the length prefix. It stays 0 when the data runs exactly to the end of
        // the symbol with no input left.
        buffer.append('\u0000')
        var codewords: StringBuilder
        while (true) {
            val hasMoreCharacters = encoderContext.b()
            codewords = encoderContext.c
            if (!hasMoreCharacters) {
                break
            }
            buffer.append(encoderContext.a())
            val position = ++encoderContext.d
            // When the lookahead returns a mode other than 5, the encoder requests mode 0 and
            // stops. The character just appended still belongs to this run.
            if (lc.c.n(encoderContext.a, position, 5) != 5) {
                encoderContext.e = 0
                break
            }
        }
        // Size counts existing codewords, the data and a one-byte prefix. It is passed to c so
        // that f_2 reflects the symbol the data needs.
        val dataCount = buffer.length - 1
        val currentSize = codewords.length + dataCount + 1
        encoderContext.c(currentSize)
        val mustPad = if (encoderContext.f_2.b - currentSize > 0) 1 else 0
        if (encoderContext.b() || mustPad != 0) {
            // Counts up to 249 fit in one byte. For larger counts, 300 becomes 250 (300 / 250 +
            // 249) followed by an inserted 50. Counts above 1555 throw.
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + dataCount.toString())
                }
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        // Read after any insert, so a two-byte prefix is randomized too.
        val length = buffer.length
        while (index < length) {
            val character = buffer[index]
            // Computed from codewords.length at each write. Example: with 10 codewords and
            // character 5, (11 * 149) % 255 is 109, and 109 + 1 + 5 gives 115.
            var randomized = (codewords.length + 1) * 149 % 255 + 1 + character.code
            if (randomized > 255) {
                randomized -= 256
            }
            encoderContext.d(randomized.toChar())
            index++
        }
    }

    /**
     * Order is kept. Components whose a_4 is null pass through unchanged. Named ones are rebuilt
     * with every field copied except the factory, which is replaced by one built from the name and
     * the original component. The unchecked cast fails only when an element is used as the wrong
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<cf.b_2<*>> {
        val wrapped = ArrayList<cf.b_2<*>>()
        for (component in registrar.components as List<cf.b_2<Any?>>) {
            var result: cf.b_2<*> = component
            val name = component.a_4
            if (name != null) {
                // Only named components get their factory wrapped.
                val factory = androidx.lifecycle.viewmodel.compose.a_2(20, name, component)
                result = cf.b_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            wrapped.add(result)
        }
        return wrapped
    }

    /**
     * Returns the row count from SQLiteDatabase.update. After a call that does not throw, the
     * event is cached in sk.c.f.b under event.a, even if no row matched.
     */
    fun updateEvent(event: io.karte.android.tracking.queue.f): Int {
        return try {
            val db: SQLiteDatabase = sk.c.f.a.writableDatabase
            db.update(
                "events", sk.c.a(sk.c.f, event),
                "", arrayOf(event.a.toString())
            )
                .also { sk.c.f.b.put(event.a, event) }
        } catch (e: SQLiteException) {
            // A SQLiteException yields 0 and leaves the cache untouched. Other exceptions
            // propagate.
            0
        }
    }

    /**
     * Only the horizontal edges change, because top and bottom come from the drawable's current
     * bounds. A null view gives an all-zero rect, so its edges enter the calculation as 0.
     */
    fun applyIndicatorBounds(tabLayout: TabLayout, view1: View?, view2: View?, positionOffset: Float, drawable: Drawable) {
        val startBounds: RectF = getIndicatorRect(tabLayout, view1)
        val endBounds: RectF = getIndicatorRect(tabLayout, view2)

        // The bounds are interpolated between the start and end tab's left/right edges.
        drawable.setBounds(
            ad.a_2.c(startBounds.left.toInt(), endBounds.left.toInt(), positionOffset),
            drawable.bounds.top,
            ad.a_2.c(startBounds.right.toInt(), endBounds.right.toInt(), positionOffset),
            drawable.bounds.bottom
        )
    }

    /**
     * Does nothing, for every kind.
     */
    override fun shutdown() {}

    /**
     * Ignores the task and always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * Kind 2 reports itself as EmptyConsumer, which matches accept ignoring its value for that
     * kind.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
