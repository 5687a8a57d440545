package com.mivalin.meldevel.feature.pointreward

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.model3.RewardType
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.WebViewActivity

/**
 * The check-in success dialog that the question screen shows after a check-in: the success image of
 * the day ("day") for the reward type ("campaign_type", by ordinal). A non-empty "url" (the check-in
 * response's page) gets a button that opens it in the app's web view.
 */
class PointRewardDialogFragment : DialogFragment() {
    private val day by lazy { PointRewardArguments(this, 0).invoke() as Int }
    private val url by lazy { PointRewardArguments(this, 1).invoke() as String }
    private val rewardType by lazy { PointRewardArguments(this, 2).invoke() as RewardType }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.fragment_point_reward_checkin_success_dialog, null)
        view.findViewById<ImageView>(R.id.success_image).load(rewardType.imageStorage.getSuccessUrl(day))
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.point_reward_success_dialog_title, day))
            .setView(view)
            .setPositiveButton(R.string.day_reward_dialog_close, null)
        if (url.isNotEmpty()) {
            builder.setNeutralButton(R.string.point_reward_success_dialog_open) { _, _ ->
                startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", url))
            }
        }
        return builder.create()
    }
}
