/*
 * Shows the entry step of the diagnosis flow by placing a DiagnosisStartFragment in the content
 * container, and logs the start-diagnosis screen on each creation.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.client.core.base.BaseActivity
import app.client.core.databinding.ActivityDiagnosisStartBinding
import app.client.core.enums.ScreenName
import app.client.core.fragment.DiagnosisStartFragment
import com.mivalin.meldevel.R

class DiagnosisStartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDiagnosisStartBinding>(this,
                R.layout.activity_diagnosis_start)

        // Guarded so recreation reuses the restored fragment instead of adding a second one.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.diagnosis_start_content, DiagnosisStartFragment())
            transaction.commit()
        }

        tracker().logScreen(ScreenName.START_DIAGNOSIS)
    }

    /**
     * The activity is not finished, so it is still there when the task is brought forward again.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }
}
