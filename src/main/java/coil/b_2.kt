/*
 * Groups several unrelated roles in one class: the int kind, fixed by each constructor, says which
 * role an instance plays, and the five untyped slots store, base, value, path and extra hold
 * different things for each role. The roles include a reflective method caller, a font-asset
 * holder, a string queue saved in preferences, a copied registry, a forwarding argument visitor, a
 * builder, a device-info singleton, a set of video cache folders with trimming, and an event
 * sender. Each method casts the slots to the types its own role puts there, so calling a method
 * meant for a different role fails with a ClassCastException. toString also branches on kind and
 * has text only for kinds 2, 9 and 12.
 */
package coil

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import cf.v
import com.amazon.device.ads.w
import com.mivalin.meldevel.feature.home.compose.b0_2
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.jvm.internal.q
import lf.j1_2
import lf.r0_2
import nc.r
import nc.t
import org.json.JSONException
import org.json.JSONObject
import xm.c1_2
import xm.d1
import xm.e1_2

class b_2 : kn.l_2, n1.b_2 {
    /**
     * Set once by each constructor; the constructors here use 0, 1, 2, 4, 5 and 8, and toString
     * also handles 9 and 12.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the method's declaring class for the caller, the asset manager for kind 8, the deque
     * for the queue, the parameter map for the device-info instance, or the cached splash folder
     * path.
     */
    @JvmField
    var store: Any? = null

    /**
     * Holds the method name for the caller, the preferences for the queue, the collected elements
     * for kind 5, the user agent for the device-info instance, or the root folder that the cache
     * folder paths are built under.
     */
    @JvmField
    var base: Any? = null

    /**
     * Holds the argument array for the caller, the preference key for the queue, the forwarding
     * target for kind 5, the screen size for the device-info instance, or the cached reward folder
     * path.
     */
    @JvmField
    var value: Any? = null

    /**
     * Holds the wanted result type for the caller, the item separator for the queue, the
     * orientation for the device-info instance, or the cached brand folder path.
     */
    @JvmField
    var path: Any? = null

    /**
     * Holds the found Method for the caller, the device-info JSON for kind 1, the file extension
     * for kind 8, or the cached default folder path.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Leaves every slot null; getInstance builds with this and then fills the slots itself.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The argument order differs from the field order: store comes fourth and extra fifth, after
     * base, value and path.
     */
    constructor(base: Any?, value: Any?, path: Any?, store: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.base = base
        this.value = value
        this.path = path
        this.store = store
        this.extra = extra
    }

    // Looks up a public method of the target class whose name, return type and parameters fit the given arguments.
    @Throws(NoSuchMethodException::class)
    constructor(targetClass: Class<*>, methodName: String, args: Array<Any?>, resultType: Class<*>) {
        kind = 2
        base = methodName
        value = args
        path = resultType
        // Argument types come from the runtime class of each argument, so a null argument throws a
        // NullPointerException here.
        val argTypes = arrayOfNulls<Class<*>>(args.size)
        for (index in args.indices) {
            argTypes[index] = args[index]!!.javaClass
        }
        val methods = targetClass.methods
        var found: Method? = null
        for (candidate in methods) {
            val name = candidate.name
            val parameterTypes = candidate.parameterTypes
            // Both sides pass through toPrimitive, so a wanted Integer result matches a method
            // that returns int, because int is assignable from int.
            if (name == base as String && parameterTypes.size == args.size &&
                toPrimitive(path as Class<*>).isAssignableFrom(toPrimitive(candidate.returnType))
            ) {
                var matches = true
                var index = 0
                // Stops at the first parameter that cannot take its argument; an Integer argument
                // fits an int parameter after conversion.
                while (index < parameterTypes.size && matches) {
                    val argType = toPrimitive(argTypes[index]!!)
                    matches = toPrimitive(parameterTypes[index]).isAssignableFrom(argType)
                    index++
                }
                // The first fitting method in the order getMethods gives is kept, even if later
                // overloads also fit.
                if (matches) {
                    found = candidate
                    break
                }
            }
        }
        extra = found
        if (found == null) {
            val builder = StringBuilder("Method ")
            androidx.compose.runtime.b_2.y(targetClass, builder, ".")
            val message = b0_2.o(builder, base as String, " doesn't exit")
            throw NoSuchMethodException(message)
        }
        // invokeOn checks the view against this declaring class before it makes the call.
        store = found.declaringClass
    }

