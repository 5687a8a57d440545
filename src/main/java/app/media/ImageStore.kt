/*
 * Each instance plays one of many unrelated roles chosen by kind, and each constructor fills the
 * four untyped slots with the objects its role needs. Every method casts those slots back to the
 * types its own constructor stored, so a method may only be called on an instance built by the
 * matching constructor. The image role hashes a URL into a file name, downloads missing files,
 * writes them to a private directory and keeps decoded bitmaps in one cache shared by all
 * instances. Other roles collect annotation elements until commit, keep tweaks in concurrent maps,
 * post delayed notice messages to a main-looper Handler, and schedule retries with capped
 * exponential backoff. build checks a rollout entry's four slots before constructing it.
 */
package app.media

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import annotations.AnnotationEntry
import binary.ArgumentVisitor
import binary.ArrayElementVisitor
import binary.MemberAnnotationVisitor
import binary.MemberKey
import builder.AnnotationBuilder
import checks.Preconditions
import com.amazon.device.ads.c0_2
import com.mixpanel.android.viewcrawler.v
import components.ResolveComponents
import config.ReviewDetailViewModelFactory
import config.TrackerHost
import config.TrackingConfig
import constant.AnnotationConstant
import constant.ClassLiteral
import constant.ClassLiteralConstant
import constant.ClassLiteralValue
import constant.OidcAuthzRetry
import constant.TypedArrayValue
import descriptor.ClassEntry
import descriptor.FavoriteRequestPayloadSerializer18
import descriptor.FavoriteRequestPayloadSerializer3
import descriptor.MessageState
import descriptor.ModuleCallback
import descriptor.ModuleRef
import diagnostics.WatchdogLog
import impl.ParameterRefImpl
import installations.InstallationProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import lists.ListHelpers
import loader.AnnotationLoader
import logging.TrackingLog
import names.AccountAdapter
import names.CircleChatSendAction
import network.HttpService
import notice.CircleChatMessageDaoKt
import notice.EventAdapter
import notice.FetchCategoryContinuation
import notice.NoticeCallback
import notice.NoticeHandlerCallback
import origin.SourceRef
import platform.AppContainer
import realtime.ConfigCache
import realtime.ConfigFetcher
import realtime.ConfigStorage
import realtime.RealtimeHandler
import resolve.ResolverContext
import resolve.TypeParamResolver
import resource.CheerLettersResource
import resource.StreamAdapter
import retry.Backoff
import rollout.RolloutEntry
import rollout.VariantInfo
import rx.Streams
import rx.TaskScheduler
import storage.CacheFactory
import storage.MemoizedFunction
import support.ConnectionOptions
import support.DescriptorUtils
import support.Signal
import visit.ForwardingVisitor
import watchdog.PropertyReceiver

/**
 * Multi-purpose holder: [kind] selects the role an instance plays, and the four
 * untyped slots are reused differently by each role.
 */
class ImageStore : ArrayElementVisitor, MemberAnnotationVisitor {

