/*
 * Builds the values for VideoShowActivity's lazy properties, chosen by kind. Kind 0 gives the
 * referrer from the intent, and any other value gives a prepared player. The player gets a fresh
 * start subject and one finished flag shared by its two listeners.
 */
package com.mivalin.meldevel.feature.video

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.media3.exoplayer.ExoPlayer
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.extension.createPlayer
import com.mivalin.meldevel.util.extension.prepareHls
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Ref

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class VideoShowProvider(
    val kind : Int,
    val activity: VideoShowActivity
) : Function0<Any> {
    override fun invoke(): Any  {
        return when (kind) {
            0 ->  {
                // Without extras, a bundle holding Undefined is used. Extras that lack
                // ARG_REFERRER make requireNotNull throw IllegalArgumentException.
                val extras = activity.intent.extras
                requireNotNull(
                    BundleCompat.getParcelable(
                        extras ?: bundleOf("ARG_REFERRER" to ReferrerType.Undefined),
                        "ARG_REFERRER",
                        ReferrerType::class.java
                    )
                )
            }
            else -> {
                ExoPlayer.Builder(activity).createPlayer(5000L, 15000L).apply {
                    prepareHls(activity.parameter.hlsUrl, ReferrerType.VideoShow)
                    val playStartSubject = PublishSubject.create<Any>()
                    // Shared so that the seek listener and the playback listener agree on whether
                    // the current segment is already closed.
                    val isPlayFinished = Ref.BooleanRef()
                    // Subscribes for one emission on the fresh start subject before any listener
                    // can emit on it.
                    VideoShowActivity.observeOnce(playStartSubject, activity)
                    addListener(PlayerListener(activity, this, playStartSubject, isPlayFinished))
                    addAnalyticsListener(VideoSeekListener(this, activity, isPlayFinished))
                }
            }
        }
    }
}
