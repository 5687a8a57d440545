package adapter

import com.mivalin.meldevel.feature.login.LoginSettingHeaderItem
import com.mivalin.meldevel.feature.login.LoginSettingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The login setting list: the header row, then one row per linked-account provider.
 */
class LoginSettingAdapter : GroupAdapter<GroupieViewHolder>() {
    fun setData(accounts: List<LoginSettingItem>) {
        update(listOf(LoginSettingHeaderItem) + accounts)
    }
}
