/*
 * Binds a video header: it looks up a VideoPresenter shared per activity, builds a SimpleExoPlayer
 * and, when the autoplay setting and network allow it, prepares the HLS stream muted and looping.
 * updateVisibilityState checks whether the row's vertical midpoint is on screen and airplane mode
 * is off, then pushes true or false into shouldPlayVideo. k subscribes to that stream through two
 * 300 ms chains, and l pauses, rewinds and drops those subscriptions.
 */
package com.mivalin.meldevel.adapter.item

import android.content.Context
import android.graphics.Rect
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import c.o.a.b.d
import c.t.a.n.a
import c.t.a.n.b
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ListItemArticleVideoHeaderBinding
import com.mivalin.meldevel.di.viewmodel.ViewModelFactory
import com.mivalin.meldevel.entity.Video
import com.mivalin.meldevel.presenter.VideoPresenter
import com.mivalin.meldevel.repository.UserRepository
import com.mivalin.meldevel.util.AutoplaySetting
import com.mivalin.meldevel.util.NetworkType
import com.mivalin.meldevel.util.PlayerSettings
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.meldevel.extension.createSimpleExoPlayer
import com.meldevel.extension.networkType
import com.meldevel.extension.prepareUri
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Holds state shared across n, k, l and updateVisibilityState: n sets player and binding, and k
 * adds its subscriptions to disposables.
 */
class ArticleVideoHeaderItem(
    val video: Video,

    val viewModelFactory: ViewModelFactory,
    val userRepository: UserRepository,
    val listener: VideoClickListener
) : a<ListItemArticleVideoHeaderBinding>(), LifecycleObserver {

    /**
     * l calls clear rather than dispose, so this container still accepts the subscriptions made
     * the next time k runs.
     */
    val disposables = CompositeDisposable()
    /**
     * Replaced on every n call; l rewinds whichever player was assigned last and does nothing
     * while it is null.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Only updateVisibilityState feeds this, and the chains in k react only when a value differs
     * from the previous one.
     */
    val shouldPlayVideo = c1.e.p0.a<Boolean>()
    var binding: ListItemArticleVideoHeaderBinding? = null

    interface VideoClickListener {
        fun onVideoClick(video: Video)
    }

    /**
     * Subscribes only when autoplay is allowed for the current network. The blocking user load
     * needs a user value, because !! throws otherwise.
     */
    override fun k(viewHolder: b<ListItemArticleVideoHeaderBinding>) {
        val user = userRepository.loadUser().blockingSingle().value!!
        val context = viewHolder.f.root.context

        if (isAutoplayAllowed(context, user.autoplaySetting)) {
            shouldPlayVideo
                .distinctUntilChanged()
                .subscribe(ShouldPlayDelayConsumer(this, 300L))
                .addTo(disposables)

            // switchMap drops the inner source made for the previous value once a new distinct
            // value arrives, so only the latest decision reaches AutoplayConsumer.
            shouldPlayVideo
                .distinctUntilChanged()
                .switchMap(
                    ShouldPlayDelayFunction(300L)
                )
                .subscribe(AutoplayConsumer(this))
                .addTo(disposables)
        }
    }

    /**
     * Pauses, rewinds to 0 and disposes every subscription made by k.
     */
    override fun l(viewHolder: b<ListItemArticleVideoHeaderBinding>) {
        player?.apply {
            setPlayWhenReady(false)
            seekTo(0)
        }
        disposables.clear()
    }

    override fun i(): Int = R.layout.list_item_article_video_header

    override fun n(viewBinding: ListItemArticleVideoHeaderBinding, position: Int) {
        val binding = viewBinding
        this@ArticleVideoHeaderItem.binding = binding

        val context: Context = binding.rootLayout.context
        (binding.video.player as? SimpleExoPlayer)?.release()
        // ViewModelProviders.of needs the activity as its scope, so any other context makes the
        // method return right after releasing the old player.
        if (context !is AppCompatActivity) return

        // 記事のHLS URLとリスナーをSimpleExoPlayerにセットして再生
        val key = "${this@ArticleVideoHeaderItem::class.java.simpleName}_${VideoPresenter::class.java.simpleName}"
        // The key is built only from class names, so all items of this class in one activity share
        // one VideoPresenter, and currentVideo holds the video bound last.
        val videoPresenter = ViewModelProviders.of(context, viewModelFactory).get(key, VideoPresenter::class.java)
        videoPresenter.currentVideo = video
        val user = userRepository.loadUser().blockingSingle().value!!
        val isAutoplayAllowed = isAutoplayAllowed(context, user.autoplaySetting)
        // The cover shows exactly when the new player is left without media or a listener.
        binding.cover.isVisible = !isAutoplayAllowed
        player = createSimpleExoPlayer(SimpleExoPlayer.Builder(context)).apply {
            if (isAutoplayAllowed) {
                prepareUri(videoPresenter.currentHlsUrl, PlayerSettings.MAX_BITRATE)
                addListener(VideoPlayerListener(this@ArticleVideoHeaderItem, videoPresenter, context))
                setRepeatMode(Player.REPEAT_MODE_ONE)
                volume = 0F
            }
        }

        // サムネイル画像、タイトル、コピーライト
        binding.thumbnail.setImageDrawable(null)
        d.e().c(videoPresenter.currentVideo.thumbnailUrl, binding.thumbnail)
        binding.videoTitle.text = video.title
        binding.videoCopyright.text =
            context.getString(R.string.featured_video_copyright_format, video.copyright)

        // SimpleExoPlayerをPlayerViewにセット
        binding.video.player = player
        // 動画タップ時のリスナーをセット
        binding.video.videoSurfaceView?.setOnClickListener(VideoSurfaceClickListener(this))
    }

    fun updateVisibilityState() {
        val binding = this@ArticleVideoHeaderItem.binding
        binding ?: return
        binding.rootLayout ?: return

        val context = binding.rootLayout.context
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        wm?.run {
            val metrics = DisplayMetrics().also { defaultDisplay.getMetrics(it) }
            val screenRect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)

            val rect = IntArray(2).also {
                binding.rootLayout.getLocationOnScreen(it)
            }
            val thumbnailRect = Rect(
                0,
                rect[1] + (binding.rootLayout.height / 2),
                screenRect.right,
                rect[1] + (binding.rootLayout.height / 2)
            )
            // thumbnailRect has zero height at the row's midpoint, so this holds when 0 < midpoint
            // < screen height. For example, top 1700 and height 400 on a 1920 screen give a
            // midpoint of 1900, which counts as visible.
            val isVisible = Rect.intersects(screenRect, thumbnailRect)
            val isAirplaneModeOn = Settings.System.getInt(
                MainApplication.getInstance().applicationContext.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0
            ) == 1

            if (isVisible && !isAirplaneModeOn) {
                shouldPlayVideo.onNext(true)
            } else {
                shouldPlayVideo.onNext(false)
            }
        }
    }

    /**
     * ON always allows. OFF_EXCEPT_WIFI allows only when networkType is WIFI, and every other
     * setting denies.
     */
    fun isAutoplayAllowed(context: Context, autoplaySetting: AutoplaySetting): Boolean =
        autoplaySetting == AutoplaySetting.ON
            || (autoplaySetting == AutoplaySetting.OFF_EXCEPT_WIFI && context.networkType == NetworkType.WIFI)
}
