package com.mivalin.meldevel.feature.user

import android.content.DialogInterface
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

internal class UserEditDialogListener(
  private val activity: UserEditActivity,
  private val id: Int,
) : DialogInterface.OnClickListener {
  /**
   * which matters only for ids outside 0 to 4: item 0 launches the image picker, item 1 clears the
   * icon, others do nothing.
   */
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (id) {
      0 -> activity.finish()
      1 -> activity.validateAndSave()
      2, 3 -> activity.submit()
      4 -> {
        activity.preferences.openRegionSetting(activity, ReferrerType.EditUserProfile)
        activity.finish()
      }
      else -> when (which) {
        0 -> activity.imagePickerLauncher.launch(Unit)
        1 -> activity.viewModel.iconUrlSubject.onNext("")
      }
    }
  }
}
