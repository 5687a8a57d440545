/*
 * Supplies values for the user edit activity by id: its cached view model, a new child adapter, or
 * the dismissal of the progress dialog.
 */
package com.mivalin.meldevel.feature.user

internal class UserEditLambda(private val activity: UserEditActivity, private val id: Int) :
    Function0<Any> {
  override fun invoke(): Any =
      when (id) {
        0 -> activity.cachedUserEditViewModel.value!!
        1 -> UserEditAdapter(activity.viewModel.children).apply {
          adLoader = com.amazon.device.ads.u(activity, 17)
        }
        2 -> activity.progressDialog.dismiss()
        else -> {
          activity.progressDialog.dismiss()
          // Stored so that UserEditCallback can later detect unsaved changes.
          activity.editRequest = activity.buildEditRequest()
          Unit
        }
      }
}
