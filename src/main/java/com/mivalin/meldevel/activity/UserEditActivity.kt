/*
 * Android screen where the signed-in user edits their profile, icon and children, then saves the
 * changes through UserEditUseCase. On a fresh start, onCreate puts a new view model into a shared
 * BehaviorSubject and fills it from the cached user. It then refreshes the user from the server
 * and takes a request snapshot that back presses are compared against. Edits arrive through data
 * binding, ChildAdapter and RemoveChildEvent messages on RxBus, which all mutate the same view
 * model. Saving runs validateAndSave, which may show blocking or confirming dialogs, then
 * submitEdit, which sends buildRequest(). Photo picking is delegated to PhotoHelper, so every
 * lifecycle callback it needs must keep being forwarded.
 */
package com.mivalin.meldevel.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import core.app.main.activity.BaseActivity
import core.app.main.activity.DismissProgressAction
import core.app.main.activity.ImageUploadErrorHandler
import core.app.main.activity.ImageUploadSuccessHandler
import core.app.main.adapter.ChildAdapter
import core.app.main.api.ApiClient
import core.app.main.api.ErrorHandler
import core.app.main.constant.ErrorCode
import core.app.main.constant.ImageType
import core.app.main.databinding.ActivityUserEditBinding
import core.app.main.di.AppComponent
import core.app.main.event.RemoveChildEvent
import core.app.main.event.RxBus
import core.app.main.exception.ApiException
import core.app.main.ui.dialog.AlertDialogFragment
import core.app.main.usecase.UserEditUseCase
import core.app.main.util.DateFormatter
import core.app.main.util.DialogListeners
import core.app.main.util.EmailConflictNegativeListener
import core.app.main.util.EmailConflictPositiveListener
import core.app.main.util.ImageUtils
import core.app.main.util.PhotoHelper
import core.app.main.viewmodel.ChildModel
import core.app.main.viewmodel.UserEditViewModel
import core.common.util.AdUtils
import core.common.util.compareToToday
import core.common.util.doOnFinally
import core.common.util.subscribeEvent
import core.common.util.subscribeRequest
import io.reactivex.subjects.BehaviorSubject
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.AddChild
import com.mivalin.meldevel.entity.EditChild
import com.mivalin.meldevel.entity.RemoveChild
import com.mivalin.meldevel.entity.UserEditRequest
import com.mivalin.meldevel.http.ImageApi
import com.mivalin.meldevel.http.UserApi
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Depends on BaseActivity for progressDialog(), bindToLifecycle(), userRepository(),
 * analyticsTracker() and for the storage, resource and logger fields that onCreate assigns.
 */
class UserEditActivity : BaseActivity() {

    private lateinit var binding: ActivityUserEditBinding

    private lateinit var apiClient: ApiClient

    private lateinit var userEditUseCase: UserEditUseCase

    /**
     * The view model is read from this subject. onCreate pushes a new model only when there is no
     * saved state, so after recreation the screen relies on this subject still holding the model
     * that onSaveInstanceState pushed.
     */
    private lateinit var cachedUserEditViewModel: BehaviorSubject<UserEditViewModel>

    /**
     * The first access fixes the instance for the activity's lifetime, so later onNext calls don't
     * change which model this screen edits.
     */
    private val viewModel: UserEditViewModel by lazy {
        cachedUserEditViewModel.value
    }

    /**
     * Wraps the view model's own children list, so in-place changes to that list show up after
     * notifyDataSetChanged without rebuilding the adapter.
     */
    private val childAdapter by lazy {
        ChildAdapter(viewModel.children)
    }

    /**
     * Created at field initialisation with this activity. It only works because the result,
     * permission and state callbacks below forward to it.
     */
    private val photoHelper = PhotoHelper(this)

    /**
     * Stays null until the first verify call finishes. After a restore it is never set, so a back
     * press then always shows the unsaved-changes dialog.
     */
    private var initialRequest: UserEditRequest? = null

