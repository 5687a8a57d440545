/*
 * Inflates the notifications layout through data binding and returns its root as this fragment's
 * view. Each resume sets the screen name "HomeScreen", the same name the home and articles
 * fragments set, and logs which instance resumed.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import app.binding.NotificationsBinding
import logging.AppLogger as logger

class NotificationsFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<NotificationsBinding>(
            inflater,
            R.layout.notifications,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        .run { root }

    override fun onResume() {
        super.onResume()
        logger.setScreenName("HomeScreen")
        logger.log("NotificationsFragment[${hashCode()}] call onResume().")
    }
}
