/*
 * Shows the pregnancy-confirmation step of the diagnosis flow: on first creation it puts a
 * PregnancyConfirmFragment into the layout's content container, logs the screen on every creation,
 * and answers Back by moving the whole task to the background instead of finishing.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.client.core.base.BaseActivity
import app.client.core.databinding.ActivityDiagnosisPregnancyConfirmBinding
import app.client.core.enums.ScreenName
import app.client.core.fragment.PregnancyConfirmFragment
import com.mivalin.meldevel.R

class DiagnosisPregnancyConfirmActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDiagnosisPregnancyConfirmBinding>(this,
                R.layout.activity_diagnosis_pregnancy_confirm)

        // Skipped on recreation, where the fragment manager restores the fragment itself and a
        // second add would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.diagnosis_pregnancy_confirm_content, PregnancyConfirmFragment())
            transaction.commit()
        }

        tracker().logScreen(ScreenName.PREGNANCY_DIAGNOSIS)
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }
}
