/*
 * List row showing one linked-account provider as a switch. bind picks the label and icon for AU
 * or GOOGLE, sets the switch from attached, and reports clicks to the owner through onClick.
 */
package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.R
import app.binding.AbstractSwitchItemBinding
import listitem.BindableItem
import app.model3.AuthProvider

data class LoginSettingItem(
    val attached: Boolean,
    val userLinkedAccountProviderType: AuthProvider,
    val onClick: (AuthProvider, Boolean) -> Unit
) : BindableItem<AbstractSwitchItemBinding>() {
    override val layoutRes get() = R.layout.list_item_login_setting

    override fun bind(binding: AbstractSwitchItemBinding) {
        val context = binding.root.context
        binding.apply {
            when (userLinkedAccountProviderType) {
                AuthProvider.AU -> {
                    name.text = context.getString(R.string.login_setting_auid)
                    icon.setImageResource(R.drawable.ic_auid_login)
                }
                AuthProvider.GOOGLE -> {
                    name.text = context.getString(R.string.login_setting_google)
                    icon.setImageResource(R.drawable.ic_google_sign_in)
                }
            }
            toggle.isChecked = attached
            // Clicks on the divider view, not the toggle, report the requested new state, the
            // inverse of attached: an attached row sends false.
            divider.setOnClickListener { onClick(userLinkedAccountProviderType, !attached) }
            executePendingBindings()
        }
    }
}
