/*
 * Static header row for the login-setting list; it supplies a layout and binds no data.
 */
package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.R
import app.binding.TextViewBaseBinding
import listitem.BindableItem

object LoginSettingHeaderItem : BindableItem<TextViewBaseBinding>() {
    override val layoutRes get() = R.layout.list_item_login_setting_header

    override fun bind(binding: TextViewBaseBinding) = Unit
}
