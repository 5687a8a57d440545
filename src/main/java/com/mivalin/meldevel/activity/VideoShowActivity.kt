/*
 * Plays one HLS video whose id, title and URL come from the serializable "ARG_PARAMS" extra, shown
 * as the only item of a two-column grid. The player is built lazily: creating VideoItem in
 * onCreate forces it, loading the HLS source and registering an event listener and an analytics
 * listener, and onDestroy releases it. onPause records whether it was playing, calls c1(false) and
 * gives up audio focus; onResume calls c1(true) only if it had been playing and asks for transient
 * audio focus. Back presses pass the current position and a finish signal to positionSubject and
 * finishSubject.
 */
package com.mivalin.meldevel.activity

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.core.common.base.BaseActivity
import app.core.common.base.PlayerAnalyticsListener
import app.core.common.base.PlayerEventListener
import app.core.common.base.ProgressMonitor
import app.core.common.databinding.VideoItemBinding
import app.core.common.databinding.VideoShowBinding
import app.core.common.viewmodel.VideoShowViewModel
import app.core.common.viewmodel.factory.ViewModelFactory
import c.i.b.c.l1_2
import c.i.b.c.t1
import c.i.b.c.l2.s
import c.i.b.c.m2.e0
import c.i.b.c.m2.o
import c1.e.p0.b
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import kotlin.jvm.internal.Ref
import java.io.Serializable
import javax.inject.Inject

class VideoShowActivity : BaseActivity() {

    //region ###### properties ######

    // Dagger2
    @Inject lateinit var viewModelFactory: ViewModelFactory

    // View Components
    lateinit var binding: VideoShowBinding

    /**
     * Lazy so that the factory is injected in onCreate before the first access.
     */
    private val viewModel: VideoShowViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(VideoShowViewModel::class.java)
    }

    // Intent Parameter
    private val referrerBundle by lazy { intent.getBundleExtra("ARG_REFERRER") }

    // Audio Focus
    var audioManager: AudioManager? = null
    /**
     * Only set on API 26 and later, in onResume, so onPause can abandon the same request object.
     */
    var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Set true in onPause only if the player was playing and cleared in onResume after resuming,
     * so a video that was already stopped stays stopped.
     */
    private var wasPlaying = false
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange -> }

    //endregion ###########################

    //region ###### Streams ######

    private val durationSubject = b<Long>()
    private val positionSubject = b<Long>()
    private val finishSubject = b<Unit>()

    //endregion #####################

    //region ###### methods ######

    val player: t1 by lazy {
        val builder = t1.b(this)
        c.i.b.c.k2.k.g(!builder.q)
        builder.q = true
        val player = t1(builder)
        val dataSourceFactory = s(e0.B(this, "test"))
        val dataSource = HlsMediaSource.Factory(dataSourceFactory)
            .a(Uri.parse(intentParameter.hlsUrl))
        player.j(dataSource)

        val progressReceipt = b<Any>()
        val progressMonitor = ProgressMonitor(this, progressReceipt)
        progressMonitor()

        // One flag object starts false and is shared by both listeners below, so a change made by
        // one is seen by the other.
        val playerStarted = Ref.BooleanRef()
        playerStarted.element = false
        val playerListener = PlayerEventListener(this, player, progressMonitor, progressReceipt, playerStarted)
        player.W0(playerListener)

        val actualBitrateCalculator = PlayerAnalyticsListener(this, player, playerStarted)
        // 解析用リスナーを登録する（解放済みなら登録しない）
        val listeners = player.k_2.f
        if (!listeners.h) {
            listeners.e.add(o.c_2(actualBitrateCalculator, listeners.c))
        }

        // The lazy block returns the player only after the source and listeners are attached, so
        // no caller sees it half set up.
        player
    }

    /**
     * The cast throws if the extra is missing or of another type, and every access of the toolbar
     * title, the grid item and the HLS source depends on it.
     */
    val intentParameter: IntentParameter get() = intent.getSerializableExtra("ARG_PARAMS") as IntentParameter

    //endregion ####################

    //region ###### life cycle ######

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.getInstance().appComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_show)

        // initialize toolbar
        binding.toolbar.apply {
            title = intentParameter.title
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }

        // initialize RecyclerView
        val adapter = c.t.a.e<Nothing>()
        // Building VideoItem reads player, which creates the player and loads the HLS source
        // during onCreate.
        adapter.e(listOf(VideoItem(intentParameter, player)))
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false).apply {
            // Position 0, the single video item, spans both columns of the 2-column grid; any
            // later position would take one column, half the width.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    m1.a.a.d.a("getSpanSize: $position")
                    return if (position == 0) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        binding.recyclerView.apply {
            setAdapter(adapter)
            setLayoutManager(layoutManager)
            // With no item animator, rebinding the item runs without change animations.
            itemAnimator = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player created in onCreate; it must not be used after this.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // 再生中ならば再生を止める処理
        if (player.isPlaying) {
            wasPlaying = true
        }
        // c1(false) is called whether or not the player was playing; only wasPlaying records the
        // difference.
        player.c1(false)
        // handle audio focus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let {
                // Abandoning with the stored request matches the request made in onResume.
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            // Before API 26 focus is tied to the listener object, so the same focusChangeListener
            // must be passed here as in the request.
            audioManager?.abandonAudioFocus(focusChangeListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // 操作後に再生状態にする処理
        if (wasPlaying) {
            player.c1(true)
            wasPlaying = false
        }
        // handle audio focus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager = ContextCompat.getSystemService(this, AudioManager::class.java)?.let {
                // Transient gain is requested with media usage and music content type.
                val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).let {
                    val attrs = AudioAttributes.Builder().apply {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    }.build()

                    it.setAudioAttributes(attrs)
                }.build()
                it.requestAudioFocus(focusRequest)
                // Stored so that onPause can hand the same request to abandonAudioFocusRequest.
                this.audioFocusRequest = focusRequest
                it
            }
        } else {
            audioManager = ContextCompat.getSystemService(this, AudioManager::class.java)?.let {
                it.requestAudioFocus(
                    focusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
                it
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The position is read before release in onDestroy, while the player still holds it.
        positionSubject.onNext(player.currentPosition)
        finishSubject.onNext(Unit)
    }

    //endregion #####################

    //region ###### Classes ######

    data class IntentParameter(val id: Int, val title: String, val hlsUrl: String) : Serializable

    /**
     * Holds the parameters and the player shared with the activity; i supplies the item layout and
     * n binds the title and the player.
     */
    data class VideoItem(val parameter: IntentParameter, val player: l1_2) : c.t.a.n.a<VideoItemBinding>() {
        override fun i(): Int {
            return R.layout.list_item_video_show_video
        }

        override fun n(viewBinding: VideoItemBinding, position: Int) {
            viewBinding.videoTitle.text = parameter.title
            // c1(true) runs on every bind of this item, before the player is attached to the view.
            player.c1(true)
            viewBinding.video.player = player
        }
    }

    //endregion #################

    companion object {

        const val initialValue = 0

        @JvmStatic
        fun viewModelOf(activity: VideoShowActivity): VideoShowViewModel {
            return activity.viewModel
        }
    }

}
