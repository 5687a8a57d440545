/*
 * Inflates the home layout through data binding and returns its root as this fragment's view. Each
 * resume sets the screen name "HomeScreen" and logs which instance resumed.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import databinding.HomeBinding
import logging.AppLogger as logger

class HomeFragment : Fragment() {

    /**
     * The container is passed for inflation only; attachToRoot is false because the fragment
     * manager attaches the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<HomeBinding>(
            inflater,
            R.layout.home,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        .run { root }

    override fun onResume() {
        super.onResume()
        logger.setScreenName("HomeScreen")
        logger.log("HomeFragment[${hashCode()}] call onResume().")
    }
}
