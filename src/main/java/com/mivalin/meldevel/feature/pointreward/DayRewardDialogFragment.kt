package com.mivalin.meldevel.feature.pointreward

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.model3.RewardType
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivalin.meldevel.R

/**
 * The daily check-in guide: shows the guide image of the day ("day") for the reward type
 * ("campaign_type", by ordinal) that the main screen passes when a check-in is due. Closing it calls [listener].
 */
class DayRewardDialogFragment : DialogFragment() {
    var listener: (() -> Unit)? = null

    private val day by lazy { PointRewardDayArgument(this, 0).invoke() as Int }
    private val rewardType by lazy { PointRewardDayArgument(this, 1).invoke() as RewardType }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.fragment_point_reward_checkin_guide_dialog, null)
        view.findViewById<ImageView>(R.id.guide_image).load(rewardType.imageStorage.getGuideUrl(day))
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.day_reward_dialog_title, day))
            .setView(view)
            .setPositiveButton(R.string.day_reward_dialog_close) { _, _ -> listener?.invoke() }
            .create()
    }
}
