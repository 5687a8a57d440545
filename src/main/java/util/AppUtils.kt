/*
 * Gathers unrelated static helpers in the companion of an abstract class, and marks them
 * @JvmStatic so Java callers can use them without an instance. They lock screen orientation, pick
 * the seasonal event for today's date, inspect generic types, build ad error objects, start
 * coroutines below the usual builders and obtain the app update manager. The helpers share no
 * state. getCurrentSeason reads the current date again for each range it tests.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.ads.AdError
import com.google.common.reflect.TypeToken
import com.google.common.util.concurrent.ListenableFuture
import com.mivalin.meldevel.app.event.SeasonalEvent
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dates.DateFactory
import daterange.DateRanges
import season.AprilToMaySeason
import season.AugustToSeptemberSeason
import season.DecemberToJanuarySeason
import season.DefaultSeason
import season.JanuaryToMarch2024Season
import season.OctoberSeason

abstract class AppUtils() {

    /**
     * Subclasses decide how a future is counted. None of the companion helpers depend on it.
     */
    abstract fun countOf(future: ListenableFuture<*>): Int

    companion object {


        const val CODE_UNKNOWN = 0

        const val CODE_NONE = 0

        const val CODE_PENDING = 0

        const val CODE_LOADING = 0

        const val CODE_READY = 0

        const val CODE_FAILED = 0

        const val CODE_CANCELLED = 0

        const val CODE_TIMEOUT = 0

        const val CODE_EMPTY = 0

        const val CODE_DEFAULT = 0


        /**
         * Assigning requestedOrientation asks the system to rotate. An activity currently shown in
         * landscape may then be recreated, so any state not saved before this call can be lost.
         */
        @JvmStatic
        fun lockPortrait(activity: Activity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        /**
         * Tests the ranges in a fixed order and returns the first match, so where ranges overlap
         * the order decides. A day inside the fixed-year window that is also in January yields
         * JanuaryToMarch2024Season, never DecemberToJanuarySeason. All later ranges are built from
         * the current year, so they recur every year. Whether the end days count is up to
         * DateRanges.isBetween. A date matching no range reaches DefaultSeason.
         */
        @JvmStatic
        fun getCurrentSeason(): SeasonalEvent {
            if (DateRanges.isBetween(DateFactory.now(), DateFactory.of(2024, 1, 15), DateFactory.of(2024, 3, 31))) {
                return JanuaryToMarch2024Season
            }

            // Each block reads the clock again instead of sharing one value from earlier checks.
            val summerDate = DateFactory.now()
            val summerRange = DateRanges.isBetween(
                    summerDate,
                    DateFactory.of(summerDate.year, 8, 7),
                    DateFactory.of(summerDate.year, 9, 3),
            )
            if (summerRange) {
                return AugustToSeptemberSeason
            }

            val winterDate = DateFactory.now()
            val januaryRange = DateRanges.isBetween(
                    winterDate,
                    DateFactory.of(winterDate.year, 1, 1),
                    DateFactory.of(winterDate.year, 1, 31),
            )
            // December and January are tested as two ranges because one range with both ends in
            // the current year cannot cross the year boundary.
            val decemberRange = DateRanges.isBetween(
                    winterDate,
                    DateFactory.of(winterDate.year, 12, 1),
                    DateFactory.of(winterDate.year, 12, 31),
            )
            if (januaryRange || decemberRange) {
                return DecemberToJanuarySeason
            }

            val autumnDate = DateFactory.now()
            val autumnRange = DateRanges.isBetween(
                    autumnDate,
                    DateFactory.of(autumnDate.year, 10, 1),
                    DateFactory.of(autumnDate.year, 10, 31),
            )
            if (autumnRange) {
                return OctoberSeason
            }

            val springDate = DateFactory.now()
            val springRange = DateRanges.isBetween(
                    springDate,
                    DateFactory.of(springDate.year, 4, 14),
                    DateFactory.of(springDate.year, 5, 14),
            )
            if (springRange) {
                return AprilToMaySeason
            }

            return DefaultSeason
        }

        /**
         * For List<String> this returns String. For List<? extends Number> the argument is a
         * wildcard, so its first upper bound, Number, is returned, and List<?> gives Object.
         */
        @JvmStatic
        inline fun ParameterizedType.getFirstTypeArgument(): Type {
            val validTypeArguments = this.actualTypeArguments
            if (validTypeArguments.isNotEmpty()) {
                return if (validTypeArguments[0] is WildcardType) {
                    (validTypeArguments[0] as WildcardType).upperBounds[0]
                } else {
                    validTypeArguments[0]
                }
            }
            // Reached only when the type has no type arguments. The message reports index 0 and
            // the actual size.
            throw kotlin.IllegalArgumentException("Index " + 0 + " not in range [0," + validTypeArguments.size + ") for " + this@getFirstTypeArgument)
        }

        /**
         * Coroutines launched in this scope are cancelled when the fragment's view is destroyed,
         * not when the fragment is. Reading viewLifecycleOwner while no view exists throws.
         */
        @JvmStatic
        inline val Fragment.viewLifecycleScope: LifecycleCoroutineScope
            get() = viewLifecycleOwner.lifecycleScope

        /**
         * Creates an error in the Pangle mediation adapter's domain.
         */
        @JvmStatic
        fun createPangleMediationError(code: Int, message: String): AdError =
                AdError(code, message, "com.google.ads.mediation.pangle", null)

        /**
         * Creates an error in the Pangle SDK's domain.
         */
        @JvmStatic
        fun createPangleAdsError(code: Int, message: String): AdError = AdError(code, message, "com.pangle.ads", null)

        /**
         * TypeToken drops the generic parameters, so List<String> maps to List.
         */
        @JvmStatic
        fun Type.getRawClass(): Class<*> {
            return TypeToken.of(this).rawType
        }

        /**
         * Resuming the returned continuation dispatches through the interceptor in its context.
         * With no interceptor, the same continuation comes back.
         */
        @JvmStatic
        fun Continuation<Any?>.getIntercepted(): Continuation<Any?> =
                intercepted()

        /**
         * Creates an unintercepted coroutine that runs [block] with [receiver] and reports to [completion].
         */
        @JvmStatic
        fun createCoroutine(receiver: Any?, completion: Continuation<Any?>, block: suspend (Any?) -> Any?): Continuation<Unit> =
                block.createCoroutineUnintercepted(receiver, completion)

        /**
         * Runs [block] with [receiver] at once, without interception, and returns its result or the suspension marker.
         */
        @JvmStatic
        fun startUninterceptedCoroutine(block: suspend (Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? =
                block.startCoroutineUninterceptedOrReturn(receiver, completion)

        /**
         * Returns the app update manager for [context]; the factory keeps one shared instance.
         */
        @JvmStatic
        fun getInstance(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)
    }

}