    /**
     * Called from the layout with the clicked view. It appends a blank child and redraws the whole
     * list.
     */
    fun addChild(view: View) {
        viewModel.children.add(ChildModel())
        childAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a picked image, it validates the file, decodes it sampled to 400, rotates it by the
        // angle from ImageUtils.getRotation and uploads it as a multipart body.
        photoHelper.onActivityResult(requestCode, resultCode, data, object : PhotoHelper.Callback {
            override fun onPicked(dstFileUri: Uri) {
                ImageUtils.validate(dstFileUri)

                val bitmap = ImageUtils.decodeSampled(dstFileUri, 400)
                val rotation = ImageUtils.getRotation(this@UserEditActivity, dstFileUri)
                val rotatedBitmap = ImageUtils.rotate(bitmap, rotation)

                progressDialog().show()

                // The text/plain part carries the USER_ICON type code, so the upload endpoint
                // knows which image this is.
                val type = RequestBody.create(MediaType.parse("text/plain"), ImageType.USER_ICON.type.toString())
                val part = ImageUtils.toPart(rotatedBitmap)

                // The progress dialog shown above is dismissed in the finally step on both success
                // and error, and the outcome is left to the upload handlers.
                apiClient.request(ImageApi::class.java).upload(type, part)
                        .doOnFinally(DismissProgressAction(this@UserEditActivity))
                        .compose(bindToLifecycle())
                        .subscribeRequest(ImageUploadSuccessHandler(this@UserEditActivity), ImageUploadErrorHandler(this@UserEditActivity))
            }

            override fun onFailed() {
                val ctx = this@UserEditActivity
                val message = ctx.getString(R.string.get_image_fail)

                // Skips the dialog while the activity is finishing, so it is never shown on a
                // window that is closing.
                if (!ctx.isFinishing) {
                    AlertDialog.Builder(ctx)
                            .setMessage(message)
                            .setPositiveButton(ctx.getString(R.string.ok), DialogListeners.DISMISS)
                            .setCancelable(true).show()
                }
            }

            // Cancelling the picker leaves the current icon unchanged.
            override fun onCancel() {
            }
        })
    }

    override fun onBackPressed() {
        // Relies on UserEditRequest equality. Only a request identical to the post-load snapshot
        // leaves the screen without asking. The negative "yes" button discards the edits, and the
        // positive button runs the full validation, which can open further dialogs.
        if (initialRequest == buildRequest()) {
            finish()
        } else {
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.edit_not_saved_title))
                    .setMessage(getString(R.string.edit_not_saved_description))
                    .setNegativeButton(getString(R.string.yes)) { _, _ -> finish() }
                    .setPositiveButton(getString(R.string.save_edit)) { _, _ -> validateAndSave() }
                    .setCancelable(true)
                    .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (MainApplication.getInstance().appComponent as AppComponent).let {
            localStorage = it.localStorageProvider.get()
            sessionStorage = it.userStorageProvider.get()
            resourceProvider = it.resourceProvider()
            eventLogger = it.eventLoggerProvider()
            apiClient = it.apiClientProvider.get()
            userEditUseCase = it.userEditUseCase()
            cachedUserEditViewModel = it.cachedViewModelProvider.get()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_edit)

        setToolbarTitle(getString(R.string.edit_profile))

        // The new model must be pushed before viewModel is first read, or the lazy would capture a
        // stale value. blockingSingle waits on the main thread for the cached user, and the !!
        // throws if it has no data.
        if (savedInstanceState == null) {
            cachedUserEditViewModel.onNext(UserEditViewModel())
            viewModel.setUser(userRepository().getUser().blockingSingle().data!!)

            progressDialog().show()

            // The finally block takes the snapshot on both success and failure. A failure is
            // silently ignored, so the screen keeps the cached data.
            apiClient.request(UserApi::class.java).verify()
                    .doOnFinally {
                        progressDialog().dismiss()
                        initialRequest = buildRequest()
                    }
                    .compose(bindToLifecycle())
                    .subscribeRequest({ (user) ->
                        user.run {
                            userRepository().saveUser(this)
                            viewModel.setUser(this)
                            childAdapter.notifyDataSetChanged()
                        }
                    }, {})
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = childAdapter
            layoutManager = LinearLayoutManager(this@UserEditActivity)
        }
        binding.saveButton.setOnClickListener { validateAndSave() }
        // On a restore, this is the first point where the adapter is created, using the restored
        // model.
        childAdapter.viewModel = viewModel
        childAdapter.notifyDataSetChanged()

        photoHelper.onClearListener = object : PhotoHelper.ClearListener {
            override fun onClear() {
                // An empty icon path is what validateAndSave treats as a missing icon, so clearing
                // the photo brings up the optional-items prompt on save.
                viewModel.iconPath.onNext("")
            }
        }

        analyticsTracker().trackScreen("/settings/account")

