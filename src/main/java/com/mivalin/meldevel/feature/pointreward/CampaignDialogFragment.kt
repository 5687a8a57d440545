package com.mivalin.meldevel.feature.pointreward

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import app.model3.RewardType
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivalin.meldevel.R

/**
 * The point-reward campaign's invitation: shows the campaign's login guide image of the reward type
 * ("campaign_type", by ordinal) that the main screen passes.
 */
class CampaignDialogFragment : PointRewardBaseDialogFragment() {
    private val rewardType by lazy { RewardType.getEntries()[requireArguments().getInt("campaign_type", 0)] }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.fragment_point_reward_checkin_guide_dialog, null)
        view.findViewById<ImageView>(R.id.guide_image).load(rewardType.imageStorage.velmeNixGuideUrl)
        return MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.day_reward_dialog_close, null)
            .create()
    }
}
