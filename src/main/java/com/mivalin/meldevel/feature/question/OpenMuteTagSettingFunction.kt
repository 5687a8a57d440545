package com.mivalin.meldevel.feature.question

import android.content.Intent
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity

internal class OpenMuteTagSettingFunction(handler: BestAnswerHandler) : () -> Unit {
    private val handler = handler

    /**
     * The menu (the question's bottom sheet) closes itself first; requireActivity throws if the
     * fragment is detached.
     */
    override operator fun invoke() {
        handler.fragment.apply {
            requireActivity().apply {
                startActivity(Intent(this, MuteTagSettingActivity::class.java))
            }
        }
    }
}
