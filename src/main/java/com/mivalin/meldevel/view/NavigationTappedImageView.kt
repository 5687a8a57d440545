/*
 * Compound view that inflates a data-bound layout into itself and reads an initial photo URL and
 * photo visibility from XML attributes. It loads the photo with Universal Image Loader. A
 * NavigationTapViewModel built from that URL is bound to the layout, decides whether the tap
 * message shows, and is passed with this view to the photo's click listener. Listeners set later
 * affect only later loads.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.shared.core.AppStyleables
import app.shared.core.databinding.ViewTapNavigationImageBinding
import app.shared.core.viewmodel.NavigationTapViewModel
import app.shared.core.widget.NavigationTapClickListener
import com.mivalin.meldevel.R
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

class NavigationTappedImageView(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated views become children of this layout and can be
     * found from it.
     */
    private val binding: ViewTapNavigationImageBinding = ViewTapNavigationImageBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    /**
     * The binding is attached to this view, and rootView is this view.
     */
    private val rootView: View = this

    /**
     * Read on each setContentPhotoUrl call. It is still null during init, so the attribute URL
     * loads without a listener.
     */
    private var imageLoadingListener: ImageLoadingListener? = null

    private val navigationTapMessage: TextView
    private val contentPhoto: ImageView
    private var clickListener: OnBitmapLoadedListener? = null

    init {
        val attrArray = context.obtainStyledAttributes(attrs, AppStyleables.navigationTappedImageView)
        // Index 0 is the photo URL, which may be null. Index 1 says whether the photo is shown,
        // and defaults to hidden.
        val contentPhotoUrl = attrArray.getString(0)
        val isContentPhotoVisible = attrArray.getBoolean(1, false)

        val viewModel = NavigationTapViewModel(contentPhotoUrl)
        binding.viewModel = viewModel

        navigationTapMessage = rootView.findViewById(R.id.navigation_tap_message)
        contentPhoto = rootView.findViewById(R.id.content_photo)

        // 初期URLがあれば画像を直接読み込む
        contentPhotoUrl?.run {
            setContentPhotoUrl(this)
            // Applies the view model's values to the layout immediately instead of waiting for the
            // next frame.
            binding.executePendingBindings()
        }

        // The photo stays hidden unless the attribute enables it, even when a URL was given.
        setContentPhotoVisible(isContentPhotoVisible)
        setNavigationTapMessageVisible(viewModel.navigationTapMessageVisible)
        contentPhoto.setOnClickListener(NavigationTapClickListener(this, viewModel))
        // Recycled only after every attribute has been read.
        attrArray.recycle()
    }

    fun setClickListener(listener: OnBitmapLoadedListener) {
        clickListener = listener
    }

    fun setContentPhotoUrl(url: String) {
        // Loads asynchronously into contentPhoto through an ImageViewAware wrapper, reporting to
        // whatever listener is current at call time.
        ImageLoader.getInstance().displayImage(url, ImageViewAware(contentPhoto), null, imageLoadingListener, null)
    }

    fun setContentPhotoVisible(visible: Boolean) {
        contentPhoto.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageLoadingListener(listener: ImageLoadingListener) {
        imageLoadingListener = listener
    }

    fun setNavigationTapMessageVisible(visible: Boolean) {
        navigationTapMessage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface OnBitmapLoadedListener {
        fun onBitmapLoaded(drawable: BitmapDrawable)
    }
}
