package com.amazon.device.ads

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.child.currentChild
import com.mivalin.meldevel.domain.model.child.stageOf
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.FeatureArticleActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import com.mivalin.meldevel.ui.compose.SwitchLambda
import com.mivalin.meldevel.util.extension.LinkClickableSpan

import datetime.today

import app.model3.Gender

import io.u0_2

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import kotlin.math.max
import kotlin.math.min

import mapper.asChildren

abstract class r : la.d {
    companion object {

        @JvmStatic
        fun copyConfig(dtbAdRequest: com.amazon.device.ads.h_2) {
            val req = com.amazon.device.ads.h_2(dtbAdRequest.n)
            val sizes = dtbAdRequest.a
            // Null or empty sources leave the new request's defaults, and null sizes are skipped.
            if (sizes != null && sizes.size != 0) {
                val currSizes = req.a
                currSizes.clear()
                for (size in sizes) {
                    if (size != null) {
                        currSizes.add(size)
                    }
                }
            }
            val customParams = dtbAdRequest.b
            if (customParams != null && customParams.isNotEmpty()) {
                val currCustomParams = req.b
                currCustomParams.clear()
                for (mapEntry in customParams.entries) {
                    currCustomParams[mapEntry.key] = mapEntry.value
                }
            }
            req.j_2 = true
        }

        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            return null === string || "" == string
        }

