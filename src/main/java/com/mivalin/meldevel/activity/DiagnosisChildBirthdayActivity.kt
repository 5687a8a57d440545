/*
 * Shows the child-birthday step of the diagnosis flow, handing the optional pregnant child to
 * ChildBirthdayDiagnosisFragment. Depending on whether that child is present, one of two tracking
 * screens is recorded. Back moves the whole task to the background instead of returning to the
 * previous step.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityDiagnosisChildBirthdayBinding
import app.mobile.core.fragment.ChildBirthdayDiagnosisFragment
import app.mobile.core.tracking.Screen
import app.mobile.core.valueobject.PregnantChild
import com.mivalin.meldevel.R

class DiagnosisChildBirthdayActivity : BaseActivity() {

    /**
     * 妊娠中の子どもの情報（ない場合はnull）
     */
    private val pregnantChild: PregnantChild? by lazy {
        // Cast to a nullable type, so a missing extra gives null, and a null value switches the
        // tracked screen below.
        intent.getSerializableExtra("pregnant_child") as PregnantChild?
    }

    override fun onBackPressed() {
        // 前の診覆に戻らないようにする
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityDiagnosisChildBirthdayBinding>(
                this,
                R.layout.activity_diagnosis_child_birthday
        )

        // The fragment is added only on first creation and restored by the fragment manager
        // afterwards. The screen is tracked on every onCreate, including recreation.
        if (savedInstanceState == null) {
            val fragment: Fragment = ChildBirthdayDiagnosisFragment()
            val bundle = Bundle()
            bundle.putSerializable("pregnant_child", pregnantChild)
            fragment.arguments = bundle
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit()
        }

        if (pregnantChild == null) {
            getTracker().trackScreen(Screen.CHILD_BIRTHDAY_DIAGNOSIS)
        } else {
            getTracker().trackScreen(Screen.CHILD_BIRTHDAY_DIAGNOSIS_FOR_PREGNANT)
        }
    }


}