        AdUtils.logEvent("EditUserProfileStart")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoHelper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        RxBus.toObservable()
                .compose(bindToLifecycle())
                .subscribeEvent({ event ->
                    when (event) {
                        is RemoveChildEvent -> {
                            // Removes by the adapter position, and an out-of-range position
                            // throws. Only children with an id, meaning they were already saved,
                            // are recorded for deletion. For example, removing a child with id 42
                            // puts RemoveChild(42) into the next request, while a never-saved
                            // child just disappears.
                            val target = viewModel.children[event.position]
                            viewModel.children.remove(target)
                            childAdapter.notifyDataSetChanged()
                            if (target.id != null) {
                                viewModel.removedChildren.add(target)
                            }
                        }
                    }
                }, {})
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoHelper.onSaveInstanceState(outState)
        // Republishes the live model so a recreated activity reads this same instance from the
        // subject.
        cachedUserEditViewModel.onNext(viewModel)
    }

    private fun submitEdit() {
        progressDialog().show()
        // The user is read before the request so the analytics below can compare the children
        // before and after the save.
        val oldUser = userRepository().getUser().blockingSingle().data!!

        userEditUseCase.edit(buildRequest())
                .doOnFinally {
                    progressDialog().dismiss()
                }
                .compose(bindToLifecycle())
                .subscribeRequest({ response ->
                    finish()
                    // Runs after finish(). It reports whether the children changed and the counts
                    // before and after.
                    analyticsTracker().track("EditUserProfile", mapOf(
                            "IsEditChildren" to (oldUser.children != response.user.children),
                            "BeforeChildrenCount" to oldUser.children.size,
                            "AfterChildrenCount" to response.user.children.size
                    ))
                }, { e ->
                    if (e is ApiException && e.code() == ErrorCode.USER_ALREADY_REGISTERED_EMAIL.code) {
                        // A duplicate-email error opens a confirm or cancel fragment with an empty
                        // title. Any other error redraws the list and goes to the shared
                        // ErrorHandler.
                        val dialog = AlertDialogFragment.create(
                                "",
                                getString(R.string.already_registered_email_dialog_description),
                                getString(R.string.confirm),
                                getString(R.string.cancel))

                        dialog.onPositive = EmailConflictPositiveListener(dialog, this)
                        dialog.onNegative = EmailConflictNegativeListener(dialog)
                        dialog.show(supportFragmentManager, null)
                    } else {
                        childAdapter.notifyDataSetChanged()
                        ErrorHandler.handle(e, this)
                    }
                })
    }

    fun showIconSourceDialog(view: View) {
        photoHelper.showSourceDialog()
    }

    /**
     * Checks run in stages, and the first failing stage stops the save. The stages are the
     * required name, prefecture and email, then the email format, then children still being added,
     * then optional fields or the born-child prompt. For example, if both name and email are
     * empty, the message lists two items and the Cause array is ["name","email"].
     */
    private fun validateAndSave() {
        var errMsg: String

        val name = viewModel.name
        val profile = viewModel.profile
        val image = viewModel.iconPath.value
        val email = viewModel.email
        val prefectureId = viewModel.prefectureId.value

        val requiredItems = mutableListOf<String>()
        val inputCause = mutableListOf<String>()

        if (name == "") {
            requiredItems.add(getString(R.string.user_name))
            inputCause.add("name")
        }
        if (prefectureId == null) {
            requiredItems.add(getString(R.string.prefecture))
            inputCause.add("prefecture_id")
        }
        if (email == "") {
            requiredItems.add(getString(R.string.email))
            inputCause.add("email")
        }
        if (requiredItems.size > 0) {
            errMsg = "${getString(R.string.error_required_input_item)}\n\n"
            for (item in requiredItems) {
                errMsg += "- $item\n"
            }

            if (!isFinishing) {
                AlertDialog.Builder(this)
                        .setMessage(errMsg)
                        .setPositiveButton(getString(R.string.ok), DialogListeners.DISMISS)
                        .setCancelable(true)
                        .show()
            }

            // The analytics logging is best effort, so a JSONException is swallowed and the method
            // still returns.
            try {
                val paramJson = JSONObject()
                paramJson.put("Cause", JSONArray(inputCause))
                AdUtils.logEventWithParams("EditProfileRequiredAlert", paramJson)
            } catch (e: JSONException) {
            }
            return
        }

        // email validate
        val emailRegex = Regex("^[\\-+.\\w]+@[\\-a-zA-Z0-9]+(\\.[\\-a-zA-Z0-9]+)*\\.[a-zA-Z]{2,6}$")
        if (!email.matches(emailRegex)) {
            val emailErrorMsg = getString(R.string.email_validate_error)

            if (!isFinishing) {
                AlertDialog.Builder(this)
                        .setMessage(emailErrorMsg)
                        .setPositiveButton(getString(R.string.ok), DialogListeners.DISMISS)
                        .setCancelable(true)
                        .show()
            }
            return
        }

        // 追加中の子供がいたらエラーにする
        for (child in viewModel.children) {
            // Only the first child in the Adding state is reported. A null sex gives the gender
            // error, and otherwise the birthday is assumed to be what is missing.
            if (child.state() == ChildModel.State.Adding) {
                if (child.sex == null) {
                    errMsg = getString(R.string.error_required_gender)
                } else {
                    errMsg = getString(R.string.error_required_birthday)
                }
                val errorMsg = errMsg.plus(getString(R.string.error_exists_child_information))
                if (!isFinishing) {
                    AlertDialog.Builder(this)
                            .setMessage(errorMsg)
                            .setPositiveButton(getString(R.string.ok), DialogListeners.DISMISS)
                            .setCancelable(true)
                            .show()
                }
                return
            }
        }

        // These fields don't block the save. They only cause a confirmation prompt before
        // submitEdit.
        val emptyItems = mutableListOf<String>()
        if (viewModel.birthday.value == null) {
            emptyItems.add(getString(R.string.user_birthday))
        }
        if (image == "") {
            emptyItems.add(getString(R.string.user_icon))
        }
        if (profile == "") {
            emptyItems.add(getString(R.string.user_profile))
        }
        // True when any child has a stored record that is not marked born, an edited birthday for
        // which compareToToday() is 0 or more, and a stored birthday for which it is below 0.
        val isBornChild = viewModel.children.any { childModel ->
            val child = childModel.child
            val birthday = childModel.birthday
            child != null
                    && !child.isBorn
                    && birthday != null
                    && birthday.compareToToday() >= 0
                    && child.birthday.compareToToday() < 0
        }

        // The born-child prompt takes priority over the optional-items prompt, so both are never
        // shown together. Either one calls submitEdit only on its positive button.
        if (isBornChild) {
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.edit_profile_seems_born_child_popup_title))
                    .setMessage(getString(R.string.edit_profile_seems_born_child_popup_description))
                    .setNegativeButton(getString(R.string.no), null)
                    .setPositiveButton(getString(R.string.yes)) { _, _ -> submitEdit() }
                    .setCancelable(true)
                    .show()
        } else if (emptyItems.size > 0) {
            errMsg = "${getString(R.string.error_required_following_input_item)}\n\n"
            for (item in emptyItems) {
                errMsg += "- $item\n"
            }

            val message = StringBuilder(errMsg)
                    .appendLine()
                    .append(getString(R.string.confirm_save))
                    .toString()

            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.confirm))
                    .setMessage(message)
                    .setNegativeButton(getString(R.string.modify), null)
                    .setPositiveButton(getString(R.string.save)) { _, _ -> submitEdit() }
                    .setCancelable(true)
                    .show()

            // Logged when the prompt is shown, whatever the user then chooses.
            AdUtils.logEvent("EditProfileOptionalAlert")
        } else {
            submitEdit()
        }
    }

    /**
     * Used both for saving and for the unsaved-changes check, so it runs on every back press. The
     * map step below also writes isMother back into the ChildModel, so building a request can
     * change the model itself.
     */
    private fun buildRequest(): UserEditRequest {
        val name = viewModel.name
        val profile = viewModel.profile
        val iconPath = viewModel.iconPath.value
        val email = viewModel.email
        val prefecture = viewModel.prefectureId.value
        val birthday = viewModel.birthday.value?.let { DateFormatter.format(it) }

        // Deletions come only from removedChildren, which RemoveChildEvent fills.
        val removedChildIds = viewModel.removedChildren.mapNotNull { it.id }
        val deleteChildren = removedChildIds.map { RemoveChild(it) }
        // Saved children missing an id, sex or isMother are left out of the edit list without any
        // error.
        val editChildren = viewModel.childrenWith(ChildModel.State.Saved)
                .filter {
                    it.id != null && it.sex != null && it.isMother != null
                }
                .map {
                    val childBirthday = it.birthday
                    // A child whose birthday has compareToToday() of 0 or more and is not already
                    // marked isMother gets it set to true before the EditChild is built.
                    if (childBirthday != null && it.isMother != true && childBirthday.compareToToday() >= 0) {
                        it.isMother = true
                    }
                    EditChild(it.id!!, DateFormatter.format(it.birthday), it.sex!!, it.isMother!!)
                }

        // Added children without a sex are dropped. Validation has already stopped the save while
        // any child is still in the Adding state.
        val addChildren = viewModel.childrenWith(ChildModel.State.Added)
                .filter { it.sex != null }
                .map { AddChild(DateFormatter.format(it.birthday), it.sex!!) }

        // The arguments are positional, so their order must match UserEditRequest's constructor.
        // The nulls and the false fill parameters this screen does not set.
        return UserEditRequest(
                name,
                profile,
                iconPath,
                email,
                birthday,
                null,
                null,
                null,
                null,
                null,
                null,
                prefecture,
                null,
                null,
                null,
                false,
                null,
                null,
                addChildren,
                editChildren,
                deleteChildren,
                null,
                null
        ).apply {
            // Any child with a birthday before now sets mother to true. This step never sets it to
            // false, so otherwise it keeps the value given to the constructor.
            viewModel.children.forEach { childModel ->
                val childBirthday = childModel.birthday
                if (childBirthday != null && childBirthday.before(Date())) {
                    mother = true
                }
            }
        }
    }

    companion object {
        @Suppress("unused")
        private val TAG = UserEditActivity::class.java.simpleName
    }
}
