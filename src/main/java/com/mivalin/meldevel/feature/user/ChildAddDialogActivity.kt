package com.mivalin.meldevel.feature.user

import android.os.Bundle
import app.model3.ChildBirthdayPopupTrigger
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.logging2.BaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// 子供おしえてダイアログの DeepLink に対応した Activity
@AndroidEntryPoint
class ChildAddDialogActivity : ChildAddActivityBase() {

    /**
     * The listener is set at attach time, so a dialog the FragmentManager recreates after a
     * configuration change is wired again. Saving the child closes the dialog and this activity.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ChildAddDialogFragment) {
            fragment.listener = UserDataListener { handler ->
                lifecycleScope.launch {
                    progressDialog.show()
                    runCatching { handler.saveBirthday() }
                        .onSuccess {
                            handler.trackCompletion()
                            fragment.dismiss()
                            finish()
                        }
                        .onFailure { BaseUtils.showErrorSnackbar(this@ChildAddDialogActivity, null) }
                    progressDialog.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = ChildAddDialogFragment::class.java.simpleName
        // The tag check prevents a second dialog when the fragment was restored.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            ChildAddDialogFragment().apply {
                arguments = bundleOf("type" to ChildBirthdayPopupTrigger.DEEPLINK.ordinal)
            }.show(supportFragmentManager, tag)
        }
    }
}
