/*
 * Compound view that inflates a data-bound layout, loads a photo from a URL with Coil and shows a
 * tap message. The init block reads imageUrl and showPhoto from XML attributes and builds a
 * NavigationTapState from the URL and the injected NavigationGestureRepository. That state is then
 * bound into the layout and decides the message visibility. Tapping the photo marks the state
 * tapped and then notifies the listener from setClickListener, passing that state. The URL and
 * both visibilities can also be changed later from code.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ViewNavigationTappedImageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavigationGestureRepository
import widget.NavigationTapClickListener
import widget.NavigationTapState

/**
 * 次に進む操作を促すリアクションを備えた ImageView
 */
@AndroidEntryPoint
class NavigationTappedImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val navigationTapMessage: TextView
    private val contentPhoto: ImageView
    private val contentView: View
    /**
     * Null until setClickListener is called; taps before then still mark the state tapped.
     */
    private var clickListener: NavigationTapClickListener? = null

    @Inject
    lateinit var navigationGestureRepository: NavigationGestureRepository

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ViewNavigationTappedImageBinding = ViewNavigationTappedImageBinding.inflate(inflater, this, true)
        // The bound layout is attached to this view. The findViewById lookups below
        // read from it.
        contentView = binding.root
        // Styled attributes must be recycled, which happens at the end of init after every read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.NavigationTappedImageView, 0, 0)
        val contentPhotoUrl = a.getString(R.styleable.NavigationTappedImageView_imageUrl)
        val showPhoto = a.getBoolean(R.styleable.NavigationTappedImageView_showPhoto, false)

        val state = NavigationTapState(contentPhotoUrl, navigationGestureRepository)
        binding.navigationTap = state
        navigationTapMessage = contentView.findViewById(R.id.navigation_tap_message)
        contentPhoto = contentView.findViewById(R.id.info_content_photo)
        // Only a non-null imageUrl starts a load; executePendingBindings applies the bound state
        // now rather than on the next frame.
        contentPhotoUrl?.run {
            setContentPhotoUrl(this)
            binding.executePendingBindings()
        }
        // showPhoto defaults to false, so the photo stays hidden unless the attribute sets it.
        setContentPhotoVisible(showPhoto)
        setNavigationTapMessageVisible(state.showTapMessage)
        contentPhoto.apply {
            // The tapped flag is set before the listener runs, so the listener receives the
            // updated state.
            setOnClickListener {
                (state.tap as TappedObservable).setTapped(true)
                clickListener?.onClick(this@NavigationTappedImageView, state)
            }
        }
        a.recycle()
    }

    fun setClickListener(clickListener: NavigationTapClickListener) {
        this.clickListener = clickListener
    }

    fun setContentPhotoUrl(url: String) {
        contentPhoto.let {
            // enqueue returns at once, and Coil sets the image into the ImageView when it arrives.
            it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).apply {
                        data(url)
                        target(it)
                    }.build()
            )
        }
    }

    fun setContentPhotoVisible(visible: Boolean) {
        // This hides or shows just the photo.
        contentPhoto.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNavigationTapMessageVisible(visible: Boolean) {
        navigationTapMessage.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
