/*
 * Shows the first-birth step of the diagnosis flow. It hands the pregnant child from the intent to
 * FirstBirthDiagnosisFragment and records the FIRST_BIRTH_DIAGNOSIS screen. Back moves the task to
 * the background instead of returning to the earlier step.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityDiagnosisFirstBirthBinding
import app.mobile.core.fragment.FirstBirthDiagnosisFragment
import app.mobile.core.tracking.Screen
import app.mobile.core.valueobject.PregnantChild
import com.mivalin.meldevel.R

class DiagnosisFirstBirthActivity : BaseActivity() {

    /**
     * 妊娠中の子どもの情報
     */
    private val pregnantChild: PregnantChild by lazy {
        // Cast to a non-null type, so a launch without the extra throws. It is read only inside
        // the first-creation branch, so the throw happens there.
        intent.getSerializableExtra("pregnant_child") as PregnantChild
    }

    override fun onBackPressed() {
        // 前の診覆に戻らないようにする
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityDiagnosisFirstBirthBinding>(
                this,
                R.layout.activity_diagnosis_first_birth
        )

        // Skipped after recreation because the fragment manager restores the fragment together
        // with its arguments.
        if (savedInstanceState == null) {
            val fragment: Fragment = FirstBirthDiagnosisFragment()
            val bundle = Bundle()
            bundle.putSerializable("pregnant_child", pregnantChild)
            fragment.arguments = bundle
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit()
        }

        // Tracked on every onCreate, recreation included.
        getTracker().trackScreen(Screen.FIRST_BIRTH_DIAGNOSIS)
    }
}