    constructor(callback: Drawable.Callback?) {
        // The kind-8 role: it keeps two empty maps and the ".ttf" extension, and keeps assets only
        // when the callback is a View, because only then is there a context to read them from.
        kind = 8
        base = p0.f()
        value = HashMap<Any?, Any?>()
        path = HashMap<Any?, Any?>()
        extra = ".ttf"
        if (callback !is View) {
            v0.b_2.a("LottieDrawable must be inside of a view for images to work.")
            store = null
        } else {
            store = callback.context.assets
        }
    }

    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        // The queue role: value is the preference key and path the separator, and loadQueue fills
        // the deque from the saved string.
        kind = 4
        store = ArrayDeque<String>()
        base = preferences
        value = "topic_operation_queue"
        path = ","
        extra = executor
    }

    constructor(registry: c) {
        // Each of the registry's five collections is copied through u.g1 into a slot, and
        // addFetcher and addEntry later append to store and value as ArrayLists.
        kind = 0
        base = kotlin.collections.u.g1(registry.a as Collection<Any?>)
        value = kotlin.collections.u.g1(registry.b as Collection<Any?>)
        path = kotlin.collections.u.g1(registry.c as Collection<Any?>)
        store = kotlin.collections.u.g1(registry.d as Collection<Any?>)
        extra = kotlin.collections.u.g1(registry.e as Collection<Any?>)
    }

    constructor(delegate: v, target: v, name: rn.e_2, elements: ArrayList<*>) {
        // Both path and value hold the delegate: l, m, n, p and u forward through value, and k
        // finishes through path.
        kind = 5
        path = delegate
        store = target
        extra = name
        base = elements
        value = delegate
    }

    override fun toString(): String {
        when (kind) {
            2 -> return "[Caller " + (base as String?) + "(" + (value as Array<Any?>?) + ")]"
            // For example, with error code 5 and message "x" the text is "since", then base, a
            // space and path, then " error 5: x"; a null code or message leaves that part out.
            9 -> {
                val message = extra as String?
                val builder = StringBuilder("since ").append(base as on.h_2?).append(' ').append(path as ll.d?)
                val errorCode = store as Int?
                return builder.append(if (errorCode != null) " error $errorCode" else "")
                    .append(if (message != null) ": $message" else "")
                    .toString()
            }
            // The kind, level and version slots must be set, and q.r gets the missing field's name
            // before the NullPointerException; the error code and message may be null.
            12 -> {
                val builder = StringBuilder("KmVersionRequirement(kind=")
                val requirementKind = base as e1_2?
                if (requirementKind == null) {
                    q.r("kind")
                    throw NullPointerException()
                }
                val withKind = builder.append(requirementKind).append(", level=")
                val level = value as d1?
                if (level == null) {
                    q.r("level")
                    throw NullPointerException()
                }
                val withLevel = withKind.append(level).append(", version=")
                val version = extra as c1_2?
                if (version == null) {
                    q.r("version")
                    throw NullPointerException()
                }
                val withVersion = withLevel.append(version).append(", errorCode=").append(path as Int?)
                    .append(", message=")
                return androidx.compose.animation.c.o(')', store as String?, withVersion)
            }
            else -> return super.toString()
        }
    }

    /**
     * Needs store to be the list that the registry constructor set up; each factory is stored
     * through ll.n together with its type.
     */
    fun addFetcher(factory: coil.fetch.f, type: Class<*>) {
        (store as ArrayList<Any?>).add(ll.n(factory, type))
    }

    fun addEntry(entry: d0.a_2, type: Class<*>) {
        (value as ArrayList<Any?>).add(ll.n(entry, type))
    }

    /**
     * Calls the found method only when the view is an instance of its declaring class; in every
     * other case, and when the call fails, it returns null, so null also covers void methods and
     * methods that return null.
     */
    fun invokeOn(view: View, args: Array<Any?>): Any? {
        val method = extra as Method
        val viewClass = view.javaClass
        if ((store as Class<*>).isAssignableFrom(viewClass)) {
            try {
                return method.invoke(view, *args)
            } catch (e: IllegalAccessException) {
                lm.f.i("MixpanelABTest.Caller", "Method " + method.name + " appears not to be public", e)
                return null
            } catch (e: IllegalArgumentException) {
                lm.f.i(
                    "MixpanelABTest.Caller",
                    "Method " + method.name + " called with arguments of the wrong type",
                    e,
                )
                return null
            } catch (e: InvocationTargetException) {
                lm.f.i("MixpanelABTest.Caller", "Method " + method.name + " threw an exception", e)
                return null
            }
        }
        return null
    }

    /**
     * Returns four groups in a fixed order, reward, splash, brand and default, each tagged with an
     * nl.a_2 constant; listFiles yields null for a folder it cannot list, and that null is passed
     * on.
     */
    fun getFileGroups(): ArrayList<n1.a_2> {
        val list = ArrayList<n1.a_2>()
        val files = File(rewardDir).listFiles()
        list.add(n1.a_2(files, nl.a_2.d))
        val files1 = File(splashDir).listFiles()
        list.add(n1.a_2(files1, nl.a_2.c))
        // The brand folder path is built and created only on first use, then cached in path, as
        // the three folder getters do.
        if (path as String? == null) {
            path = b0_2.o(StringBuilder().append(base as String?), File.separator, "video_brand")
            val file = File(path as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        val files2 = File(path as String).listFiles()
        list.add(n1.a_2(files2, nl.a_2.e))
        val files3 = File(defaultDir).listFiles()
        list.add(n1.a_2(files3, nl.a_2.f))
        return list
    }

    fun build(): r0_2 {
        // Gathers the names of every missing required slot; path is optional. For example, with
        // base and extra null the check fails with "Missing required properties: pc importance".
        var missing = if (base as Long? == null) " pc" else ""
        if (value as String? == null) {
            missing = missing + " symbol"
        }
        if (store as Long? == null) {
            missing = androidx.compose.runtime.b_2.o(missing, " offset")
        }
        if (extra as Int? == null) {
            missing = androidx.compose.runtime.b_2.o(missing, " importance")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return r0_2(
            base as Long,
            value as String,
            path as String?,
            store as Long,
            extra as Int,
        )
    }

    /**
     * Writes fixed keys into the map in store; "ua" and "dinfo" are added only when base and extra
     * are set, and getInstance calls this only after it has set the user agent.
     */
    fun putDefaultParams() {
        val params = store as HashMap<String, Any?>
        params["dt"] = "android"
        params["app"] = "app"
        params["aud"] = "3p"
        val userAgent = base as String?
        if (userAgent != null) {
            params["ua"] = userAgent
        }
        params["sdkVer"] = "aps-android-11.0.4"
        val deviceInfo = extra as JSONObject?
        if (deviceInfo != null) {
            params["dinfo"] = deviceInfo
        }
    }

    val rewardDir: String
        get() {
            // The folder is created at most once per instance: after the path is cached, later
            // calls return it without checking that it still exists.
            if (value as String? == null) {
                value = b0_2.o(StringBuilder().append(base as String?), File.separator, "video_reward_full")
                val file = File(value as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return value as String
        }

    /**
     * Lets the delegate finish first, then turns the element list into a vn.a_2 through u.T0 and
     * stores it in the target's map under the name.
     */
    override fun k() {
        (path as v).k()
        val target = store as v
        val name = extra as rn.e_2
        val entry = vn.a_2(kotlin.collections.u.T0(base as ArrayList<*>) as pm.b_2)
        (target.b as HashMap<Any?, Any?>)[name] = entry
    }

    override fun l(name: rn.e_2?, argument: Any?) {
        (value as v).l(name, argument)
    }

    override fun m(name: rn.e_2?, argument: vn.f?) {
        (value as v).m(name, argument)
    }

    override fun n(name: rn.e_2?): kn.m? = (value as v).n(name)

    override fun p(name: rn.e_2?, classId: rn.b_2?, entryName: rn.e_2?) {
        (value as v).p(name, classId, entryName)
    }

    override fun u(classId: rn.b_2?, name: rn.e_2?): kn.l_2? = (value as v).u(classId, name)

    fun updateOrientation() {
        // Rotation 0 or 2, that is 0 or 180 degrees, counts as portrait and any other rotation as
        // landscape; this is the current rotation, not the device's natural orientation.
        val rotation = (com.amazon.device.ads.c.c.getSystemService("window") as WindowManager).defaultDisplay
            .rotation
        path = if (rotation != 0 && rotation != 2) "landscape" else "portrait"
    }

    val defaultDir: String
        get() {
            if (extra as String? == null) {
                extra = b0_2.o(StringBuilder().append(base as String?), File.separator, "video_default")
                val file = File(extra as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return extra as String
        }

    // Deletes the files of each full group past its limit, except those still in use.
    @Synchronized
    fun trimOldFiles() {
        // The in-use paths are gathered only once, and only when some group has reached its limit.
        var cachedPaths: HashSet<String>? = null
        for (group in getFileGroups()) {
            val files = group.a
            // group.b acts as the limit; a group is trimmed when it holds that many files or more.
            if (files != null && files.size >= group.b) {
                if (cachedPaths == null) {
                    cachedPaths = collectCachedPaths()
                }
                // Keeps the first b minus 2 files in sorted order. For example, with b of 10 and
                // 12 files, the index starts at 8, so files 8 to 11 are deleted unless they are in
                // use.
                var index = group.b - 2
                if (index < 0) {
                    index = 0
                }
                val groupFiles = group.a
                if (index < 0 || groupFiles == null) {
                    continue
                }
                try {
                    if (groupFiles.size > index) {
                        // Arrays.asList wraps the array, so sorting with the b3.f(17) comparator
                        // reorders the group's array in place; that comparator decides which files
                        // survive.
                        val list = Arrays.asList(*groupFiles)
                        Collections.sort(list, b3.f(17))
                        while (index < list.size) {
                            if (!cachedPaths.contains(list[index].absolutePath)) {
                                list[index].delete()
                            }
                            index++
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    val splashDir: String
        get() {
            if (store as String? == null) {
                store = b0_2.o(StringBuilder().append(base as String?), File.separator, "video_splash")
                val file = File(store as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return store as String
        }

    @Throws(JSONException::class)
    fun putIfNotEmpty(text: String?, key: String) {
        if (text != null && text.isNotEmpty()) {
            (extra as JSONObject).put(key, text)
        }
    }

    /**
     * Needs a transport name and transformer; the encoding may be null. It builds the event with
     * two clock readings from the runtime and the transformed payload, then hands it to the
     * scheduler's executor and returns without waiting.
     */
    fun send(event: kc.a_2, callback: kc.g_2) {
        val runtime = extra as t
        val backend: r = base as nc.i
        val transportName = value as String? ?: throw NullPointerException("Null transportName")
        val transformer = store as kc.e_2? ?: throw NullPointerException("Null transformer")
        val encoding = path as kc.c?
        val scheduler = runtime.c
        val context = backend.a(event.b)
        val builder = of.b_2()
        builder.f_2 = HashMap()
        builder.d_3 = runtime.a.b()
        builder.e = runtime.b.b()
        builder.a_4 = transportName
        builder.c_3 = nc.m(encoding, transformer.apply(event.a) as ByteArray)
        builder.b = null
        val internalEvent = builder.r()
        val executorScheduler = scheduler as sc.a_2
        executorScheduler.b.execute(
            androidx.media3.exoplayer.audio.i(executorScheduler, context, callback, internalEvent, 9),
        )
    }

    companion object {
        /**
         * Set by the first successful getInstance call; later calls return this same instance.
         */
        @JvmField
        var current: b_2? = null

        // Maps boxed classes to their primitive classes.
        @JvmStatic
        fun toPrimitive(type: Class<*>): Class<*> {
            if (type == Byte::class.javaObjectType) {
                return Byte::class.javaPrimitiveType!!
            }
            if (type == Short::class.javaObjectType) {
                return Short::class.javaPrimitiveType!!
            }
            if (type == Int::class.javaObjectType) {
                return Int::class.javaPrimitiveType!!
            }
            if (type == Long::class.javaObjectType) {
                return Long::class.javaPrimitiveType!!
            }
            if (type == Float::class.javaObjectType) {
                return Float::class.javaPrimitiveType!!
            }
            if (type == Double::class.javaObjectType) {
                return Double::class.javaPrimitiveType!!
            }
            if (type == Boolean::class.javaObjectType) {
                return Boolean::class.javaPrimitiveType!!
            }
            // Any other class, including primitives, is returned unchanged.
            return if (type == Char::class.javaObjectType) Char::class.javaPrimitiveType!! else type
        }

        @JvmStatic
        fun loadQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): b_2 {
            val queue = b_2(preferences, executor)
            synchronized(queue.store as ArrayDeque<String>) {
                (queue.store as ArrayDeque<String>).clear()
                val saved = (queue.base as SharedPreferences).getString(queue.value as String, "")
                if (TextUtils.isEmpty(saved) || !saved!!.contains(queue.path as String)) {
                    return queue
                }
                // split reads the separator as a regular expression, and empty pieces are dropped
                // below, so "a,,b," gives just a and b.
                val items = saved.split((queue.path as String).toRegex())
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided",
                    )
                }
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        (queue.store as ArrayDeque<String>).add(item)
                    }
                }
            }
            return queue
        }

        @JvmStatic
        fun getConnectionType(): String {
            val activeNetworkInfo =
                (com.amazon.device.ads.c.c.getSystemService("connectivity") as ConnectivityManager)
                    .activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val type = activeNetworkInfo.type
                if (type != 0) {
                    if (type != 1) {
                        if (type != 6) {
                            return "0"
                        }
                        return "13"
                    }
                    return "Wifi"
                }
                return activeNetworkInfo.subtype.toString()
            }
            return "0"
        }

        @JvmStatic
        fun getInstance(): b_2? {
            if (com.amazon.device.ads.c.c == null) {
                w.c("unable to initialize advertising info without setting app context")
                throw IllegalArgumentException("unable to initialize advertising info without setting app context")
            }
            if (current == null) {
                val info = b_2(1)
                info.base = null
                info.value = null
                info.path = null
                info.store = HashMap<String, Any?>()
                info.extra = JSONObject()
                info.updateOrientation()
                // The screen size is derived using the orientation, so updateOrientation has to
                // run first.
                info.value = j1_2.g(DisplayMetrics(), info.path as String?)
                val model = Build.MODEL
                val manufacturer = Build.MANUFACTURER
                val osVersion = Build.VERSION.RELEASE
                val device = Build.DEVICE
                val country = Locale.getDefault().country
                val language = Locale.getDefault().language
                val connectionType = getConnectionType()
                val displayMetrics = com.amazon.device.ads.c.c.resources.displayMetrics
                // Diagonal size in inches from pixels and dpi. For example, 1080 by 1920 pixels at
                // 400 dpi gives 2.7 by 4.8 inches, about 5.51 inches across, and about 2203
                // diagonal pixels, so ppi comes out at about 400 after truncation.
                val pow = Math.pow((displayMetrics.widthPixels / displayMetrics.xdpi).toDouble(), 2.0)
                val diagonalInches =
                    Math.sqrt(Math.pow((displayMetrics.heightPixels / displayMetrics.ydpi).toDouble(), 2.0) + pow)
                val pow1 = Math.pow(displayMetrics.widthPixels.toDouble(), 2.0)
                val ppi = (Math.sqrt(Math.pow(displayMetrics.heightPixels.toDouble(), 2.0) + pow1) / diagonalInches)
                    .toInt()
                val telephonyManager =
                    com.amazon.device.ads.c.c.getSystemService("phone") as TelephonyManager?
                val carrier = telephonyManager?.networkOperatorName
                // Uses a fixed 1.0 for one maker and model pair and the display's scaled density
                // for any other device.
                val scalingFactor = (
                    if (manufacturer == "motorola" && model == "MB502") {
                        1.0f
                    } else {
                        com.amazon.device.ads.c.c.resources.displayMetrics.scaledDensity
                    }
                    ).toString()
                // A JSON failure is logged, and any keys after the failing one are left out.
                try {
                    info.putIfNotEmpty("Android", "os")
                    info.putIfNotEmpty(model, "model")
                    info.putIfNotEmpty(manufacturer, "make")
                    info.putIfNotEmpty(device, "hwv")
                    info.putIfNotEmpty(osVersion, "osVersion")
                    info.putIfNotEmpty(country, "country")
                    info.putIfNotEmpty(carrier, "carrier")
                    info.putIfNotEmpty(language, "language")
                    info.putIfNotEmpty(info.value as String?, "screenSize")
                    info.putIfNotEmpty(scalingFactor, "scalingFactor")
                    info.putIfNotEmpty(ppi.toString(), "ppi")
                    info.putIfNotEmpty(info.path as String?, "orientation")
                    info.putIfNotEmpty(connectionType, "connectionType")
                } catch (e: JSONException) {
                    w.e("b", "JSONException while producing deviceInfoJson")
                } catch (e: UnsupportedEncodingException) {
                    w.e("b", "Unsupported encoding")
                }
                try {
                    // When the WebView user agent can't be read, "Android" is used, so
                    // putDefaultParams always finds a user agent.
                    info.base = WebSettings.getDefaultUserAgent(com.amazon.device.ads.c.c)
                } catch (e: Exception) {
                    w.f("Unable to Get User Agent, Setting it to default")
                    info.base = "Android"
                }
                info.putDefaultParams()
                current = info
            }
            return current
        }

        @JvmStatic
        fun collectCachedPaths(): HashSet<String> {
            val paths = HashSet<String>()
            for (entry in t1.a_2.e.values as Collection<t1.a_2?>) {
                if (entry != null) {
                    val model = entry.d
                    if (model != null) {
                        paths.add(n9.b_2.t(model.rb(), model.rmu()).absolutePath)
                        paths.add(n9.b_2.s(model.rb(), model.rmu()).absolutePath)
                    }
                }
            }
            for (entry in v1.a_2.a.values as Collection<v1.c?>) {
                if (entry != null) {
                    val model = entry.b
                    if (model != null) {
                        paths.add(n9.b_2.t(model.rb(), model.rmu()).absolutePath)
                        paths.add(n9.b_2.s(model.rb(), model.rmu()).absolutePath)
                    }
                }
            }
            return paths
        }
    }
}
