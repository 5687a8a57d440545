// R8 merged these library members (kotlin-reflect, coil, coroutines intrinsics, ads, KARTE) into util.AppUtils;
// nothing in the app calls them. Kept here, outside the folders that sources.txt lists (so out of the build), as they were.
package util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzex
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import ao.p
import fn.d0_2
import io.w
import lf.j1_2
import om.s_2
import rm.q0_2
import um.o
import dates.DateFactory
import daterange.DateRanges
import season.AprilToMaySeason
import season.AugustToSeptemberSeason
import season.DecemberToJanuarySeason
import season.DefaultSeason
import season.JanuaryToMarch2024Season
import season.OctoberSeason

object AppUtilsLibraryInlines {

        /**
         * Returns a copy of [parent] whose resolver is replaced when an [owner] is given.
         */
        @JvmStatic
        fun wrapContext(parent: zi.c, declaration: om.g_2, owner: o? = null): zi.c {

            val delegate = lazy(LazyThreadSafetyMode.NONE, cn.b_2(1, parent, declaration))

            val resolver: en.f = if (owner != null) en.e_2(parent, declaration, owner, 0) else parent.c as en.f

            return zi.c(parent.b as en.a_2, resolver, delegate)
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: g0.h_2, scale: g0.g_2, allowInexactSize: Boolean): Bitmap {
            // Fast path: if the input is a bitmap with the exact config, size, and scale, return it.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // The fast path only applies when the bitmap already has the config it would be
                // converted to: a null or HARDWARE request means ARGB_8888.
                if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    // With an inexact size allowed, a bitmap whose config matches is returned
                    // as-is, whatever its dimensions.
                    if (allowInexactSize) return bitmap
                    val width = bitmap.width
                    val height = bitmap.height
                    val multiplier = am.a_2.e(
                            width,
                            height,
                            if (size == g0.h_2.c) bitmap.width else coil.util.f.e(size.a, scale),
                            if (size == g0.h_2.c) bitmap.height else coil.util.f.e(size.b, scale),
                            scale,
                    )
                    // Only an exact multiplier of 1.0 reuses the bitmap; any other scale falls
                    // through and redraws.
                    if (multiplier == 1.0) return bitmap
                }
            }

            // Slow path: draw the drawable onto a new bitmap with the requested config, size, and scale.
            val scaledWidth: Int
            val scaledHeight: Int
            val safeConfig: Bitmap.Config
            val mutableDrawable = drawable.mutate()

            // Take the bitmap's size if there is one, else the intrinsic size; non-positive sizes fall back to the default.
            val width = ((mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth).takeIf { it > 0 } ?: DEFAULT_MIN_IMAGE_SIZE
            val height = ((mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight).takeIf { it > 0 } ?: DEFAULT_MIN_IMAGE_SIZE
            val multiplier = am.a_2.e(
                    width,
                    height,
                    if (size == g0.h_2.c) width else coil.util.f.e(size.a, scale),
                    if (size == g0.h_2.c) height else coil.util.f.e(size.b, scale),
                    scale,
            )
            // Both sides use the same multiplier, so the aspect ratio is kept up to rounding: 512
            // x 300 at 0.5 gives 256 x 150.
            scaledWidth = (width * multiplier).roundToInt()
            scaledHeight = (multiplier * height).roundToInt()
            // A Canvas cannot draw into a HARDWARE bitmap, so that config is replaced here as in
            // the fast path.
            safeConfig = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config

                        // Create a bitmap.
                        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, safeConfig)

                        // Draw the drawable onto the bitmap.
                        val bounds = mutableDrawable.bounds
                        val left = bounds.left
                        val top = bounds.top
                        val right = bounds.right
                        val bottom = bounds.bottom
                        // The bounds are set to the bitmap size only for this draw and restored
                        // afterwards, so the drawable's own bounds are unchanged when this
                        // returns.
                        mutableDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
                        mutableDrawable.draw(Canvas(bitmap))
                        mutableDrawable.setBounds(left, top, right, bottom)

                        return bitmap
        }

        /**
         * Used for any side that has no positive bitmap or intrinsic size.
         */
        private const val DEFAULT_MIN_IMAGE_SIZE = 512

        /**
         * Copies [oldValueParameters] onto [owner], giving each the type at the same position in [requiredParameters].
         */
        @JvmStatic
        fun copyValueParameters(requiredParameters: ArrayList<w>, oldValueParameters: Collection<q0_2>, owner: s_2): ArrayList<q0_2> {
            // The zip stops at the shorter input, so parameters without a matching type, or types
            // without a parameter, are dropped.
            val pairs = requiredParameters zip oldValueParameters
            return pairs.mapTo(ArrayList(pairs.size)) { (type, oldParameter) ->
                val index = oldParameter.g
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val declaresDefaultValue = oldParameter.z0()
                val isCrossinline = oldParameter.i
                val isNoinline = oldParameter.j
                // A vararg element type is rebuilt from the new type only when the old parameter
                // had one; otherwise it stays null.
                val varargElementType = if (oldParameter.k != null) xn.d.j(owner).c().f(type) else null
                val source = oldParameter.source
                q0_2(
                        owner,
                        null,
                        index,
                        annotations,
                        name,
                        type,
                        declaresDefaultValue,
                        isCrossinline,
                        isNoinline,
                        varargElementType,
                        source
                )
            }
        }

        /**
         * Returns a copy of [parent] that also takes [additionalAnnotations] into account.
         */
        @JvmStatic
        fun withAdditionalAnnotations(parent: zi.c, additionalAnnotations: pm.h_2): zi.c {
            // Early exit, if additionalAnnotations is empty.
            if (additionalAnnotations.isEmpty()) return parent

            return zi.c(
                    parent.b as en.a_2,
                    parent.c as en.f,
                    lazy(LazyThreadSafetyMode.NONE, cn.b_2(2, parent, additionalAnnotations)),
            )
        }

        /**
         * Joins the non-empty member scopes of [types] into a single scope.
         */
        @JvmStatic
        fun createScopeFromTypes(message: String, types: Collection<w>): p {

            val scopes = types.map { it.w() }
            val nonEmptyScopes = lc.c.m(scopes)
            // No scopes gives ao.o.b, one scope is used as-is, and two or more are joined under
            // [message].
            val scope = when (nonEmptyScopes.a) {
                0 -> ao.o.b
                1 -> nonEmptyScopes[0]
                else -> ao.a_2(message, nonEmptyScopes.toTypedArray())
            }
            // Only a joined scope is wrapped in ao.l_2; an empty or single scope is returned
            // without it.
            if (nonEmptyScopes.a <= 1) {
                return scope
            }
            return ao.l_2(scope)
        }

        /**
         * Returns the shared instance, creating its holder on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): ke.b_2 {
            val holder: ke.f
            // Locking on the class means concurrent first calls create one holder, and the holder
            // is read under the same lock.
            synchronized(AppUtils::class.java) {
                if (instance == null) {
                    // The application context is preferred so the holder does not keep the passed
                    // context; the passed one is used only when it has none.
                    instance = ke.f(dc.m(context.applicationContext ?: context, 16))
                }
                holder = instance!!
            }
            return holder.a.zza() as ke.b_2
        }

        @JvmField
        var instance: ke.f? = null


        /**
         * Returns the scope of the nearest class or enum class supertype if it is a [d0_2],
         * otherwise keeps searching from that supertype.
         */
        @JvmStatic
        fun om.e_2.findClassDescriptor(): d0_2? {
            var superClass: om.e_2? = null
            for (supertype in this.g().p0().e()) {
                if (lm.j.y(supertype)) {
                    continue
                }
                val descriptor = supertype.p0().d()
                // Only the first class or enum class supertype is taken; interface supertypes
                // never stop the search.
                if (tn.e_2.m(descriptor, om.f.CLASS) || tn.e_2.m(descriptor, om.f.ENUM_CLASS)) {
                    superClass = descriptor as om.e_2
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            // The search walks up one class supertype per call and ends with null once a class has
            // no such supertype.
            return superClass.Z() as? d0_2 ?: superClass.findClassDescriptor()
        }


        @JvmStatic
        inline fun identifyUser(identifier: String, userInfo: Map<String, Any?>?) {
            val data = io.karte.android.tracking.i(identifier)
            val attributeBuilder = h1.a_2.O(userInfo, data)
            val identifyEvent =
                    io.karte.android.notifications.internal.a_2(
                            io.karte.android.tracking.c.Identify, attributeBuilder, null
                    )
            sendKarteEvent(identifyEvent, null)
        }


        /** Always false; only reads the ads client's settings, which must exist. */
        @JvmStatic
        val isDisabled: Boolean
            get() {
                zzex.d().g!!
                return false
            }

        @JvmStatic
        fun sendKarteEvent(event: io.karte.android.tracking.f?, referenceId: String?) {
            // Nothing is sent while ak.a_2.o.e is null.
            ak.a_2.o.e?.E(event, referenceId)
        }

}