        @JvmStatic
        fun readGppParams(sharedPreferences: SharedPreferences): HashMap<String, Any> {
            val keys = arrayOf("IABGPP_HDR_GppString", "IABGPP_GppSID")
            val params = HashMap<String, Any>()

            try {
                // Reading through all plus a safe cast turns a non-string value into null instead
                // of throwing ClassCastException as getString would.
                val value = if (sharedPreferences.contains(keys[0])) {
                    sharedPreferences.all[keys[0]] as? String
                } else {
                    null
                }
                if (!isNullOrEmpty(value)) {
                    params["gpp"] = value as Any
                }

                val sid = if (sharedPreferences.contains(keys[1])) {
                    sharedPreferences.all[keys[1]] as? String
                } else {
                    null
                }
                if (!isNullOrEmpty(sid)) {
                    val json = org.json.JSONArray()
                    // Each run of digits becomes one number, e.g. "2_6" gives [2,6]. This pattern
                    // has no groups, so the inner loop only takes group 0.
                    val numbers = Pattern.compile("\\d+").matcher(sid)
                    while (numbers.find()) {
                        for (idx in 0..numbers.groupCount()) {
                            val value = numbers.group(idx)
                            // A digit run too large for an Int throws NumberFormatException,
                            // caught below. "gpp" may then be present without "gpp_sid".
                            json.put(Integer.parseInt(value))
                        }
                    }
                    // A string with no digits adds no "gpp_sid" key at all.
                    if (json.length() > 0) {
                        params["gpp_sid"] = json
                    }
                }
            } catch (e: RuntimeException) {
                c1.a_2.e(com.amazon.aps.shared.analytics.b_2.ERROR, 1, "Fail to get Global privacy platform params from shared preference", e)
            }

            return params
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args1: Any?): String {
            // the arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val args = args1 as Array<Any?>
            for (index in args.indices) {
                val arg = args[index]
                args[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // Built from the identity hash so the throwing toString is not called
                        // again.
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        StringBuilder("<").append(objectToString).append(" threw ")
                            .append(e.javaClass.name).append(">").toString()
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Only literal "%s" is matched. Surplus placeholders stay in the output, e.g.
                // ("%s-%s", "x") gives "x-%s", and surplus args are appended, e.g. ("a %s", 1, 2)
                // gives "a 1 [2]".
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Maps Repository Children resource to Domain Children
         */
        @JvmStatic
        fun List<ChildShortResource?>?.toChildren(): Children {
            // A null list gives empty children, and each null entry becomes currentChild().
            if (this == null) return Children.emptyChildren.value
            return this.map { entity ->
                entity?.let {
                    // today() is taken per entry, so a list mapped across midnight can mix dates.
                    val currentDate: Date = today()
                    val birthday = Child.Birthday(currentDate, it.displayBirthday, it.isBorn)
                    val age =
                        if (it.isBorn) Child.Age.Born(birthday) else Child.Age.Unborn(birthday)
                    val bornStatus = Child.BornStatus.stageOf(age)
                    val sex = when (it.sex) {
                        Gender.BOY.code -> Sex.Boy
                        Gender.GIRL.code -> Sex.Girl
                        Gender.UNKNOWN.code -> Sex.Unknown
                        else -> Sex.Invalid
                    }
                    return@map Child(
                        id = Child.Id(it.id),
                        birthday = birthday,
                        age = age,
                        bornStatus = bornStatus,
                        sex = sex,
                    )
                } ?: currentChild()
            }.asChildren()
        }

        @JvmStatic
        fun featureArticleIntent(context: Context, feature_id: Int): Intent {
            return Intent(context, FeatureArticleActivity::class.java).apply {
                putExtra("feature_id", feature_id)
            }
        }

        @JvmStatic
        fun premiumIntent(
            context: Context,
            referrer: ReferrerType,
            contentId: String,
        ) = Intent(context, PremiumSubscribeDefaultActivity::class.java).apply {
            putExtra("referrer", referrer)
            putExtra("contentId", contentId)
        }

        @JvmStatic
        fun highlightText(
            textView: TextView,
            statingLabel: Int,
            textColor: Int = R.color.primary,
            action: () -> Unit,
        ) {
            val spannable = SpannableString(textView.text)
            val resources = textView.resources
            val text = resources.getString(statingLabel)
            val link = resources.getString(statingLabel)
            // Only the first, case-sensitive occurrence is styled. If the label is missing, the
            // text is still reassigned unstyled.
            val startIndex = spannable.indexOf(link, 0, false)
            if (startIndex != -1) {
                spannable.setSpan(
                    LinkClickableSpan(action, 0),
                    startIndex,
                    startIndex + text.length,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, textColor, null)),
                    startIndex,
                    startIndex + text.length,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            textView.text = spannable
            // The AND keeps the colour channels and, for an opaque colour, leaves alpha 0x52,
            // about 32%.
            textView.setHighlightColor(
                ContextCompat.getColor(
                    textView.context,
                    textColor,
                ) and 0x52FFFFFF.toInt(),
            ) // Set 32% alpha
            // Without LinkMovementMethod the clickable span receives no taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        @JvmStatic
        fun propertyNameFromAccessor(
            methodName: rn.e_2,
            prefix: String,
            removePrefix: Boolean = true,
            addPrefix: String? = null,
        ): rn.e_2? {
            if (methodName.b) return null
            val identifier = methodName.c()
            if (!identifier.startsWith(prefix, false) || identifier.length == prefix.length) return null
            // The character after the prefix must not be a lower-case ASCII letter, so with prefix
            // "get", "getURL" passes and "getter" is rejected.
            if (identifier[prefix.length] in 'a'..'z') return null
            if (addPrefix != null) {
                // The prefix is swapped rather than removed, e.g. "isOpen" with prefix "is" and
                // addPrefix "set" gives "setOpen".
                return rn.e_2.e(addPrefix + identifier.removePrefix(prefix))
            }
            if (!removePrefix) return methodName
            var name = identifier.removePrefix(prefix)
            // Lower-case the leading upper-case run, keeping the first letter of the following word
            if (name.isNotEmpty() && lm.f.t(0, name)) {
                if (name.length != 1 && lm.f.t(1, name)) {
                    val firstNotUpper = (0..name.length - 1).firstOrNull { !lm.f.t(it, name) }
                    name = if (firstNotUpper != null) {
                        // The character just before the first failing position is kept as it is
                        // and starts the remainder.
                        val secondWordStart = firstNotUpper - 1
                        lm.f.w(name.substring(0, secondWordStart)) + name.substring(secondWordStart)
                    } else {
                        lm.f.w(name)
                    }
                } else {
                    val first = name[0]
                    // This path lowers only ASCII A–Z.
                    if (first in 'A'..'Z') {
                        name = Character.toLowerCase(first).toString() + name.substring(1)
                    }
                }
            }
            // The result must still pass rn.e_2.f or no name is produced.
            if (!rn.e_2.f(name)) return null
            return rn.e_2.e(name)
        }

        @JvmStatic
        fun <T : Enum<*>> selectQualifier(set: Set<T>, low: T, high: T, own: T?, isCovariant: Boolean): T? {
            if (isCovariant) {
                val supertypeQualifier = if (set.contains(low)) low else if (set.contains(high)) high else null
                // low and high conflict when the set offers low but own is high, so no qualifier
                // is chosen.
                if (supertypeQualifier == low && own == high) {
                    return null
                }
                return own ?: supertypeQualifier
            }
            // Outside the covariant case a result exists only when exactly one distinct qualifier
            // remains. An empty set or two different ones give null.
            val effectiveSet = if (own != null) (set + own).toSet() else set
            return effectiveSet.singleOrNull()
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.subscribeOnMainThread(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
            // The subscription handle is discarded, so it cannot be disposed from here.
            observeOn(xk.b_2.a())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.observeOnMainThread(onNext: (T) -> Unit, onError: (Throwable) -> Unit): yk.c {
            return observeOn(xk.b_2.a())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun toAttributes(
            usage: u0_2,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            upperBoundOfTypeParameter: fn.f0_2? = null,
        ): gn.a_2 {
            // null when no bound is given, otherwise a one-element set.
            val visitedTypeParameters = upperBoundOfTypeParameter?.let { setOf(it) }
            return gn.a_2(usage, isRaw, isForAnnotationParameter, visitedTypeParameters, 34)
        }

        @JvmStatic
        fun buildJson(builderAction: (ip.h_2) -> Unit): ip.s_2 {
            val from = ip.c.d
            val builder = ip.h_2()
            val configuration = from.a
            builder.a = configuration.a
            // b and c are crossed here and crossed back in the constructor call below, so each
            // value returns to its own position unless builderAction changes it.
            builder.b = configuration.c
            builder.c = configuration.b
            val indent = configuration.d
            val textSetting = configuration.e
            val modeSetting = configuration.g
            val flagSetting = configuration.f
            val module = from.b
            builderAction(builder)
            // indent is read from the starting configuration before builderAction runs and nothing
            // writes it afterwards, so this throws unless that configuration already uses exactly
            // four spaces.
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val newConfiguration = ip.j(builder.a, builder.c, builder.b, indent, textSetting, flagSetting, modeSetting)
            val json = ip.s_2(newConfiguration, module)
            // When the module equals jp.h_2.a it is not given the new configuration; any other
            // module receives it before the instance is returned.
            if (module == jp.h_2.a) {
                return json
            }
            module.a(kotlinx.serialization.json.internal.o(newConfiguration))
            return json
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.subscribeInBackground(onNext: (T) -> Unit): yk.c {
            return subscribeOn(il.e_2.d).observeOn(xk.b_2.a())
                .subscribe({ onNext(it) }, { SwitchLambda(10).invoke(it) })
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.subscribeInBackground(onNext: (T) -> Unit, onError: (Throwable) -> Unit): yk.c {
            return subscribeOn(il.e_2.d).observeOn(xk.b_2.a())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.subscribeInBackground(
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit,
            onTerminate: () -> Unit,
        ): yk.c {
            return subscribeOn(il.e_2.d).observeOn(xk.b_2.a())
                .doAfterTerminate { onTerminate() }
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.subscribeInBackgroundWithTerminateAction(
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit,
        ): yk.c {
            // The same as the two-callback overload plus an empty terminate action.
            return subscribeInBackground(onNext, onError, {})
        }

        @JvmStatic
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height <= reqHeight && width <= reqWidth) {
                return 1
            }
            // Always a power of two. 4000x3000 into 1000x1000 gives 2 (2000x1500, too big), then 4
            // (1000x750). A zero request still ends once the quotient reaches 0.
            do {
                inSampleSize *= 2
            } while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth)
            return inSampleSize
        }

        @JvmStatic
        fun closeQuietly(stream: InputStream?) {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    dk.b_2.b("Karte.BitmapUtil", "IOException during closing of image download stream.", e)
                }
            }
        }

        @JvmStatic
        fun chainScopes(scopes: Iterable<ao.p>, debugName: String): ao.p {
            val flattened = ro.f<ao.p>()
            for (scope in scopes) {
                // ao.o.b members are dropped by identity, and nested ao.a_2 chains contribute
                // their members directly.
                if (scope !== ao.o.b) {
                    // nested chains are flattened into their member scopes
                    if (scope is ao.a_2) {
                        flattened.addAll(scope.c_3)
                    } else {
                        flattened.add(scope)
                    }
                }
            }
            // No members yield ao.o.b and a single member is returned unwrapped.
            return when (flattened.a) {
                0 -> ao.o.b
                1 -> flattened[0]
                else -> ao.a_2(debugName, flattened.toTypedArray())
            }
        }

        @JvmStatic
        fun <T : Any> wk.p<T>.afterTerminate(action: () -> Unit): wk.p<T> {
            return doAfterTerminate { action() }
        }

        @JvmStatic
        fun allocationByteCount(bitmap: Bitmap): Int {
            // A recycled bitmap is rejected before any size is read.
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message)
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val config = bitmap.config
                // Fallback estimate in bytes per pixel, e.g. 100x50 RGB_565 gives 10000.
                bitmap.width * bitmap.height * when (config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        @JvmStatic
        fun urlEncode(value: String?): String? {
            if (isNullOrEmpty(value)) {
                return value
            }
            return try {
                // URLEncoder writes spaces as "+", leaves "*" raw and escapes "~". These swaps
                // give percent-encoding instead, e.g. "a b*~" becomes "a%20b%2A~". A literal "+"
                // in the input is already "%2B", so only spaces are affected by the first replace.
                URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
            } catch (e: UnsupportedEncodingException) {
                w.c("Unable to url encode :$value")
                value
            }
        }

        @JvmStatic
        fun isNetworkConnected(): Boolean {
            val context = c.c
            // 0 is PackageManager.PERMISSION_GRANTED. Without the permission or a context, the
            // device is reported as connected rather than offline.
            if (context == null || context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
                return true
            }
            val connectivityManager = c.c.getSystemService("connectivity") as ConnectivityManager?
            if (connectivityManager != null) {
                val activeNetwork: Network? = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    try {
                        val networkCapabilities: NetworkCapabilities? =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null) {
                            // Transport 0 is TRANSPORT_CELLULAR and 1 is TRANSPORT_WIFI. Any other
                            // transport, such as ethernet or VPN alone, falls through to false.
                            if (networkCapabilities.hasTransport(0)) {
                                return true
                            }
                            if (networkCapabilities.hasTransport(1)) {
                                return true
                            }
                        }
                    } catch (e: RuntimeException) {
                        c1.a_2.e(
                            com.amazon.aps.shared.analytics.b_2.FATAL,
                            1,
                            "failed to get network capabilities in DtbCommonUtils.isNetworkConnected",
                            e,
                        )
                        // A failed capability lookup also counts as connected.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun LazyListState.isMostlyVisible(itemInfo: LazyListItemInfo): Boolean {
            val startOffset = max(itemInfo.offset + layoutInfo.viewportStartOffset, 0)
            // Unless viewportEndOffset is negative, this is just the item's bottom edge. With a
            // 1000 px viewport starting at 0, an item at offset 900 of size 200 shows 100 px,
            // exactly half, so it counts. One at offset -150 shows 50 px and does not.
            val endOffset = max(itemInfo.offset + itemInfo.size - layoutInfo.viewportEndOffset, itemInfo.offset + itemInfo.size)

            val viewportHeight = layoutInfo.viewportSize.height
            val visibleHeight = min(endOffset, viewportHeight) - startOffset

            // Integer division, so an item of size 101 needs only 50 visible pixels.
            return visibleHeight >= itemInfo.size / 2
        }
    }

    abstract fun getSize(): Int
    abstract fun getOffset(v: View, params: ViewGroup.MarginLayoutParams): Int
    abstract fun animateTo(v: View, idx: Int): ViewPropertyAnimator?
}
