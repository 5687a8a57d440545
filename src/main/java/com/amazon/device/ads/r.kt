/*
 * Static helpers that callers reach directly on the companion of r. They cover lenient string
 * formatting and URL encoding, mapping child resources into domain Children, building activity
 * Intents, adding a clickable coloured span to a TextView, RxJava scheduling shortcuts, bitmap
 * sample-size and byte-size arithmetic, and a visibility test for Compose lazy-list items. The
 * helpers hold no shared state and need no call order. Only two depend on another helper:
 * urlEncode uses isNullOrEmpty, and subscribeInBackgroundWithTerminateAction delegates to the
 * three-argument subscribeInBackground.
 */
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
import com.mivalin.meldevel.domain.model.child.ChildFactory
import com.mivalin.meldevel.domain.model.child.ChildStageResolver
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.FeatureArticleActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import com.mivalin.meldevel.ui.compose.SwitchLambda
import com.mivalin.meldevel.util.extension.LinkClickableSpan

import app.model3.Gender

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.util.Log

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import kotlin.math.max
import kotlin.math.min


abstract class r {
    companion object {

        /**
         * Only null and the zero-length string count as empty, so a whitespace-only string such as
         * "  " returns false.
         */
        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            return null === string || "" == string
        }

        /**
         * Only "%s" is treated as a placeholder, and other specifiers such as "%d" are copied
         * literally. A toString that throws does not propagate: the argument becomes a marker of
         * the form "<ClassName@hexhash threw ExceptionClass>" and a warning is logged.
         */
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
            // The loop ends when either the arguments or the placeholders run out. For example, "a
            // %s b %s" with (1, 2, 3) substitutes 1 and 2 and stops with i = 2.
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the rest of the template after the last substituted placeholder. Unused
            // placeholders stay literal, so "%s-%s" with the single argument "x" gives "x-%s".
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
            // A null list maps to the shared empty Children value rather than to an empty list
            // built here.
            if (this == null) return Children.emptyChildren.value
            // Null elements are replaced by ChildFactory.currentChild(), so the result always has
            // as many children as the input list has entries.
            return this.map { entity ->
                entity?.let {
                    // Today's date is read again for each element, and age and stage are derived
                    // from it.
                    val currentDate: Date = Date.today()
                    val birthday = Child.Birthday(currentDate, it.displayBirthday, it.isBorn)
                    val age =
                        if (it.isBorn) Child.Age.Born(birthday) else Child.Age.Unborn(birthday)
                    val bornStatus = ChildStageResolver.stageOf(age)
                    // Any sex code that matches none of the three Gender codes maps to Sex.Invalid
                    // and is not rejected.
                    val sex = when (it.sex) {
                        Gender.BOY.code -> Sex.Boy
                        Gender.GIRL.code -> Sex.Girl
                        Gender.UNKNOWN.code -> Sex.Unknown
                        else -> Sex.Invalid
                    }
                    // return@map leaves only the map lambda, so this Child becomes the value of
                    // let and the elvis fallback is not used.
                    return@map Child(
                        id = Child.Id(it.id.toLong()),
                        birthday = birthday,
                        age = age,
                        bornStatus = bornStatus,
                        sex = sex,
                    )
                } ?: ChildFactory.currentChild()
            }.let { Children(it) }
        }

        @JvmStatic
        fun featureArticleIntent(context: Context, feature_id: Int): Intent {
            return Intent(context, FeatureArticleActivity::class.java).apply {
                // The target activity must read the extra under this same "feature_id" key.
                putExtra("feature_id", feature_id)
            }
        }

        @JvmStatic
        fun premiumIntent(
            context: Context,
            referrer: ReferrerType,
            contentId: String,
        ) = Intent(context, PremiumSubscribeDefaultActivity::class.java).apply {
            // Both extras are keyed by plain strings, so the receiving activity must use
            // "referrer" and "contentId" exactly.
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
            // The spannable is built from the text the TextView already shows, so the label text
            // must be set before this call.
            val spannable = SpannableString(textView.text)
            val resources = textView.resources
            val text = resources.getString(statingLabel)
            val link = resources.getString(statingLabel)
            // Finds only the first, case-sensitive occurrence. If none is found, the text is
            // reassigned without spans, but the highlight colour and movement method are still
            // applied.
            val startIndex = spannable.indexOf(link, 0, false)
            if (startIndex != -1) {
                // The click span and the colour span cover the same range, so the coloured part is
                // exactly the tappable part.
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
            // The bitwise AND keeps the RGB bits and ANDs the alpha byte with 0x52. An opaque
            // colour ends with alpha 0x52, while a translucent one gets a smaller alpha.
            textView.setHighlightColor(
                ContextCompat.getColor(
                    textView.context,
                    textColor,
                ) and 0x52FFFFFF.toInt(),
            ) // Set 32% alpha
            // Without LinkMovementMethod, touches on the TextView never reach the click span, so
            // action would not run.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        @JvmStatic
        fun <T : Enum<*>> selectQualifier(set: Set<T>, low: T, high: T, own: T?, isCovariant: Boolean): T? {
            // Example: with set {low} and own = high, the result is null. With set {high} and own
            // = null, the result is high. A non-null own otherwise always wins.
            if (isCovariant) {
                val supertypeQualifier = if (set.contains(low)) low else if (set.contains(high)) high else null
                if (supertypeQualifier == low && own == high) {
                    return null
                }
                return own ?: supertypeQualifier
            }
            // Example: with set {A} and own A, the merged set is {A} and A is returned. With own
            // B, the merged set is {A, B} and the result is null, as it is for an empty set.
            val effectiveSet = if (own != null) (set + own).toSet() else set
            return effectiveSet.singleOrNull()
        }

        @JvmStatic
        fun <T : Any> Observable<T>.subscribeOnMainThread(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
            // The Disposable is discarded, so the caller cannot cancel this subscription.
            // observeOnMainThread is the variant that returns it.
            observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> Observable<T>.observeOnMainThread(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
            return observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> Observable<T>.subscribeInBackground(onNext: (T) -> Unit): Disposable {
            // Upstream work runs on the io scheduler and callbacks run on the main thread. Every
            // error is passed to a newly built SwitchLambda<Unit>(10).
            return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { SwitchLambda<Unit>(10).invoke(it) })
        }

        @JvmStatic
        fun <T : Any> Observable<T>.subscribeInBackground(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
            return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> Observable<T>.subscribeInBackground(
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit,
            onTerminate: () -> Unit,
        ): Disposable {
            // doAfterTerminate runs after onComplete or onError has been delivered, but not when
            // the subscription is disposed first.
            return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { onTerminate() }
                .subscribe({ onNext(it) }, { onError(it) })
        }

        @JvmStatic
        fun <T : Any> Observable<T>.subscribeInBackgroundWithTerminateAction(
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit,
        ): Disposable {
            // The terminate action passed is a no-op, so this behaves the same as the two-callback
            // subscribeInBackground.
            return subscribeInBackground(onNext, onError, {})
        }

        @JvmStatic
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // outHeight and outWidth must already be filled, typically by a decode with
            // inJustDecodeBounds set.
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height <= reqHeight && width <= reqWidth) {
                return 1
            }
            // Doubles the sample size until both dimensions fit. For a 4000x3000 source and a
            // 1000x1000 target, 2 gives 2000x1500, still too big, and 4 gives 1000x750, so 4 is
            // returned.
            do {
                inSampleSize *= 2
            } while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth)
            return inSampleSize
        }

        @JvmStatic
        fun closeQuietly(stream: InputStream?) {
            if (stream != null) {
                try {
                    // Only IOException is caught and logged. Any other exception from close still
                    // propagates, and a null stream is ignored.
                    stream.close()
                } catch (e: IOException) {
                    Log.e("Karte.BitmapUtil", "IOException during closing of image download stream.", e)
                }
            }
        }

        @JvmStatic
        fun <T : Any> Observable<T>.afterTerminate(action: () -> Unit): Observable<T> {
            // The action runs once the stream completes or errors, after downstream has been
            // notified.
            return doAfterTerminate { action() }
        }

        @JvmStatic
        fun allocationByteCount(bitmap: Bitmap): Int {
            // A recycled bitmap throws IllegalStateException, and the message carries its size and
            // config.
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message)
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // The fallback estimates width × height × bytes per pixel. A 100x50 RGB_565 bitmap
                // gives 10000, and any unlisted or null config counts as 4 bytes.
                val config = bitmap.config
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
            // Null and empty input are returned unchanged without encoding.
            if (isNullOrEmpty(value)) {
                return value
            }
            return try {
                // The replacements turn form encoding into percent encoding. "a b*~" encodes to
                // "a+b*%7E" and ends as "a%20b%2A~". A literal "+" in the input is already "%2B",
                // so it is unaffected.
                URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
            } catch (e: UnsupportedEncodingException) {
                Log.e("DtbCommonUtils", "Unable to url encode :$value")
                value
            }
        }

        @JvmStatic
        fun LazyListState.isMostlyVisible(itemInfo: LazyListItemInfo): Boolean {
            // The item's top edge is measured from the viewport start and clamped at 0, so a
            // partly scrolled-off item counts from the viewport edge.
            val startOffset = max(itemInfo.offset + layoutInfo.viewportStartOffset, 0)
            // When viewportEndOffset is not negative, the second operand is the larger one, so
            // endOffset is the item's bottom, offset + size.
            val endOffset = max(itemInfo.offset + itemInfo.size - layoutInfo.viewportEndOffset, itemInfo.offset + itemInfo.size)

            val viewportHeight = layoutInfo.viewportSize.height
            // Clamping the bottom edge to the viewport height leaves the number of pixels of the
            // item that lie inside the viewport.
            val visibleHeight = min(endOffset, viewportHeight) - startOffset

            // Integer halving of size. In a 1000-high viewport, a 200-high item at offset 900
            // shows 100 and returns true, while the same item at offset 950 shows 50 and returns
            // false.
            return visibleHeight >= itemInfo.size / 2
        }
    }
}
