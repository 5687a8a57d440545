/*
 * Shows the has-child step of the diagnosis flow by hosting HasChildDiagnosisFragment and
 * recording the HAS_CHILD_DIAGNOSIS screen. Back moves the task to the background.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityDiagnosisHasChildBinding
import app.mobile.core.fragment.HasChildDiagnosisFragment
import app.mobile.core.tracking.Screen
import com.mivalin.meldevel.R

class DiagnosisHasChildActivity : BaseActivity() {

    override fun onBackPressed() {
        // 前の画面に戻らないようにする
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityDiagnosisHasChildBinding>(
                this,
                R.layout.activity_diagnosis_has_child
        )

        // Adding the fragment only on first creation avoids a duplicate next to the one the
        // fragment manager restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, HasChildDiagnosisFragment())
                commit()
            }
        }

        // Runs on each onCreate, so recreation is tracked again.
        getTracker().trackScreen(Screen.HAS_CHILD_DIAGNOSIS)
    }
}
