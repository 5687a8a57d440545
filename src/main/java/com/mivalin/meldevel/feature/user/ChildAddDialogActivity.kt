/*
 * Hosts a ChildAddDialogFragment opened with the DEEPLINK trigger. When the fragment attaches, it
 * gets a ChildBirthdayCallback for saving, and its dismissal is routed to onBackPressed, which
 * closes this screen.
 */
package com.mivalin.meldevel.feature.user

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model3.ChildBirthdayPopupTrigger

// 子供おしえてダイアログの DeepLink に対応した Activity
class ChildAddDialogActivity : ChildAddActivityBase() {

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)

    if (fragment is ChildAddDialogFragment) {
      fragment.listener = ChildBirthdayCallback(this, fragment)
      fragment.dismissListener = object : ChildAddDialogFragment.DismissListener {
        override fun onDismiss() {
          onBackPressed()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val tag = ChildAddDialogFragment::class.java.simpleName

    // After recreation the fragment manager restores the dialog, so the tag check stops a second
    // copy, and onAttachFragment rewires the restored one.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
      ChildAddDialogFragment.newInstance(ChildBirthdayPopupTrigger.DEEPLINK).show(supportFragmentManager, tag)
    }
  }

}
