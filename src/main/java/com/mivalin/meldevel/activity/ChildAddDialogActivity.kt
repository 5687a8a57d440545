package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import c.a.a.b.a.ChildBirthdayAddDialogFragment
import c.a.a.f.BaseActivity
import c.a.a.j.ChildAddSource

// 子供おしえてダイアログの DeepLink に対応した Activity
class ChildAddDialogActivity : BaseActivity() {

  /**
   * The callbacks are set at attach time, so a dialog the FragmentManager recreates after a
   * configuration change is wired again.
   */
  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)

    if (fragment is ChildBirthdayAddDialogFragment) {
      fragment.callback = ChildBirthdayCallback(this, fragment)
      fragment.dismissListener = object : ChildBirthdayAddDialogFragment.DismissListener {
        override fun onDismiss() {
          // Dismissing the dialog also closes this activity.
          onBackPressed()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val tag = ChildBirthdayAddDialogFragment::class.java.simpleName

    // The tag check prevents a second dialog when the fragment was restored.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
      ChildBirthdayAddDialogFragment.newInstance(ChildAddSource.DEEPLINK).show(supportFragmentManager, tag)
    }
  }

}
