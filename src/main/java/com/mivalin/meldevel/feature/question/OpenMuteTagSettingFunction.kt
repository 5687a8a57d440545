package com.mivalin.meldevel.feature.question

import android.content.Intent
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity

internal class OpenMuteTagSettingFunction(handler: BestAnswerHandler) : () -> Unit {
    private val handler = handler

    /**
     * Hides the menu first; requireActivity throws if the fragment is detached.
     */
    override operator fun invoke() {
        handler.fragment.apply {
            hideMenu()
            requireActivity().apply {
                startActivity(Intent(this, MuteTagSettingActivity::class.java))
            }
        }
    }
}
