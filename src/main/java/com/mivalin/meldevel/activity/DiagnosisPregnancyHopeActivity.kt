/*
 * Shows the pregnancy-hope step of the diagnosis flow and passes the DiagnosisPregnancyState it
 * was started with on to a PregnancyHopeFragment. The state arrives as the "pregnancy_state"
 * intent extra and is forwarded under the same argument key, so the fragment reads exactly what
 * the caller sent. Back moves the task to the background instead of finishing.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.client.core.base.BaseActivity
import app.client.core.databinding.ActivityDiagnosisPregnancyHopeBinding
import app.client.core.enums.DiagnosisPregnancyState
import app.client.core.enums.ScreenName
import app.client.core.fragment.PregnancyHopeFragment
import com.mivalin.meldevel.R

class DiagnosisPregnancyHopeActivity : BaseActivity() {

    /**
     * Lazy because an activity's intent is only set once it is attached; the cast throws if the
     * extra is missing or is not a DiagnosisPregnancyState.
     */
    private val pregnancyStateLazy = lazy {
        intent.getSerializableExtra("pregnancy_state") as DiagnosisPregnancyState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDiagnosisPregnancyHopeBinding>(this,
                R.layout.activity_diagnosis_pregnancy_hope)

        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val pregnancyState = pregnancyStateLazy.value
            val fragment: Fragment = PregnancyHopeFragment()
            val bundle = Bundle()
            bundle.putSerializable("pregnancy_state", pregnancyState)
            fragment.arguments = bundle
            transaction.replace(R.id.diagnosis_pregnancy_hope_content, fragment)
            transaction.commit()
        }

        tracker().logScreen(ScreenName.HOPE_DIAGNOSIS)
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }
}
