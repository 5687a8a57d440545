/*
 * Shows the due-date step of the diagnosis flow by hosting DueDateDiagnosisFragment and recording
 * the EXPECTED_DAY_DIAGNOSIS screen. Back moves the task to the background instead of leaving.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityDiagnosisDueDateBinding
import app.mobile.core.fragment.DueDateDiagnosisFragment
import app.mobile.core.tracking.Screen
import com.mivalin.meldevel.R

class DiagnosisDueDateActivity : BaseActivity() {

    override fun onBackPressed() {
        // 前の画面に戻らないようにする
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityDiagnosisDueDateBinding>(
                this,
                R.layout.activity_diagnosis_due_date
        )

        // The fragment is added only on first creation, since after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.diagnosis_due_date_content, DueDateDiagnosisFragment())
                commit()
            }
        }

        // Runs on every onCreate, so recreation records the screen again.
        getTracker().trackScreen(Screen.EXPECTED_DAY_DIAGNOSIS)
    }
}