    /**
     * Role selector written once by each constructor; commit branches on it (7 versus every other
     * value) and the single-int constructor treats 14 specially.
     */
    @JvmField
    var kind: Int = 0
    @JvmField
    var target: Any? = null
    @JvmField
    var source: Any? = null
    @JvmField
    var holder: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * For any kind except 14 this sets up notice scheduling: target becomes a private lock object
     * used by pause and resume, and source becomes a main-looper Handler whose callback is given
     * this instance. Kind 14 instead gets three concurrent maps and a list, and setTweak and
     * isTweakChanged read target as the tweak map.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 14) {
            target = Any()
            source = Handler(Looper.getMainLooper(), NoticeHandlerCallback(this))
        } else {
            target = ConcurrentHashMap<Any?, Any?>()
            source = ConcurrentHashMap<Any?, Any?>()
            holder = ConcurrentHashMap<Any?, Any?>()
            extra = ArrayList<Any?>()
        }
    }

    /**
     * Sets only kind and leaves all four slots null; the flag is not stored.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, source: Any?, holder: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.source = source
        this.holder = holder
        this.extra = extra
    }

    /**
     * Kind 11: holder and extra are memoized functions created from the storage, told apart by the
     * index 0 or 1 passed to ModuleCallback; resolveClass calls extra.
     */
    constructor(storage: CacheFactory, module: ModuleRef) {
        kind = 11
        source = module
        target = storage
        holder = storage.memoize(ModuleCallback(this, 0))
        extra = storage.memoize(ModuleCallback(this, 1))
    }

    constructor(activity: TrackerHost, businessModule: com.mixpanel.android.viewcrawler.t) {
        kind = 1
        target = activity
        extra = HashMap<Any?, Any?>()
        holder = com.lanretix.android.lola.client.oidc.d(this, 4)
        source = businessModule
    }

    /**
     * Kind 0, the image role: target is a private app directory named from a fixed prefix plus the
     * screen name, holder is a SHA1 digest or null, and extra is the tracking config.
     */
    constructor(context: Context, screenName: String) {
        kind = 0
        val mixpanelBasePath = "MixpanelAPI.Images."
        val path = mixpanelBasePath.plus(screenName)
        val km = HttpService(6)
        target = context.getDir(path, Context.MODE_PRIVATE)
        source = km
        extra = TrackingConfig.getInstance(context)
        var digest: MessageDigest?
        try {
            digest = MessageDigest.getInstance("SHA1")
        } catch (e: NoSuchAlgorithmException) {
            TrackingLog.warn(
                "MixpanelAPI.ImageStore",
                "Images won't be stored because this platform doesn't supply a SHA1 hash function"
            )
            // With no digest, getImageFile returns null, so loadBitmap can still download but has
            // no file to write to.
            digest = null
        }
        holder = digest
        // Double-checked creation under the class lock ensures that concurrent constructors build
        // the shared cache once. Its size is max heap in KiB divided by imageCacheFactor; for
        // example, a 262144 KiB heap and a factor of 8 give 32768.
        if (null == bitmapCache) {
            synchronized(ImageStore::class.java) {
                if (null == bitmapCache) {
                    val memThreshold =
                        (((Runtime.getRuntime().maxMemory() / 1024L).toInt()) / (extra as TrackingConfig).imageCacheFactor)
                    bitmapCache =
                        v(memThreshold, 2)
                }
            }
        }
    }

    /**
     * Kind 3: scheduleRetry reads holder as its TaskScheduler.
     */
    constructor(scheduler: TaskScheduler, backoffStrategy: Backoff) {
        kind = 3
        holder = scheduler
        extra = backoffStrategy
    }

    constructor(
        app: AppContainer,
        installations: InstallationProvider,
        fetcher: ConfigFetcher,
        cache: ConfigCache,
        context: Context,
        namespace: String,
        storage: ConfigStorage,
        executor: ScheduledExecutorService
    ) {
        kind = 15
        // The same set object goes into target and into the RealtimeHandler, so flush sees
        // whatever listeners the handler holds at that moment.
        val listeners = LinkedHashSet<Any?>()
        target = listeners
        source = RealtimeHandler(app, installations, fetcher, cache, context, namespace, listeners, storage, executor)
        holder = context
        extra = executor
    }

    /**
     * Kind 7 collects annotations for one member: addAnnotation fills the source list, commit
     * stores it under the key, and resolveScoped derives per-index keys from the same key.
     */
    constructor(resource: CheerLettersResource, key: MemberKey) {
        kind = 7
        extra = resource
        holder = resource
        target = key
        source = ArrayList<Any?>()
    }

    constructor(fragment: ResolverContext, trigger: TypeParamResolver, analyticsPage: ResolveComponents) {
        kind = 4
        target = fragment
        source = trigger
        holder = analyticsPage
        extra = c0_2(this, trigger)
    }

    constructor(
        host: com.tinder.scarlet.websocket.okhttp.i,
        channel: com.tinder.scarlet.websocket.okhttp.i,
        reviewOptions: EventAdapter,
        onComplete: StreamAdapter,
        reviewArticle: ConnectionOptions
    ) {
        kind = 2
        target = host
        source = channel
        holder = reviewOptions
        extra = onComplete
    }

    /**
     * Kind 8 collects array elements: the add methods append to target, and commit hands the list
     * to the builder in extra under the name in holder.
     */
    constructor(scheduler: AnnotationLoader, reviewOptions: CircleChatSendAction?, onComplete: AnnotationBuilder) {
        kind = 8
        source = scheduler
        holder = reviewOptions
        extra = onComplete
        target = ArrayList<Any?>()
    }

    /**
     * Appends an entry built from the class id and name to the element list that commit later
     * reads.
     */
    override fun addBinding(classId: AccountAdapter, name: CircleChatSendAction) {

        (target as ArrayList<Any?>).add(OidcAuthzRetry(classId, name))

    }

    override fun addValue(literal: ClassLiteral) {

        (target as ArrayList<Any?>).add(ClassLiteralConstant(ClassLiteralValue(literal)))

    }

    /**
     * Converts a raw value through the loader in source, passing the element name from holder,
     * which may be null.
     */
    override fun addItem(value: Any?) {

        (target as ArrayList<Any?>).add(
            AnnotationLoader.createConstant(
                source as AnnotationLoader,
                holder as CircleChatSendAction?,
                value
            )
        )

    }

    /**
     * The loader writes the nested annotation's arguments into the fresh elements list. The
     * returned visitor carries that list, the builder and this collector as its parent.
     */
    override fun createLazyList(classId: AccountAdapter): ArgumentVisitor? {

        val elements = ArrayList<Any?>()
        val builder = (source as AnnotationLoader).loadNestedAnnotation(classId, MessageState.NONE, elements)

        val visitor = ForwardingVisitor()
        visitor.builder = builder
        visitor.parent = this
        visitor.elements = elements
        visitor.delegate = builder
        return visitor

    }

    /**
     * The loader is reached through the resource in holder, and each loaded annotation goes into
     * this member's source list.
     */
    override fun addAnnotation(classId: AccountAdapter, sourceRef: SourceRef): ArgumentVisitor? {
        return ((holder as CheerLettersResource).loader as AnnotationLoader)
            .loadAnnotation(classId, sourceRef, source as ArrayList<Any?>)
    }

    override fun commit() {

        when (kind) {

            7 -> {
                val b = (source as ArrayList<Any?>)
                // An empty list is not stored, so a member without annotations gets no map entry
                // at all.
                if (!b.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    ((holder as CheerLettersResource).memberAnnotations as HashMap<Any?, Any?>)[target as MemberKey] = b
                }
            }

            else -> {

                val builder = (extra as AnnotationBuilder)
                val name = (holder as CircleChatSendAction?)
                val elements = (target as ArrayList<Any?>)

                // When holder has no name, commit stores nothing and the collected elements are
                // dropped.
                if (name != null) {
                    // A matching value parameter takes the whole array; otherwise a repeatable
                    // container's "value" array contributes its nested annotations.
                    val parameter = DescriptorUtils.findValueParameter(name, builder.classEntry as ClassEntry)

                    if (parameter != null) {
                        @Suppress("UNCHECKED_CAST")
                        val arguments = builder.arguments as HashMap<Any?, Any?>
                        val list = ListHelpers.compact(elements)
                        val type = (parameter as ParameterRefImpl).type
                        // A plain HashMap put, so this replaces any earlier argument under the
                        // same name.
                        arguments[name] = TypedArrayValue(list, type)
                    } else if ((builder.loader as AnnotationLoader).isRepeatableContainer(builder.classId as AccountAdapter) &&
                        name.asText() == "value"
                    ) {

                        // Only AnnotationConstant elements survive this filter; any other kind of
                        // element in the list is skipped.
                        val withAssetInfo = elements.filterIsInstance<AnnotationConstant>()

                        @Suppress("UNCHECKED_CAST")
                        (builder.collected as MutableList<Any?>).apply {
                            withAssetInfo.forEach {
                                add(((it.value) as AnnotationEntry))
                            }
                        }

                    }

                }

            }

        }

    }

    /**
     * The class id and list form a single key for the memoized function in extra, so equal
     * requests are answered through that memoization.
     */
    fun resolveClass(classId: AccountAdapter, list: List<*>): ClassEntry? {
        return (extra as MemoizedFunction).invoke(
            FavoriteRequestPayloadSerializer3(classId, list)
        ) as ClassEntry?
    }

    /**
     * Lookup order is memory cache, then disk file, then network. A download is written to disk
     * only if it is under the size cap, and the file is decoded only if there is enough free heap.
     * A file that will not decode is deleted. The bitmap is added to the cache only if no other
     * entry has appeared meanwhile.
     */
    @Throws(ImageLoadException::class)
    fun loadBitmap(urlString: String): Bitmap? {
        var ret: Bitmap?
        synchronized(bitmapCache!!) {
            ret = bitmapCache!!.get(urlString) as Bitmap?
        }

        if (null == ret) {
            val imageFile = getImageFile(urlString)
            // A download happens only when the file is absent or cannot be named, so each URL's
            // bytes come from disk after the first successful write.
            if (null == imageFile || !imageFile.exists()) {
                var imageBytes: ByteArray? = null
                try {
                    val config = extra as TrackingConfig
                    // The socket factory is read under the config's lock, the same object whose
                    // field supplies it.
                    val factory = synchronized(config) {
                        config.sslSocketFactory
                    }
                    imageBytes = HttpService.performRequest(
                        urlString,
                        null, factory
                    )
                } catch (e: IOException) {
                    throw ImageLoadException("Can't download bitmap", e)
                } catch (e: ServiceUnavailableException) {
                    throw ImageLoadException(
                        "Couldn't download image due to service availability",
                        e
                    )
                }

                if (null != imageBytes) {
                    if (null != imageFile) {
                        // Downloads of 10,000,000 bytes or more are never written, and the decode
                        // below then reads a missing file.
                        if (imageBytes.size < 10_000_000) {
                            var dest: OutputStream? = null
                            try {
                                dest = FileOutputStream(imageFile)
                                dest.write(imageBytes)
                            } catch (e: FileNotFoundException) {
                                throw ImageLoadException(
                                    "It appears that ImageStore is misconfigured, or disk storage is unavailable- can't write to bitmap directory",
                                    e
                                )
                            } catch (e: IOException) {
                                throw ImageLoadException("Can't store bitmap", e)
                            } finally {
                                if (dest != null) {
                                    try {
                                        dest.close()
                                    } catch (e: IOException) {
                                        if (TrackingLog.isLoggable(5)) {
                                            Log.w(
                                                "MixpanelAPI.ImageStore",
                                                "Problem closing output file",
                                                e
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outHeight and outWidth without allocating pixels, which
            // lets the memory check run before the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(
                imageFile!!.absolutePath,
                options)
            val imageHeight = options.outHeight
            val imageWidth = options.outWidth
            // Assumes four bytes per pixel; a 1000 by 800 image is estimated at 3,200,000 bytes.
            val imageApproximateMemSize = imageHeight.toFloat() * imageWidth * 4.0f

            val rt = Runtime.getRuntime()
            val memInUse = (rt.totalMemory() - rt.freeMemory()).toFloat()

            // Room to grow is max heap minus used heap; for example, a 256 MB max with 200 MB in
            // use leaves about 56 MB.
            val roomToGrow = rt.maxMemory() - memInUse

            if (imageApproximateMemSize > roomToGrow) {
                throw ImageLoadException("Do not have enough memory for the image")
            }

            ret =
                BitmapFactory.decodeFile(imageFile.absolutePath)
            if (ret == null) {
                // Deleting the unreadable file means the next call finds no file and downloads the
                // image again.
                imageFile.delete()
                throw ImageLoadException("Bitmap on disk can't be opened or was corrupt")
            }

            var inRam: Bitmap?
            synchronized(bitmapCache!!) {
                inRam = bitmapCache!!.get(urlString) as Bitmap?
            }
            // Another thread may have cached this URL between the first lookup and here. Its entry
            // is then kept, though this call still returns its own decoded copy.
            if (null == inRam) {
                synchronized(bitmapCache!!) {
                    bitmapCache!!.put(urlString, ret!!)
                }
            }
        }

        return ret
    }

    /**
     * The name is a fixed prefix plus the URL-safe, unwrapped Base64 of the SHA1 of the URL's
     * UTF-8 bytes. A 20-byte digest becomes 28 characters ending in one padding character, so
     * equal URLs always map to the same file.
     */
    fun getImageFile(urlString: String): File? {
        if (null == holder
        ) {
            return null
        }
        val rawDigest = (holder as MessageDigest).digest(urlString.toByteArray())

        val digest = Base64.encodeToString(rawDigest, Base64.NO_WRAP or Base64.URL_SAFE)
        val imagePath = "MP_IMG_$digest"
        val ret = File(target as File, imagePath)
        return ret
    }

    /**
     * The scoped key appends the index to the member's signature; a signature "f(I)V" with index 0
     * gives "f(I)V@0". A missing list is created and put in the map before loading, so this key
     * gets an entry even before any annotation lands in it.
     */
    fun resolveScoped(i: Int, classId: AccountAdapter, sourceRef: SourceRef): AnnotationBuilder? {
        val k = MemberKey("${(target as MemberKey).signature}@$i")
        @Suppress("UNCHECKED_CAST")
        return (extra as CheerLettersResource).let {

            val scope = ((it.memberAnnotations as HashMap<Any?, Any?>)).let {

                var sc = it[k]

                if (sc == null) {
                    sc = ArrayList<Any?>().apply {
                        it[k] = this
                    }
                }
                sc

            }
            (it.loader as AnnotationLoader).loadAnnotation(classId, sourceRef, scope as List<Any?>)

        }

    }

    /**
     * Walks up through target, which holds the parent instance, comparing each level's source with
     * equals. The walk returns true at the first match and false once a level has no parent.
     */
    fun matchesParent(state: FavoriteRequestPayloadSerializer18): Boolean {
        return if ((source as FavoriteRequestPayloadSerializer18) == state)
            true
        else
            (target as ImageStore?)?.matchesParent(state) ?: false
    }

    companion object {

        /**
         * Created lazily with kind 5 on the first getInstance call, so it gets the Handler and
         * lock setup of the single-int constructor.
         */
        @JvmField
        var instance: ImageStore? = null

        @JvmStatic
        fun getInstance(): ImageStore {
            if (instance == null) {
                instance = ImageStore(5)
            }
            return instance!!
        }

        /**
         * Shared by every image-role instance and created by the first such constructor.
         */
        @JvmField
        var bitmapCache: v? = null

        /**
         * Special duration values read by scheduleMessage: FLOW means never post automatically,
         * and DELFLT selects the short display time.
         */
        private const val DELFLT = -1
        private const val FLOW = -2

        private const val IMMEDIATE_DISPLAY_MILLIS = 1500
        private const val MESSAGE_DISPLAY = 0
        private const val MESSAGE_CHECK = 1
        private const val DEFAULT_DISPLAY_MILLIS = 2750

        /**
         * Returns a TextView's text, even when it is empty. For a ViewGroup it joins the non-empty
         * text of its children, recursively, with ", ", and caps the result at 128 characters.
         * Children "Save", "" and "Cancel" give "Save, Cancel". Any other view, or a group with no
         * text, gives null.
         */
        @JvmStatic
        fun collectText(view: View): String? {
            var result: String? = null
            if (view is TextView) {
                if (view.text != null) {
                    result = view.text.toString()
                }
            } else if (view is ViewGroup) {
                var commit = false
                val buf = StringBuilder()
                val limit = 128
                val canCall = view.childCount
                for (i in 0 until canCall) {
                    // The length is checked before each child, so the last appended child can push
                    // the buffer past the limit, which the substring below trims.
                    if (buf.length >= limit) {
                        break
                    }

                    val concat = collectText(view.getChildAt(i))
                    if (concat != null && concat.length > 0) {
                        if (commit) {
                            buf.append(", ")
                        }
                        buf.append(concat)
                        commit = true
                    }
                }
                if (buf.length > limit) {
                    result = buf.substring(0, limit)
                } else if (commit) {
                    result = buf.toString()
                }
            }

            return result
        }

    }

    /**
     * Uses source as the Context and target as the receiver; the registered flag stops the same
     * receiver from being registered twice.
     */
    fun registerReceiver() {
        WatchdogLog.debug("%s : start", "OneDTPropertyWatchdog");

        (source as Context?)?.let { context ->
            (target as PropertyReceiver?)?.let { listener ->
                if (!listener.registered) {
                    val intentFilter = IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED")
                    // From API 33 the receiver is registered as not exported, so broadcasts from
                    // other apps are not delivered to it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(
                            listener,
                            intentFilter,
                            Context.RECEIVER_NOT_EXPORTED
                        );
                    } else {
                        context.registerReceiver(listener, intentFilter)
                    }
                    listener.registered = true;
                }
            }
        }
    }

    /**
     * Gathers every missing slot before failing, so the message names them all at once. With
     * target and source null it reads "Missing required properties: rolloutVariant parameterKey",
     * because each name carries its own leading space.
     */
    fun build(): RolloutEntry {
        var missing = if ((target as VariantInfo?) == null) " rolloutVariant" else ""
        if ((source as String?) == null) {
            missing = missing + " parameterKey"
        }
        if ((holder as String?) == null) {
            missing = androidx.compose.runtime.b_2.o(missing, " parameterValue")
        }
        if ((extra as Long?) == null) {
            missing = androidx.compose.runtime.b_2.o(missing, " templateVersion")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return RolloutEntry(target as VariantInfo, source as String, holder as String, extra as Long)
    }

    /**
     * Only tweaks already present in the map can be set; unknown names are logged and ignored. The
     * entry is replaced by a copy whose fields all match except value, and the instance lock is
     * shared with isTweakChanged.
     */
    @Synchronized
    fun setTweak(s: String, value: Any?) {
        if (!(target as ConcurrentHashMap<String, ReviewDetailViewModelFactory>).containsKey(s)) {
            TrackingLog.warn(
                "MixpanelAPI.Tweaks",
                "Attempt to set a tweak \"" + s + "\" which has never been defined."
            )
            return
        }

        val old = (target as ConcurrentHashMap<String, ReviewDetailViewModelFactory>)[s]
        val updated = ReviewDetailViewModelFactory(
            old!!.type,
            old.defaultValue,
            old.minimum,
            old.maximum,
            value,
            old.tweakName
        )

        (target as ConcurrentHashMap<String, ReviewDetailViewModelFactory>)[s] = updated;
    }

    /**
     * Returns true only for a defined tweak whose stored value differs from newValue; an undefined
     * id always yields false.
     */
    fun isTweakChanged(newValue: Any?, id: String): Boolean {
        synchronized(this) {
            if ((target as ConcurrentHashMap<String, ReviewDetailViewModelFactory>).containsKey(id)) {
                return !((target as ConcurrentHashMap<String, ReviewDetailViewModelFactory>)[id]!!.value.equals(newValue))
            }
        }
        return false
    }

    /**
     * Locks the target object and acts only for the current callback. Removing the Handler's
     * messages whose token is the continuation keeps a paused notice from being displayed.
     */
    fun pause(f: NoticeCallback?) {
        synchronized(target!!) {
            if (this.isCurrent(f)) {
                val d = holder as FetchCategoryContinuation?

                if (!d!!.paused) {
                    d.paused = true
                    (source as Handler).removeCallbacksAndMessages(d)
                }
            }
        }
    }

    /**
     * Resuming reschedules the full duration rather than the time left when it was paused.
     */
    fun resume(f: NoticeCallback?) {
        synchronized(target!!) {
            if (this.isCurrent(f)) {
                val d = (holder as FetchCategoryContinuation?)

                if (d!!.paused) {
                    d.paused = false
                    this.scheduleMessage(d)
                }
            }
        }
    }

    /**
     * Compares by identity with the callback referenced by the current continuation in holder; a
     * null on either side is never current.
     */
    fun isCurrent(f: NoticeCallback?): Boolean {
        val d = (holder as FetchCategoryContinuation?)
        return d != null && f != null && d.callback.get() === f
    }

    /**
     * Positive durations are used as given. FLOW posts nothing, DELFLT becomes 1500 ms, and any
     * other value of zero or below becomes 2750 ms; for example, a duration of 0 waits 2750 ms.
     */
    fun scheduleMessage(o: FetchCategoryContinuation?) {
        val h = source as Handler
        var delay = o!!.duration
        if (delay == FLOW) {
            return
        } else if (delay <= 0) {
            delay = if (delay == DELFLT) {
                IMMEDIATE_DISPLAY_MILLIS
            } else {
                DEFAULT_DISPLAY_MILLIS
            }
        }

        // Earlier messages for this continuation are cleared first, so at most one display message
        // is pending for it.
        h.removeCallbacksAndMessages(o)
        val m = Message.obtain(h, MESSAGE_DISPLAY, o)
        h.sendMessageDelayed(m, delay.toLong())
    }


    /**
     * Asks the handler to run with no delay, and only while at least one listener is registered.
     */
    @Synchronized
    fun flush() {
        if ((target as LinkedHashSet<Any?>).isEmpty()) {
            return
        }

        (source as RealtimeHandler).schedule(0L)
    }

    /**
     * A count of zero dispatches DEFAULT at once. Otherwise the delay is 2 to the power of the
     * count, in seconds, capped: 1 gives 2000 ms, 3 gives 8000 ms, and 4 would give 16000 but is
     * capped to 10000.
     */
    fun scheduleRetry(nS: Int, encoder: AnnotationLoader) {
        if (nS == 0) {
            encoder.dispatch(
                Signal.DEFAULT
            )
            return
        }

        source = encoder

        // Exponential backoff capped at ten seconds.
        val delay = minOf(
            10_000.0,
            2.0.pow(nS) * 1_000L
        ).toLong()

        target = com.tinder.scarlet.internal.coordinator.v(this)

        val unit = TimeUnit.MILLISECONDS
        val scheduler = holder as TaskScheduler
        val bufferSize = Streams.BUFFER_SIZE
        Preconditions.requireNonNull(unit, "unit is null")
        Preconditions.requireNonNull(scheduler, "scheduler is null")
        io.reactivex.internal.operators.flowable.p0_2(
            Math.max(0L, delay),
            scheduler
        )
            .e(target as com.tinder.scarlet.internal.coordinator.v)
    }

    /**
     * Promotes the pending continuation in extra to current in holder and clears extra, then posts
     * a display message for the callback's owner. If the callback is gone, holder is cleared
     * again, leaving nothing current.
     */
    fun dispatchPending() {
        val d = (extra as FetchCategoryContinuation?)

        if (d != null) {
            holder = d
            extra = null
            val callback = d.callback.get() as NoticeCallback?
            if (callback != null) {
                val m =
                    CircleChatMessageDaoKt.handler.obtainMessage(MESSAGE_DISPLAY, callback.owner)
                CircleChatMessageDaoKt.handler.sendMessage(m)
            } else {
                holder = null
            }
        }
    }

    /**
     * Cancels this continuation's pending messages on the instance Handler, then posts a check
     * message carrying the count as its first argument. When the callback is gone it changes
     * nothing and returns false.
     */
    fun sendMessage(f: FetchCategoryContinuation, nS: Int): Boolean {
        val callback = (f.callback.get() as NoticeCallback?)

        if (callback != null) {
            (source as Handler)
                .removeCallbacksAndMessages(f)

            val h = CircleChatMessageDaoKt.handler
            val m = h.obtainMessage(MESSAGE_CHECK, nS, 0, callback.owner)
            h.sendMessage(m)
            return true
        }

        return false
    }


}
