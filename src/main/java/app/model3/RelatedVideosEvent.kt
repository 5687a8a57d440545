/*
 * Content target holding related videos plus a viewModel that must be assigned before reading.
 */
package app.model3

import com.mivalin.meldevel.feature.video.VideoViewModel

class RelatedVideosEvent(
    val videos: List<VideoViewModel>
) : ContentTarget() {
    lateinit var viewModel: VideoViewModel
}
