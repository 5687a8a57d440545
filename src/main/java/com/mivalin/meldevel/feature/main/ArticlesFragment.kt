/*
 * Inflates the articles layout through data binding and hands its root to the fragment manager as
 * this fragment's view. Each resume sets the logger's screen name and logs which instance resumed.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import databinding.ArticlesBinding
import logging.AppLogger as logger

class ArticlesFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<ArticlesBinding>(
            inflater,
            R.layout.articles,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        .run { root }

    override fun onResume() {
        super.onResume()
        logger.setScreenName("HomeScreen")
        // hashCode tells apart fragment instances that share this class in the log.
        logger.log("ArticlesFragment[${hashCode()}] call onResume().")
    }
}
