/*
 * Pages one DailyMessageFragment for each entry of dailyMessageList, and titles each tab with the
 * child's display birthday plus a suffix chosen by sex. getItem packs the message id, child id,
 * message type, target day and referrer into the arguments that ArgumentGetter reads back under
 * the same keys. Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's
 * fragment is resumed.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import app.model3.Gender
import com.mivalin.meldevel.R
import dailymessage.MessageType

class DailyMessagePagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val dailyMessageList: List<DailyMessage>,
    private val referrer: Bundle?,
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): String {
        val dailyMessage = dailyMessageList[position]
        val sex = dailyMessage.child.sex
        val title = dailyMessage.child.displayBirthday

        // Any sex code other than BOY and GIRL, including an unrecognised one, falls through to
        // the unknown suffix.
        if (sex == Gender.BOY.code) {
            return "$title${context.getString(R.string.daily_message_tab_suffix_boy)}"
        } else if (sex == Gender.GIRL.code) {
            return "$title${context.getString(R.string.daily_message_tab_suffix_girl)}"
        }
        return "$title${context.getString(R.string.daily_message_tab_suffix_unknown)}"
    }

    override fun getCount(): Int = dailyMessageList.size

    override fun getItem(position: Int): Fragment {
        val dailyMessage = dailyMessageList[position]
        val dailyMessageId = dailyMessage.dailyMessageApiResource.id
        val childId = dailyMessage.child.id
        val messageType = MessageType.fromId(dailyMessage.dailyMessageApiResource.messageType)
        val day = dailyMessage.dailyMessageApiResource.day

        val args = Bundle().apply {
            putInt("daily_message_id", dailyMessageId)
            putInt("child_id", childId)
            putSerializable("message_type", messageType)
            putInt("target_day", day)
            // Every page receives the referrer that was passed to the adapter, and it may be null.
            putBundle("referrer", referrer)
        }
        return DailyMessageFragment().apply { arguments = args }
    }
}
