/*
 * Inflates the partner campaign layout through data binding and returns its root as this
 * fragment's view. Each resume sets the screen name "PartnerCampaignScreen" and logs which
 * instance resumed.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import databinding.PartnerCampaignBinding
import logging.AppLogger as logger

class PartnerCampaignFragment : Fragment() {

    /**
     * The root is inflated unattached; the fragment manager later places it in the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<PartnerCampaignBinding>(
            inflater,
            R.layout.partner_campaign,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        .run { root }

    override fun onResume() {
        super.onResume()
        logger.setScreenName("PartnerCampaignScreen")
        logger.log("PartnerCampaignFragment[${hashCode()}] call onResume().")
    }
}
