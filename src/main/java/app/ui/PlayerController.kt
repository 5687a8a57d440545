/*
 * Puts a muted ExoPlayer into a PlayerView and uses the view's position on screen to decide when
 * to load its HLS stream and whether it counts as visible. bindPlayer sets videoUrl and
 * referrerType. Only when the view model state is true does it add a PlayerEventListener and a
 * repeat mode, and then it replaces and releases the view's previous player. The static
 * checkVisibility then reads those shared fields together with loadedUrl and autoPlayEnabled,
 * prepares the stream when the view's top half overlaps the visible area, and sends true or false
 * on visibilitySubject.
 */
package app.ui

import android.graphics.Rect
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.video.VideoViewModel
import com.mivalin.meldevel.util.extension.createPlayer
import com.mivalin.meldevel.util.extension.prepareHls
import io.reactivex.disposables.CompositeDisposable

class PlayerController(
    val videoView: PlayerView,
    val thumbnailView: ImageView,
    val overlayView: ImageView?,
) {

    var ended = false

    val playingSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    val pausedSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    val readySubject = io.reactivex.subjects.PublishSubject.create<Unit>()

    val disposables = CompositeDisposable()

    /**
     * Replays the last value to new subscribers, and gets a value on every checkVisibility call
     * that passes the INVISIBLE check, even when the value repeats.
     */
    val visibilitySubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()

    var videoUrl = ""

    /**
     * Trails videoUrl until the stream is prepared, so each URL is prepared once; an empty
     * videoUrl is never prepared.
     */
    var loadedUrl = ""
    var autoPlayEnabled = false
    var referrerType: ReferrerType.QuestionShow? = null

    fun bindPlayer(
        viewModel: VideoViewModel,
        repeatMode: Int,
    ) {
        val context = videoView.context

        // A null or non-Boolean state counts as false, so no listener is added and the overlay is
        // shown.
        val property = viewModel.stateSubject.value as? Boolean ?: false

        val newPlayer = ExoPlayer.Builder(context).createPlayer(
            seekBackIncrementMs = 5000,
            seekForwardIncrementMs = 15000,
        )

        referrerType = ReferrerType.QuestionShow
        videoUrl = viewModel.currentVideo.hlsUrl.value

        overlayView?.visibility = if (property) View.GONE else View.VISIBLE

        newPlayer.volume = 0f

        if (property) {
            newPlayer.addListener(
                PlayerEventListener(
                    player = newPlayer,
                    viewModel = viewModel,
                    context = context,
                    controller = this
                ),
            )

            newPlayer.repeatMode = repeatMode
        }

        // Each bind releases the player the view held before, so only the new player stays
        // attached.
        videoView.player?.release()
        videoView.player = newPlayer
    }

    companion object{

        @JvmStatic
        fun checkVisibility(
            playerController: PlayerController,
            contentView: View? = null,
        ){
            val visibilitySubject = playerController.visibilitySubject
            val videoView = playerController.videoView
            // An INVISIBLE view sends nothing, so subscribers keep the last value; a GONE view is
            // still checked.
            if (videoView.visibility == View.INVISIBLE) {
                return
            }

            val activity = videoView.context
            val visibleRect =
                if (contentView == null) {
                    val windowManager = ContextCompat.getSystemService(activity, WindowManager::class.java) ?: return

                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)

                    // FIXME: 単にDiff
                    val heightDiff = 0
                    val statusBarHeightResourceId = activity.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android",
                    )
                    val statusBarHeight = activity.resources.getDimensionPixelSize(
                        statusBarHeightResourceId,
                    )

                    // Example: heightPixels 2000 with a 60px status bar gives a visible rect down
                    // to 1940, and a 600px-tall view gives an offset of 300 - 60 = 240.
                    val availableHeight = displayMetrics.heightPixels - statusBarHeight - heightDiff
                    Rect(
                        0,
                        0,
                        displayMetrics.widthPixels,
                        availableHeight,
                    ) to (videoView.height / 2 - statusBarHeight - heightDiff)
                } else {
                    Rect(contentView.left, contentView.top, contentView.right, contentView.bottom) to (videoView.height / 2)
                }
            val visibleRect2 = visibleRect.first
            val midone = visibleRect.second

            val location = IntArray(2)
            videoView.getLocationOnScreen(location)

            // This is a zero-height line at the view's middle. Rect.intersects compares strictly,
            // so it counts only when top < y < bottom; a view at y=1800 puts the line at 2040,
            // which is outside 1940.
            val viewRect = Rect(
                0,
                location[1] + midone,
                visibleRect2.right,
                location[1] + midone,
            )

            // Spans from the view's top edge to the middle line, so the same view (1800 to 2040)
            // overlaps 0 to 1940 and its stream gets prepared even though the midline is off
            // screen.
            val viewRect2 = Rect(
                0,
                location[1],
                visibleRect2.right,
                location[1] + midone,
            )

            val exoPlayer = videoView.player as? ExoPlayer
            if (exoPlayer != null) {
                if (Rect.intersects(visibleRect2, viewRect2)) {
                    if (playerController.videoUrl.isNotEmpty() && playerController.loadedUrl != playerController.videoUrl) {
                        exoPlayer.prepareHls(playerController.videoUrl, playerController.referrerType)
                        playerController.loadedUrl = playerController.videoUrl
                    }
                }
            }

            // An unreadable airplane setting defaults to 0 and counts as off, so only the value 1
            // blocks a true emission.
            if (Rect.intersects(visibleRect2, viewRect) && playerController.autoPlayEnabled && Settings.System.getInt(
                    MainApplication.instance.applicationContext.contentResolver,
                    Settings.Global.AIRPLANE_MODE_ON,
                    0,
                ) != 1
            ) {
                visibilitySubject.onNext(true)
            } else {
                visibilitySubject.onNext(false)
            }
        }

    }
}
