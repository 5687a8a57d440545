/*
 * Handles taps from the my-page list adapter for MypageActivity, using that activity's view model,
 * fragment manager and resources. Most callbacks open another screen. Closing the campaign instead
 * changes and saves state, then redraws the list held here.
 */
package com.mivalin.meldevel.activity

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.R
import shared.main.app.activity.BornDialogNegativeAction
import shared.main.app.activity.BornDialogPositiveAction
import shared.main.app.adapter.MypageAdapter
import shared.main.app.model.CampaignVisibleState
import shared.main.app.model.Referrer
import shared.main.app.model.SubscribeType
import shared.main.app.ui.dialog.CommonDialogFragment
import shared.util.extension.Extensions

class MypageActionListener(
    private val list: RecyclerView,
    private val activity: MypageActivity
) : MypageAdapter.Listener {
    override fun onBornClick(
        position: Int,
        itemId: Int
    ) {
        // The dialog has an empty message; the positive action receives the row position and item
        // id, the negative one only the dialog.
        val fragment = CommonDialogFragment.newInstance(
            activity.getString(R.string.mypage_born_dialog_title),
            "",
            activity.getString(R.string.mypage_born_dialog_yes),
            activity.getString(R.string.mypage_born_dialog_cancel)
        ).apply {
            onNegativeClick = BornDialogNegativeAction(this)
            onPositiveClick = BornDialogPositiveAction(this, activity, position, itemId)
        }
        fragment.show(activity.supportFragmentManager, null)
    }

    override fun onLinkClick(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setToolbarColor(ContextCompat.getColor(activity, R.color.white))
            enableUrlBarHiding()
            // The !! throws if the back drawable cannot be loaded.
            setCloseButtonIcon(Extensions.drawableToBitmap(ContextCompat.getDrawable(activity, R.drawable.ic_back)!!))
        }.build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    override fun onCampaignClose() {
        // The closed flag is saved as well, so later loadContent calls skip campaign lookups and
        // stay Invisible; items are rebuilt before the adapter is notified.
        activity.viewModel.campaignVisibleState = CampaignVisibleState.Invisible
        activity.viewModel.pointRewardManager.pointRewardStore.run {
            val actions = load().copy(isClosedPointRewardView = true)
            save(actions)
        }
        activity.viewModel.createItems()
        list.adapter?.notifyDataSetChanged()
    }

    override fun onPremiumClick() {
        val activtiy: Activity = activity
        val default = SubscribeType.Default
        val referrer = Referrer.Mypage()
        val intent = PremiumSubscribeWebViewActivity.createIntent(activtiy, default, referrer)
        // The result comes back to the activity under request code 50006.
        activtiy.startActivityForResult(intent, 50006)
    }
}
