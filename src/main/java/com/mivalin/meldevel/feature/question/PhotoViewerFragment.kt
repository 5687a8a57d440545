/*
 * Shows one photo full screen, loaded from the "photo_url" argument, and removes itself when its
 * button is pressed. onCreateView inflates and binds the layout, then onViewCreated applies
 * insets, starts the image load and sets the close click.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.PhotoPopupBindingBase
import coil.load
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets

class PhotoViewerFragment : Fragment() {
    private lateinit var binding: PhotoPopupBindingBase

    /**
     * Read lazily on first use. A missing argument throws, so the fragment must be created with a
     * "photo_url" string.
     */
    private val photoUrl by lazy {
        requireArguments().getString("photo_url") ?: error("not found photoUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_photo_viewer, container, false)
        binding = PhotoPopupBindingBase.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyWindowInsets()
        binding.photo.load(photoUrl)
        binding.button.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }
}
