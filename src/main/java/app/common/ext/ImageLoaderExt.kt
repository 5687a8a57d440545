package app.common.ext

import android.widget.ImageView
import coil.ImageLoader
import coil.load

/** Loads the image at [url] into [view] with this loader. */
fun ImageLoader.displayImage(url: String, view: ImageView) {
    view.load(url, this)
}
