/*
 * Shows the screen that follows an email login request: the fragment inflates its layout through
 * data binding and routes the toolbar's navigation button to backListener.
 */
package com.mivalin.meldevel.feature.login.email.requested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import app.binding.ToolbarHeaderBindingBase
import app.ui.listener.BackListener

class LoginEmailRequestedFragment : Fragment() {

    /**
     * Must be assigned before the toolbar's navigation button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backListener: BackListener
    lateinit var binding: ToolbarHeaderBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToParent false, so the view comes back unattached and
        // the fragment manager adds it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.login_email_requested,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { backListener.onBack() }
    }
}
