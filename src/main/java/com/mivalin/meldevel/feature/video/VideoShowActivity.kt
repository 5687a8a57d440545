/*
 * Video screen that plays the intent's HLS stream as a single item in a two-span grid. The player
 * is built lazily by VideoShowProvider on first use, while onCreate creates the list item, and its
 * listeners feed the three subjects below. onPause stops playback and gives up audio focus.
 * onResume restarts playback only if it was running at the pause and requests transient audio
 * focus again. onDestroy releases the player.
 */
package com.mivalin.meldevel.feature.video

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.insets.ProtectionLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ActivityVideoShowBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.util2.AppUtils
import io.reactivex.subjects.PublishSubject

class VideoShowActivity : VideoShowActivityBase() {
    val viewModel by viewModels<VideoWatchViewModel>()
    /**
     * Read lazily from the ARG_REFERRER extra through VideoShowProvider, which falls back to
     * Undefined only when the intent has no extras at all.
     */
    private val referrerType by lazy { VideoShowProvider(0, this)() as ReferrerType }

    /**
     * Receives the player position in milliseconds each time playback starts.
     */
    val playStartSubject = PublishSubject.create<Any>()
    /**
     * Receives the position where a watched segment ends: on a stop, a seek, the end of the video
     * (the duration) or a back press.
     */
    val playFinishedSubject = PublishSubject.create<Any>()
    /**
     * Signals that viewing is over, either at the end of the video or on a back press.
     */
    val completedSubject = PublishSubject.create<Any>()

    lateinit var binding: ActivityVideoShowBinding
    var audioManager: AudioManager? = null
    var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Set in onPause only when the player was playing, and cleared in onResume once playback is
     * restored.
     */
    var wasPlayingBeforePause = false

    /**
     * Built on first access with its listeners attached and the HLS source prepared.
     */
    val player: ExoPlayer by lazy { VideoShowProvider(1, this)() as ExoPlayer }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes the current segment at the player's position and signals completion. The
        // toolbar's navigation button calls finish() directly and sends neither.
        val currentPosition = player.currentPosition
        playFinishedSubject.onNext(currentPosition)
        completedSubject.onNext(Unit)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)
        // Binds the views of activity_video_show; a missing required view fails with its resource name
        val view: View = layoutInflater.inflate(R.layout.activity_video_show, null, false)
        // Tracks the view being looked up, so the exception below names the first view that was
        // not found.
        var missingId = R.id.appbar
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            // The layout root must be a ProtectionLayout, and it is passed twice to the binding
            // constructor.
            val protectionLayout = view as ProtectionLayout
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                missingId = R.id.video_list
                val videoList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.video_list)
                if (videoList != null) {
                    binding = ActivityVideoShowBinding(protectionLayout, appbar, protectionLayout, toolbar, videoList)
                    setContentView(protectionLayout)
                    enableEdgeToEdge()
                    binding.root.applyInsetsTo(binding.appbar, binding.videoList)
                    with(binding.toolbar) {
                        title = parameter.title
                        setNavigationIcon(R.drawable.ic_back)
                        setNavigationOnClickListener { finish() }
                    }
                    val videoAdapter = GroupAdapter<GroupieViewHolder>()
                    // Adds the video item to the adapter, which notifies the inserted range; null
                    // groups are rejected before anything is added.
                    val groups: Collection<Group> = listOf(VideoItem(parameter, player))
                    videoAdapter.addAll(groups)
                    with(
                        binding.videoList
                    ) {
                        adapter = videoAdapter
                        // Two spans per row, with span sizes decided by VideoGridSpanSizeLookup.
                        layoutManager = GridLayoutManager(this@VideoShowActivity, 2).apply {
                            spanSizeLookup = VideoGridSpanSizeLookup()
                        }
                        // Turns off item change animations.
                        itemAnimator = null
                    }
                    // Returning here is the only way to skip the exception below.
                    return
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // Only a true value is recorded here, and it stays set until onResume consumes it.
        if (player.isPlaying) wasPlayingBeforePause = true
        // Clearing playWhenReady on a playing player makes the listener's not-playing callback
        // close the current segment.
        player.playWhenReady = false
        // Gives up the focus requested in the last onResume, if there was one.
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
    }

    override fun onResume() {
        super.onResume()

        // Resumes only if playback was running at the last pause, so a video the user paused stays
        // paused.
        if (wasPlayingBeforePause) {
            player.playWhenReady = true
            wasPlayingBeforePause = false
        }
        // A new transient focus request for media is built and made on every resume and kept for
        // onPause. If the system service is unavailable, no request is made.
        audioManager = ContextCompat.getSystemService(this, AudioManager::class.java)?.also { manager ->
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).apply {
                setAudioAttributes(
                    AudioAttributes.Builder().apply {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    }.build()
                )
            }.build().also {
                manager.requestAudioFocus(it)
                audioFocusRequest = it
            }
        }
    }

    /**
     * Read from the intent on every access. The cast throws if ARG_PARAMS is absent or holds
     * another type.
     */
    val parameter get() = intent.getSerializableExtra("ARG_PARAMS") as IntentParameter

    companion object {
        /**
         * take(1) ends the subscription after the subject's next item. The subscription is added
         * to the view model's disposables.
         */
        fun observeOnce(subject: PublishSubject<Any>, activity: VideoShowActivity) {
            subject.take(1).subscribe { activity.playStartSubject }.let {
                activity.viewModel.disposables.add(it)
            }
        }
    }
}
