/*
 * A sealed base type whose companion holds unrelated static helpers: request-count updates on an
 * AtomicLong, stream reading into byte chunks, Coil image loading, a notification-channel check
 * and Intent builders for the article and web-view screens. readAllBytes queues growing chunks and
 * hands them to drainByteDeque, which joins them into one array holding only the bytes actually
 * read. addCapped and decrementRequested share one rule: Long.MAX_VALUE is never changed, and each
 * retries with compare-and-set until its update lands.
 */
package app.meldevel

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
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

        /** キャップ加算 */
        fun addCapped(requested: AtomicLong, amount: Long) {
            var produced: Long
            var next: Long
            // If another thread changes the count between get and compareAndSet, the loop rereads
            // and retries. A sum that overflows clamps to Long.MAX_VALUE, e.g. MAX_VALUE - 1 plus
            // 5 stores MAX_VALUE.
            do {
                produced = requested.get()
                if (produced == Long.MAX_VALUE) return
                next = produced + amount
                if (next < 0L) next = Long.MAX_VALUE
            } while (!requested.compareAndSet(produced, next))
        }

        /** 通知チャンネル有効判定 */
        fun isNotificationChannelEnabled(context: Context): Boolean {
            // True only when app notifications are on and the channel named by the string resource
            // exists with an importance other than IMPORTANCE_NONE; a missing channel yields null
            // and so false.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.areNotificationsEnabled()
                    && notificationManager.getNotificationChannel(context.getString(R.string.notification_channel_various_id))
                ?.let { it.importance != NotificationManager.IMPORTANCE_NONE } == true
        }

        /** 画像読み込み(エラーフォールバック付き) */
        fun loadCoilImageWithFallback(view: ImageView, url: String?, fallbackResId: Int?) {
            // A null resource id gives a null drawable, which is then used for placeholder, error
            // and fallback alike.
            val drawable: Drawable? = fallbackResId?.let { ContextCompat.getDrawable(view.context, it) }
            view.load(url) {
                transformations(CircleCropTransformation())
                placeholder(drawable)
                error(drawable)
                fallback(drawable)
            }
        }

        /** バイトデータ吸い出し */
        fun drainByteDeque(size: Int, deque: ArrayDeque<ByteArray>): ByteArray {
            // Joins queued chunks into an array of exactly size bytes; the chunks must hold at
            // least size bytes in total, or deque.remove throws NoSuchElementException. An empty
            // deque gives an empty array whatever size says.
            if (deque.isEmpty()) return ByteArray(0)
            var removed: ByteArray = deque.remove()
            // A first chunk of exactly size bytes is returned as it is, without copying.
            if (removed.size == size) return removed
            var remaining = size - removed.size
            // copyOf truncates or zero-pads the first chunk to size, and the loop fills from
            // offset size - remaining. E.g. size 300 with chunks of 128 and 512 bytes leaves
            // remaining 172, so 172 bytes of the second chunk land at offset 128.
            val result = Arrays.copyOf(removed, size)
            var copyLength: Int
            while (remaining > 0) {
                removed = deque.remove()
                copyLength = minOf(remaining, removed.size)
                System.arraycopy(removed, 0, result, size - remaining, copyLength)
                remaining -= copyLength
            }
            return result
        }

        /** 質問モデルデフォルト値取得 */
        fun getQuestions(): Questions = Questions.defaultValue.value

        /** リージョンモデルデフォルト値取得 */
        fun getRegion(): Region = Region.lazyDefault.value

        /** 記事Intent構築 */
        fun buildArticleIntent(context: Context, articleId: Long?): Intent {
            // When articleId is null, the string template ends the url extra with the text null.
            return Intent(context, ArticleActivity::class.java).apply {
                putExtra("arg_key_article_id", articleId)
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

        /** 減算キャップ */
        fun decrementRequested(requested: AtomicLong, amount: Long) {
            var current: Long
            var next: Long
            // E.g. current 3 minus amount 5 gives -2, which is reported and then stored as 0.
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) return
                next = current - amount
                // Producing more than was requested passes an IllegalStateException to
                // RxJavaPlugins.onError and stores 0 instead of a negative count.
                if (next < 0L) {
                    val illegalStateException = IllegalStateException("More produced than requested: $next")
                    RxJavaPlugins.onError(illegalStateException)
                    next = 0L
                }
            } while (!requested.compareAndSet(current, next))
        }

        /** 画像読み込み */
        fun loadRoundedCornerImage(view: ImageView, url: String?) {
            // adjustViewBounds lets the view take the loaded image's aspect ratio; Coil reads the
            // corner radius 4f in pixels.
            view.adjustViewBounds = true
            view.load(url) {
                transformations(RoundedCornersTransformation(4f))
            }
        }

        /** ImageViewに色を設定 */
        fun setTintColor(view: ImageView, colorResId: Int) {
            view.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, colorResId)
            )
        }

        /** 全バイト読み込み */
        @Throws(IOException::class)
        fun readAllBytes(input: InputStream): ByteArray {
            val deque = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is 128 bytes; chunks then grow fourfold
            // below 4096 and twofold after that: 128, 512, 2048, 8192, 16384.
            var size = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // Each chunk is queued before it is filled, so when read returns -1 the deque holds at
            // least totalRead bytes for drainByteDeque.
            while (totalRead < 2147483639) {
                val bufferSize = minOf(size, 2147483639 - totalRead)
                val chunk = ByteArray(bufferSize)
                deque.add(chunk)
                var bufferOffset = 0
                while (bufferOffset < bufferSize) {
                    val bytesRead = input.read(chunk, bufferOffset, bufferSize - bufferOffset)
                    // Empty input stops here on the first read with totalRead 0, which yields an
                    // empty array.
                    if (bytesRead == -1) return drainByteDeque(totalRead, deque)
                    bufferOffset += bytesRead
                    totalRead += bytesRead
                }
                val nextSize = (size.toLong()) * (if (size < 4096) 4L else 2L)
                size = when {
                    nextSize > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
                    nextSize < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
                    else -> nextSize.toInt()
                }
            }
            // Once the limit is reached, one extra read decides the outcome: end of stream returns
            // exactly that many bytes, and any further byte throws OutOfMemoryError.
            return if (input.read() == -1) {
                drainByteDeque(2147483639, deque)
            } else {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        /** KRTスキーマ判定 */
        fun isKrtScheme(uri: Uri): Boolean {
            val scheme = uri.scheme
            // Only schemes that start with krt- and are exactly 36 characters long, the prefix
            // plus 32 more, pass; a URI with no scheme fails.
            return scheme != null && scheme.startsWith("krt-") && scheme.length == 36
        }
    }
}
