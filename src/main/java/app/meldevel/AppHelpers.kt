package app.meldevel

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.circle.model.BelroTra
import app.circle.model.BelroTraAuthor
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.BelroTraReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.messaging.SourceInputStream
import app.network.resource.BelroTraResource
import app.network.resource.CircleResource
import app.notification.NotificationChannelInfo
import app.system.AndroidContextUtils
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import im.g1_2
import im.q1_2
import im.w1_2
import im.y1
import io.w0_2
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicLong

/**
 * 共通ヘルパー実装
 */
sealed class AppHelpers {
    companion object {
        const val STATE_A: Int = 0
        const val STATE_B: Int = 0
        const val STATE_C: Int = 0
        const val STATE_D: Int = 0
        const val STATE_E: Int = 0
        const val STATE_F: Int = 0
        const val STATE_G: Int = 0
        const val STATE_H: Int = 0
        const val STATE_I: Int = 0
        const val STATE_J: Int = 0
        const val STATE_K: Int = 0
        const val STATE_L: Int = 0

        /** JVMプロパティアクセサ生成 */
        fun createPropertyAccessor(accessor: g1_2, isGetter: Boolean): jm.g_2 {
            // When this check on the property holds, the shared jm.a0_2.a caller is returned and
            // no member lookup happens.
            if (im.f0_2.a.e(accessor.p().i)) {
                return jm.a0_2.a
            }

            val derivedProperty = w1_2.b(accessor.p().g())

            val caller: jm.g_2 = when (derivedProperty) {
                is im.n -> {
                    val nameResolver = derivedProperty.q_2
                    val signature = derivedProperty.p_2
                    var accessorMethod: Method? = null
                    // A getter uses the getter signature and a setter the setter signature, each
                    // only if present. Otherwise the field paths below are used.
                    val methodSignature: pn.c? = if (isGetter) {
                        if (signature.r()) signature.m() else null
                    } else if (signature.s()) {
                        signature.n()
                    } else {
                        null
                    }
                    if (methodSignature != null) {
                        accessorMethod = accessor.p().g.f(nameResolver.getString(methodSignature.i()), nameResolver.getString(methodSignature.h()))
                    }
                    // If no method resolves, it falls back to a field. It throws when neither a
                    // method nor a field exists.
                    val fieldAccessor = if (accessorMethod == null) {
                        if (tn.g_2.e(accessor.p().g()) && accessor.p().g().visibility == om.n.d) {
                            val inlineClass = c3.a_2.T(accessor.p().g().e_3())
                                ?: throw q1_2("Underlying property of inline class ${accessor.p()} should have a field")
                            val getField = c3.a_2.y(inlineClass, accessor.p().g())
                            if (accessor.n()) {
                                jm.x_2(getField, getPropertyDefault(accessor))
                            } else {
                                jm.y(getField, c3.a_2.F(getField.declaringClass))
                            }
                        } else {
                            val field = (accessor.p().k as ll.j).value as Field?
                                ?: throw q1_2("No accessors or field is found for property ${accessor.p()}")
                            createFieldAccessor(accessor, isGetter, field)
                        }
                    } else if (!Modifier.isStatic(accessorMethod.modifiers)) {
                        if (accessor.n()) jm.r(accessorMethod, getPropertyDefault(accessor)) else jm.v(accessorMethod)
                    } else if (accessor.p().g().annotations.i(y1.a)) {
                        if (accessor.n()) jm.s_2(accessorMethod, false, 4) else jm.v(accessorMethod, true, 4, 1)
                    } else {
                        if (accessor.n()) jm.t(accessorMethod, false, getPropertyDefault(accessor)) else jm.v(accessorMethod, false, 6, 2)
                    }
                    fieldAccessor
                }
                is im.l_2 -> {
                    createFieldAccessor(accessor, isGetter, derivedProperty.n)
                }
                is im.m -> {
                    val sourceMethod: Method = if (isGetter) {
                        derivedProperty.n
                    } else {
                        derivedProperty.o
                            ?: throw q1_2("No source found for setter of Java method property: ${derivedProperty.n}")
                    }
                    if (accessor.n()) jm.r(sourceMethod, getPropertyDefault(accessor)) else jm.v(sourceMethod)
                }
                is im.o -> {
                    val kotlinMember: im.k_2 = if (isGetter) {
                        derivedProperty.n
                    } else {
                        derivedProperty.o
                            ?: throw q1_2("No setter found for property ${accessor.p()}")
                    }
                    val container = accessor.p().g
                    val memberSignature = kotlinMember.s
                    val getterMethod = container.f(memberSignature.g, memberSignature.h)
                        ?: throw q1_2("No accessor found for property ${accessor.p()}")
                    Modifier.isStatic(getterMethod.modifiers)
                    // このケースはラップせずにそのまま返す
                    return if (accessor.n()) jm.r(getterMethod, getPropertyDefault(accessor)) else jm.v(getterMethod)
                }
                else -> throw cf.l_2()
            }
            // Every branch except the im.o case is wrapped here with accessor.o().
            return c3.a_2.u(caller, accessor.o(), false)
        }

        /** キャップ加算 */
        fun addCapped(requested: AtomicLong, amount: Long) {
            // Long.MAX_VALUE means unbounded and is never changed. The loop retries until no other
            // thread changed the value between get and compareAndSet.
            var produced: Long
            var next: Long
            do {
                produced = requested.get()
                if (produced == Long.MAX_VALUE) return
                next = produced + amount
                // Overflow wraps negative, so the sum is clamped to Long.MAX_VALUE. For example,
                // MAX_VALUE - 1 plus 5 stores MAX_VALUE.
                if (next < 0L) next = Long.MAX_VALUE
            } while (!requested.compareAndSet(produced, next))
        }

        /** 通知チャンネル有効判定 */
        fun isNotificationChannelEnabled(context: Context): Boolean {
            val notificationManager: NotificationManager = AndroidContextUtils.getNotificationManager(context)
            // App-level notifications must be on and the channel must exist with importance above
            // NONE. A missing channel gives false.
            return notificationManager.areNotificationsEnabled()
                    && notificationManager.getNotificationChannel(NotificationChannelInfo.channelId)
                ?.let { it.importance != NotificationManager.IMPORTANCE_NONE } == true
        }

        /** 画像読み込み(エラーフォールバック付き) */
        fun loadCoilImageWithFallback(view: ImageView, url: String?, fallbackResId: Int?) {
            // A null or unresolvable fallbackResId leaves the drawable null for every assignment
            // below.
            val drawable: Drawable? = fallbackResId?.let { ContextCompat.getDrawable(view.context, it) }
            val imageLoader = coil.a_2.a(view.context)
            imageLoader.b(coil.request.i(view.context).apply {
                this.c = url
                c(view)
                f_2 = fm.i0_2.R(kotlin.collections.q.q0(arrayOf<i0.c>(i0.a_2())))
                this.o = drawable
                this.n = 0
                q = drawable
                p_2 = 0
                s = drawable
                r = 0
            }.a())
        }

        /** バイトデータ吸い出し */
        fun drainByteDeque(size: Int, deque: ArrayDeque<ByteArray>): ByteArray {
            // An empty deque gives an empty array whatever size is.
            if (deque.isEmpty()) return ByteArray(0)
            var removed: ByteArray = deque.remove()
            // A head chunk of exactly size is returned as is, with no copy.
            if (removed.size == size) return removed
            var remaining = size - removed.size
            // copyOf truncates or zero-pads to size. With size 10 and chunks of 4 and 8, the first
            // 4 bytes are kept, then 6 bytes of the second chunk land at offset 4.
            val result = Arrays.copyOf(removed, size)
            var copyLength: Int
            while (remaining > 0) {
                // If the deque runs out before remaining reaches 0, remove throws
                // NoSuchElementException.
                removed = deque.remove()
                copyLength = minOf(remaining, removed.size)
                System.arraycopy(removed, 0, result, size - remaining, copyLength)
                remaining -= copyLength
            }
            return result
        }

        /** JVMフィールドアクセサ生成 */
        fun createFieldAccessor(accessor: g1_2, isGetter: Boolean, field: Field): jm.w {
            val descriptor = accessor.p().g()
            val containing = descriptor.e_3()
            // コンパニオンのフィールドで外側がインターフェース/アノテーション以外の場合は静的扱いしない
            val isCompanionField = tn.e_2.l(containing) && containing.e_3().let { owner ->
                (!tn.e_2.m(owner, om.f.INTERFACE) && !tn.e_2.m(owner, om.f.ANNOTATION_CLASS))
                        || (descriptor is go.s_2 && qn.g_2.d(descriptor.B))
            }
            // Companion fields under a class owner, and all non-static fields, take the instance
            // path with flag 0.
            if (!isCompanionField) {
                if (Modifier.isStatic(field.modifiers)) {
                    // Static fields annotated y1.a use flag 1 when the accessor is not n(). Other
                    // static fields use flag 2 and never take the default argument.
                    if (accessor.p().g().annotations.i(y1.a)) {
                        return if (isGetter) {
                            if (accessor.n()) jm.k_2(field, false) else jm.l_2(field, true, 1)
                        } else {
                            // Setters also pass whether the property type is non-null.
                            if (accessor.n()) jm.o(field, isNonNullType(accessor), false) else jm.p(field, isNonNullType(accessor), true, 1)
                        }
                    }
                    return if (isGetter) {
                        jm.l_2(field, false, 2)
                    } else {
                        jm.p(field, isNonNullType(accessor), false, 2)
                    }
                }
            }
            return if (isGetter) {
                if (accessor.n()) jm.j(field, getPropertyDefault(accessor)) else jm.l_2(field, true, 0)
            } else {
                if (accessor.n()) jm.n(field, isNonNullType(accessor), getPropertyDefault(accessor)) else jm.p(field, isNonNullType(accessor), true, 0)
            }
        }

        /** Null非許可型判定 */
        fun isNonNullType(accessor: g1_2): Boolean = !w0_2.e(accessor.p().g().type)

        /** アクセサ生成用の引数値を取得 */
        fun getPropertyDefault(accessor: g1_2): Any? {
            val property = accessor.p()
            return c3.a_2.r(property.j, property.g())
        }

        /** 質問モデルデフォルト値取得 */
        fun getQuestions(): Questions = Questions.defaultValue.value

        /** リージョンモデルデフォルト値取得 */
        fun getRegion(): Region = Region.lazyDefault.value

        /** ラムダ呼び出し */
        fun invokeLambda(lazyValue: ho.l_2, p: fm.w): Any? = lazyValue.invoke()

        /** 記事Intent構築 */
        fun buildArticleIntent(context: Context, articleId: Long?): Intent {
            return Intent(context, ArticleActivity::class.java).apply {
                // The Long? argument is stored boxed, so a null id is stored as a null extra.
                putExtra("arg_key_article_id", articleId)
                // A null articleId puts the literal text null into the url extra.
                putExtra("url", "https://app.example/$articleId")
            }
        }

        /** Web表示Intent構築 */
        fun buildWebViewIntent(context: Context, url: String, canRefresh: Boolean, hasHistory: Boolean, title: String?): Intent {
            return Intent(context, OuterDomainWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("can_refresh", canRefresh)
                putExtra("has_history", hasHistory)
                putExtra("title", title)
            }
        }

        /** チャットメッセージモデル変換 */
        fun toQuestionModel(resource: BelroTraResource, threadInfo: BelroTraThreadInfo): BelroTra {
            val circleId = resource.circleId
            val messageId = CircleId(resource.messageId)
            val threadId = resource.threadId
            val content = resource.content
            val contentType = resource.contentType
            val created = AppUtils.toDateTimeFromRecord(resource.created)
            val modified = AppUtils.toDateTimeFromRecord(resource.modified)
            val deletedType = resource.deletedType
            // Parent info is built only when the resource has one. Its author is mapped the same
            // way as the main author.
            val parentMessageInfo = resource.parentMessageInfo?.let { pm ->
                BelroTraParentMessageInfo(
                    contentType = pm.contentType,
                    content = pm.content,
                    odId = pm.messageId,
                    deletedType = pm.deletedType,
                    author = pm.user.let { u ->
                        BelroTraAuthor(
                            id = u.getId(),
                            name = u.getName(),
                            description = u.getDescription(),
                            imageFileName = u.getImage(),
                            imagePublicUrl = u.getImageUrl(),
                            created = AppUtils.toDateTimeFromRecord(u.getCreated())
                        )
                    }
                )
            }
            val author = BelroTraAuthor(
                id = resource.user.getId(),
                name = resource.user.getName(),
                description = resource.user.getDescription(),
                imageFileName = resource.user.getImage(),
                imagePublicUrl = resource.user.getImageUrl(),
                created = AppUtils.toDateTimeFromRecord(resource.user.getCreated())
            )
            // Each reaction gets id 0 and the message's circleId.
            val reactions = resource.reactions.map { c ->
                BelroTraReaction(
                    0L,
                    resource.circleId,
                    c.type,
                    c.value,
                    c.count,
                    AppUtils.toDateTimeFromRecord(c.created),
                    c.userIds
                )
            }
            return BelroTra(
                circleId = circleId,
                messageId = messageId,
                threadId = threadId,
                content = content,
                parentMessageInfo = parentMessageInfo,
                author = author,
                contentType = contentType,
                deletedType = deletedType,
                created = created,
                modified = modified,
                reactions = reactions,
                threadInfo = threadInfo
            )
        }

        /** サークルモデル変換 */
        fun toRegionModel(resource: CircleResource): CircleEntity {
            return CircleEntity(
                id = CircleId(resource.id),
                name = resource.name,
                description = resource.description,
                imageUrl = resource.imageUrl,
                memberCount = resource.memberCount,
                isJoined = resource.isJoined,
                notificationEnabled = resource.notificationEnabled,
                created = AppUtils.toDateTimeFromRecord(resource.created)
            )
        }

        /** リワードアダプタ生成 */
        fun createRewardedAdapter(configuration: MediationRewardedAdConfiguration, callback: MediationAdLoadCallback): Any {
            val serverParameters = configuration.serverParameters
            val applicationId = serverParameters.getString("application_id")
            // A missing or empty application_id reports AdError 101 to callback and returns a
            // failure value without building the adapter.
            if (applicationId == null || applicationId.isEmpty()) {
                val format = "Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI."
                callback.onFailure(AdError(101, format, "com.google.ads.mediation.line", null))
                return ll.r.d(NoSuchElementException("Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI."))
            }
            // A missing slot_id is passed on as null.
            val slotId = serverParameters.getString("slot_id")
            val bidResponse = configuration.bidResponse
            val watermark = configuration.watermark
            return com.google.ads.mediation.line.p(configuration.context, applicationId, slotId, bidResponse, watermark, callback, configuration.mediationExtras)
        }

        /** 減算キャップ */
        fun decrementRequested(requested: AtomicLong, amount: Long) {
            // The same retry loop as addCapped, and an unbounded value stays untouched.
            var current: Long
            var next: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) return
                next = current - amount
                // Producing more than was requested passes an IllegalStateException to c3.a_2.L
                // and stores 0 instead of a negative count.
                if (next < 0L) {
                    val illegalStateException = IllegalStateException("More produced than requested: $next")
                    c3.a_2.L(illegalStateException)
                    next = 0L
                }
            } while (!requested.compareAndSet(current, next))
        }

        /** 画像読み込み */
        fun loadImageUncached(view: ImageView, url: String?) {
            // The view resizes to keep the loaded image's aspect ratio when its bounds allow it.
            view.adjustViewBounds = true
            val imageLoader = coil.a_2.a(view.context)
            imageLoader.b(coil.request.i(view.context).apply {
                this.c = url
                c(view)
                f_2 = fm.i0_2.R(kotlin.collections.q.q0(arrayOf<i0.c>(i0.b_2())))
                this.o = null
                this.n = 0
                q = null
                p_2 = 0
                s = null
                r = 0
            }.a())
        }

        /** ImageViewに色を設定 */
        fun setTintColor(view: ImageView, colorResId: Int) {
            view.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, colorResId)
            )
        }

        /** 内部名取得 */
        fun getInternalName(classDescriptor: om.e_2, jvmDescriptor: String): String {
            val classId: rn.b_2? = nm.d.f(xn.d.g(classDescriptor).a)
            val internalName = if (classId != null) {
                yn.b_2.e(classId)
            } else {
                ve.b_2.i(classDescriptor, kn.f.d)
            }
            // Internal name and jvmDescriptor are joined with a dot.
            return "$internalName.$jvmDescriptor"
        }

        /** 全バイト読み込み */
        @Throws(IOException::class)
        fun readAllBytes(input: SourceInputStream): ByteArray {
            val deque = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
            var size = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // 2147483639 is Int.MAX_VALUE - 8. It is the cap on the total bytes read, and the last
            // chunk is trimmed so the total never passes it.
            while (totalRead < 2147483639) {
                val bufferSize = minOf(size, 2147483639 - totalRead)
                val chunk = ByteArray(bufferSize)
                deque.add(chunk)
                var bufferOffset = 0
                // A read returning 0 just loops again. Only -1 ends the stream.
                while (bufferOffset < bufferSize) {
                    val bytesRead = input.read(chunk, bufferOffset, bufferSize - bufferOffset)
                    // On end of stream, the drain keeps only totalRead bytes, so unused space in
                    // the current chunk is dropped. If input is empty, this gives an empty array.
                    if (bytesRead == -1) return drainByteDeque(totalRead, deque)
                    bufferOffset += bytesRead
                    totalRead += bytesRead
                }
                // Chunks grow ×4 below 4096 and ×2 after: 128, 512, 2048, 8192, 16384. The Long
                // product is clamped to the Int range.
                val nextSize = (size.toLong()) * (if (size < 4096) 4L else 2L)
                size = when {
                    nextSize > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
                    nextSize < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
                    else -> nextSize.toInt()
                }
            }
            // The cap was reached, so one extra read tells exactly-full input apart from input
            // that is too large.
            return if (input.read() == -1) {
                drainByteDeque(2147483639, deque)
            } else {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        /** KRTスキーマ判定 */
        fun isKrtScheme(uri: Uri): Boolean {
            val scheme = uri.scheme
            // A null scheme gives false. The length 36 includes the four-character prefix, which
            // leaves 32 characters after it.
            return scheme != null && uo.w.M(scheme, "krt-", false) && scheme.length == 36
        }
    }
}
