/*
 * Handles results and events for the user edit activity and chooses its behaviour by id. Id 0
 * handles an edit error. Id 1 stores a verified user and refreshes the view model and the child
 * list. Id 2 decides whether leaving needs a confirmation. Any other id deletes the child at the
 * position carried by an IntHolder.
 */
package com.mivalin.meldevel.feature.user

import app.user.api.UserVerifyApiResponse
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.ArticleDialogClickListener
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.model3.ApiErrorCode
import network.api.showError
import app.counter.IntHolder
import api.error.ApiErrorException
import kotlinx.coroutines.runBlocking

internal class UserEditCallback(private val activity: UserEditActivity, private val id: Int) :
    Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (id) {
      0 -> {
        val e = p1 as Throwable
        if (e is ApiErrorException) {
          val code = ApiErrorCode.USER_ALREADY_REGISTERED_EMAIL.code
          // An already-registered email gets its own dialog and returns early, which skips the
          // generic error display below.
          if (e.errorCode == code) {
            val navigator = activity.preferences
            MaterialAlertDialogBuilder(activity, 0)
                .setMessage(R.string.already_registered_email_dialog_description)
                .setPositiveButton(R.string.confirm, ArticleDialogClickListener(navigator, activity))
                .setNegativeButton(R.string.cancel, null)
                .show()
            return
          }
        }
        activity.childAdapter.notifyDataSetChanged()
        showError(e, activity, null)
      }
      1 -> {
        val user = (p1 as UserVerifyApiResponse).user
        // runBlocking waits for the settings update to finish before the view model and the list
        // are refreshed.
        runBlocking { (activity.userRepository as UserRepositoryImpl).userDataStore.updateSettings(user) }
        activity.viewModel.updateFrom(user)
        activity.childAdapter.notifyDataSetChanged()
      }
      // Compares the request saved at load time with one rebuilt from the current inputs. If they
      // are equal, nothing has changed, so the activity closes without asking.
      2 -> if (activity.editRequest == activity.buildEditRequest()) {
        activity.finish()
      } else {
        MaterialAlertDialogBuilder(activity, 0)
            .setTitle(activity.getString(R.string.edit_not_saved_title))
            .setMessage(activity.getString(R.string.edit_not_saved_description))
            .setNegativeButton(
                activity.getString(R.string.yes),
                UserEditDialogListener(activity, 0),
            )
            .setPositiveButton(
                activity.getString(R.string.save_edit),
                UserEditDialogListener(activity, 1),
            )
            .setCancelable(true)
            .show()
      }
      else -> if (p1 is IntHolder) {
        // The position must be a valid index into children, or the lookup below throws.
        val position = p1.value
        val deletedChild = activity.viewModel.children[position]
        activity.viewModel.children.remove(deletedChild)
        activity.childAdapter.notifyDataSetChanged()
        // Only children that already exist on the server need to be removed there.
        if (deletedChild.id != null) {
          activity.viewModel.removedChildren.add(deletedChild)
        }
      }
    }
  }
}
