/*
 * Lets the user edit name, profile text, icon, e-mail, birthday and children, and sends every
 * change in one request. onCreate sets up the toolbar and child list and, on a fresh start only,
 * fills the edit state from the current user and starts a verification call. validateAndSave runs
 * its checks in a fixed order and stops at the first dialog it shows; it calls submit only when
 * nothing is missing. submit builds the body with buildEditRequest and runs the edit request on
 * the io thread. A remote-config flag, held in isEmailRequiredFlow, decides both the notice text
 * and whether e-mail is enforced.
 */
package com.mivalin.meldevel.feature.user

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.feature.circle.top.compose.ResultHandler
import com.mivalin.meldevel.feature.concierge.ConciergeDialogClickListener as DialogClickListener
import com.mivalin.meldevel.feature.question.show.compose.ErrorHandler
import com.mivalin.meldevel.feature.setting.CallbackAdapter
import com.mivalin.meldevel.infra.network.api.user.UserApi
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.UserEditRemoteValue
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.extension.applyInsetsTo
import app.binding.AbstractChildListBinding
import dateformat.ApiDateFormatter
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import app.counter.EventBusHolder
import app.state.ImagePickerContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.ImageRepository
import app.repository.ResponseFetcher
import app.user.api.AddChild
import app.user.api.EditChild
import app.user.api.RemoveChild
import app.user.api.UserEditApiRequestBody
import timeformat.TimeFormats
import timeutil.DateUtils
import app.user.UserChangeAction
import app.user.UserEditor
import java.util.Date

class UserEditActivity : HiltBaseUserActivity() {

    lateinit var userRepository: ResponseFetcher
    lateinit var userEditUseCase: UserEditor
    lateinit var imageRepository: ImageRepository
    lateinit var userApi: UserApi
    lateinit var preferences: ActivityNavigator
    lateinit var tracker: AnalyticsTracker
    lateinit var remoteConfig: RemoteConfigRepository
    /**
     * Holds the edit state across recreation. onCreate pushes a new empty state only when there is
     * no saved bundle, and onSaveInstanceState pushes the live one.
     */
    lateinit var cachedUserEditViewModel: BehaviorSubject<UserEditState>

    lateinit var binding: AbstractChildListBinding

    lateinit var editRequest: UserEditApiRequestBody

    /**
     * Starts as false until updatePublishNotice writes the remote value. validateAndSave reads it,
     * and the collector in onCreate rewrites the notice from it.
     */
    private val isEmailRequiredFlow = MutableStateFlow(false)

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started; registering later throws.
     */
    val imagePickerLauncher =
        registerForActivityResult(ImagePickerContract(this), CallbackAdapter(this, 3)::onActivityResult)

    // The edit state and the child list adapter are created on first access
    private val viewModelLazy = lazy(UserEditLambda(this, 0))
    private val adapterLazy = lazy(UserEditLambda(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractChildListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.toolbar) {
            setTitle(R.string.edit_profile)
            setSupportActionBar(this)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(UserEditClickListener(this@UserEditActivity, 0))
        }
        enableEdgeToEdge()
        binding.root.applyInsetsTo(binding.appbar, binding.childListView)

        // After recreation nothing is pushed here, so the subject keeps the state last pushed in
        // onSaveInstanceState and in-progress edits are not overwritten by the stored user.
        if (savedInstanceState == null) {
            cachedUserEditViewModel.onNext(UserEditState())

            // blockingSingle blocks the main thread until the stream completes with exactly one
            // item and throws if it has none or more than one. The cast throws if the repository
            // is another implementation, and the !! below throws if the resource holds no value.
            val userFullResource =
                (userRepository as UserRepositoryImpl).observeUser().blockingSingle()
            val userResponse = userFullResource.value!!
            // Filled before the adapter is bound below, so the first bind of the list already
            // shows the user's data.
            viewModel.updateFrom(userResponse)

            progressDialog.show()
            // The request runs on the io thread; the dialog, the snapshot and the callbacks run on
            // the main thread.
            val verify = userApi.verifyRx()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { UserEditLambda(this, 3).invoke() }
                .compose(lifecycleProvider())
            verify.subscribe({ UserEditCallback(this, 1).invoke(it) }, ErrorHandler(22))
        }
        // setHasFixedSize(true) lets RecyclerView skip measuring itself again when items change,
        // which assumes the list's own size never depends on its content.
        binding.childListView.apply {
            setHasFixedSize(true)
            adapter = childAdapter
            layoutManager = LinearLayoutManager(this@UserEditActivity)
        }

        binding.saveButton.setOnClickListener(UserEditClickListener(this, 1))

        // The adapter is given the same state instance the activity edits, so rows added by
        // addChild show up after a notify call.
        childAdapter.also {
            it.viewModel = viewModel
            it.notifyDataSetChanged()
        }

        // An enabled callback replaces the default back handling, so a back press no longer
        // finishes the activity by itself; UserEditCallback decides what happens.
        onBackPressedDispatcher.addCallback(onBackPressed = { UserEditCallback(this@UserEditActivity, 2).invoke(this) })

        // This runs before the collector starts, so the StateFlow's first collected value is
        // already the remote one and the collector writes the same text again.
        updatePublishNotice()

        lifecycleScope.launch {
            isEmailRequiredFlow.collectLatest { result ->
                viewModel.notice = if (result) {
                    getString(R.string.error_required_not_publish)
                } else {
                    getString(R.string.not_publish)
                }
            }
        }
        // Both events are logged on every onCreate, including after recreation.
        tracker.trackPageView("/settings/account", "")
        tracker.trackEvent("EditUserProfileStart", mapOf())
    }

    override fun onResume() {
        super.onResume()
        val events = EventBusHolder.eventBus.compose(lifecycleProvider())
        events.subscribe({ UserEditCallback(this, 3).invoke(it) }, ErrorHandler(23))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The subject's latest value then becomes the live, edited state rather than the one built
        // in onCreate.
        cachedUserEditViewModel.onNext(viewModel)
    }

    /**
     * notifyDataSetChanged rebinds the whole list because the adapter is not told which position
     * was inserted.
     */
    fun addChild(view: View) {
        viewModel.children.add(ChildEditFormState(null))
        childAdapter.notifyDataSetChanged()
    }

    fun showIconSourceDialog(view: View) {
        // The !! throws if the subject has never received a value; updateFrom always supplies one.
        // With an icon set, the user chooses between picking and deleting; with none, the picker
        // opens directly.
        val isImageExist = viewModel.iconUrlSubject.value!!.isNotEmpty()
        if (isImageExist) {
            // setItems passes the tapped index to UserEditDialogListener(this, 5), so the order of
            // the two items below is the index order it receives.
            DialogBuilder(this, 0).setItems(
                arrayOf<CharSequence>(
                    getString(R.string.image_chooser_select_image),
                    getString(R.string.image_chooser_delete_image)
                ),
                UserEditDialogListener(this, 5)
            )
                .show()
        } else {
            imagePickerLauncher.launch(Unit)
        }
    }

    // Reads whether an e-mail address is mandatory and updates the notice text accordingly
    fun updatePublishNotice() {
        // The cast throws if the remote value does not come back as a Boolean.
        val isRequired = UserEditRemoteValue(
            remoteConfig.remoteConfig,
            "is_required_mail_address_for_profile_edit",
            0
        ).invoke() as Boolean
        isEmailRequiredFlow.update { isRequired }
        viewModel.notice = if (isRequired) {
            getString(R.string.error_required_not_publish)
        } else {
            getString(R.string.not_publish)
        }
    }

    /**
     * Blocking checks run in this order: missing required fields, e-mail format, half-filled
     * children. Next comes the born-child prompt, then optional-field warnings. Each step shows a
     * dialog and returns, so only one dialog appears per tap, and submit is reached only when none
     * fire.
     */
    fun validateAndSave() {
        val name = viewModel.name
        val profile = viewModel.profile
        val iconUrl = viewModel.iconUrlSubject.value
        val email = viewModel.email
        val isEmailRequired = isEmailRequiredFlow.value

        val errorItems = mutableListOf<Int>()
        val causeItems = mutableListOf<String>()
        if (name.isEmpty()) {
            errorItems.add(R.string.user_name)
            causeItems.add("name")
        }
        if (isEmailRequired && email.isEmpty()) {
            errorItems.add(R.string.email)
            causeItems.add("email")
        }
        if (errorItems.isNotEmpty()) {
            // Every missing item goes into one message. Example: with an empty name and a required
            // but empty e-mail, the result is the header, two line breaks, then "- " and the user
            // name label, then "- " and the e-mail label, each on its own line.
            val message = errorItems.fold(
                getString(R.string.error_required_input_item) + "\n\n"
            ) { acc, next -> acc + "- ${getString(next)}" + "\n" }

            // A dialog shown on a finishing activity can fail for lack of a valid window, so it is
            // skipped; the analytics event below is still sent.
            if (!isFinishing) {
                DialogBuilder(this, 0)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.ok), DialogClickListener(4))
                    .setCancelable(true)
                    .show()
            }

            tracker.trackEvent(
                "EditProfileRequiredAlert",
                mapOf("Cause" to causeItems)
            )
            return
        }

        // The format is checked when e-mail is required or when anything was typed, so an empty
        // optional address passes.
        if (isEmailRequired || email.isNotEmpty()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(Email(email).cachedLazy).matches()) {
                val message = getString(R.string.email_validate_error)
                if (!isFinishing) {
                    DialogBuilder(this, 0)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok), DialogClickListener(4))
                        .setCancelable(true)
                        .show()
                }
                return
            }
        }

        // Only the first half-filled child is reported, since the method returns at it.
        for (child in viewModel.children) {
            // A child without an id is new; it is complete only with both birthday and sex
            val childState = if (child.id != null) {
                ChildSaveKind.Saved
            } else if (child.birthday == null && child.sex == null) {
                ChildSaveKind.Empty
            } else if (child.birthday != null && child.sex != null) {
                ChildSaveKind.Added
            } else {
                ChildSaveKind.Adding
            }
            if (childState == ChildSaveKind.Adding) {
                // The message names the missing field. Example: a birthday set with no sex gives
                // the gender message; a sex set with no birthday gives the birthday message.
                val sexMessage = if (child.sex == null) {
                    getString(R.string.error_required_gender)
                } else {
                    getString(R.string.error_required_birthday)
                }
                val message = sexMessage + getString(R.string.error_exists_child_information)
                if (!isFinishing) {
                    DialogBuilder(this, 0)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok), DialogClickListener(4))
                        .setCancelable(true)
                        .show()
                }
                return
            }
        }

        // Warnings do not block saving. They are gathered into one confirmation, and only after
        // all blocking checks have passed.
        val warningItems = mutableListOf<Int>()
        if (viewModel.birthdaySubject.value == null) {
            warningItems.add(R.string.user_birthday)
        }
        if (iconUrl == "") {
            warningItems.add(R.string.user_icon)
        }
        if (profile.isEmpty()) {
            warningItems.add(R.string.user_profile)
        }
        // When e-mail is required, an empty address was already rejected above, so it is listed
        // here only as an optional field.
        if (!isEmailRequired) {
            if (email.isEmpty()) {
                warningItems.add(R.string.email)
            }
        }
        // An unborn child whose edited birthday has already passed is probably born now
        for (child in viewModel.children) {
            val resource = child.resource
            if (resource != null && !resource.isBorn) {
                val birthday = child.birthday
                if (birthday != null && DateUtils.elapsedDays(birthday) >= 0 &&
                    DateUtils.elapsedDays(TimeFormats.toDate(resource.birthday)) < 0
                ) {
                    val message1 =
                        getString(R.string.edit_profile_seems_born_child_popup_title)
                    val message2 =
                        getString(R.string.edit_profile_seems_born_child_popup_description)
                    // "Yes" goes to UserEditDialogListener(this, 2) and "no" only closes the
                    // dialog. Returning here means the optional-field warnings are not shown in
                    // the same pass.
                    DialogBuilder(this, 0)
                        .setTitle(message1)
                        .setMessage(message2)
                        .setNegativeButton(getString(R.string.no), null)
                        .setPositiveButton(
                            getString(R.string.yes),
                            UserEditDialogListener(this, 2)
                        )
                        .setCancelable(true)
                        .show()
                    return
                }
            }
        }

        if (warningItems.isNotEmpty()) {
            // Example: with no birthday and an empty profile, the message is the header, then "- "
            // and the birthday label, then "- " and the profile label, a blank line, and then the
            // save confirmation text.
            val message = warningItems.fold(
                getString(R.string.error_required_following_input_item) + "\n\n"
            ) { acc, next -> acc + "- ${getString(next)}" + "\n" }
            val message2 = getString(R.string.confirm_save)
            val totalMessage = message + "\n" + message2

            // "Modify" just closes the dialog so the user can keep editing. "Save" goes to
            // UserEditDialogListener(this, 3).
            DialogBuilder(this, 0)
                .setTitle(getString(R.string.confirm))
                .setMessage(totalMessage)
                .setNegativeButton(getString(R.string.modify), null)
                .setPositiveButton(getString(R.string.save), UserEditDialogListener(this, 3))
                .setCancelable(true)
                .show()

            tracker.trackEvent("EditProfileOptionalAlert", mapOf())

            return
        }

        submit()
    }

    /**
     * Builds the body as follows: removed rows with an id become RemoveChild, Saved rows become
     * EditChild, and Added rows become AddChild. Empty and Adding rows are left out;
     * validateAndSave has already stopped on any Adding row.
     */
    fun buildEditRequest(): UserEditApiRequestBody {
        val name = viewModel.name
        val profile = viewModel.profile
        val icon = viewModel.iconUrlSubject.value
        val email = viewModel.email
        val birthday = viewModel.birthdaySubject.value

        // The user's birthday in API format, or null when none is set.
        val b64 = if (birthday != null) ApiDateFormatter.format(birthday) else null
        // Removed rows without an id were never stored, so there is nothing to delete and they are
        // dropped.
        val removedChildren = viewModel.removedChildren.mapNotNull {
            if (it.id == null) {
                null
            } else {
                RemoveChild(it.id!!)
            }
        }
        val savedChildren = viewModel.getChildrenByState(ChildSaveKind.Saved)
            .mapNotNull {
                // A saved child missing sex or isBorn is left out of the edit list entirely rather
                // than sent in part.
                if (it.id == null || it.sex == null || it.isBorn == null) {
                    null
                } else {
                    // A saved child whose birthday has passed is marked as born
                    val childBirthday = it.birthday
                    if (childBirthday != null && it.isBorn != true &&
                        DateUtils.elapsedDays(childBirthday) >= 0
                    ) {
                        // This writes to the form row itself, so the flag stays set on the state
                        // even if the request later fails.
                        it.isBorn = true
                    }
                    EditChild(
                        it.id!!,
                        ApiDateFormatter.format(it.birthday),
                        it.sex!!,
                        it.isBorn!!
                    )
                }
            }
        val addedChildren = viewModel.getChildrenByState(ChildSaveKind.Added)
            .mapNotNull {
                // Rows filtered as Added already have both birthday and sex, so this check only
                // narrows the nullable type for the !! below.
                if (it.sex == null) {
                    return@mapNotNull null
                }

                AddChild(ApiDateFormatter.format(it.birthday), it.sex!!)
            }
        return UserEditApiRequestBody(
            name = name,
            description = profile,
            image = icon,
            email = email,
            birthday = b64,
            addChildren = addedChildren,
            editChildren = savedChildren,
            removeChildren = removedChildren
        ).apply {
            // Every current row is checked, whatever its kind, and the flag is only set to true
            // here, never reset. Example: a row whose birthday was yesterday sets it.
            for (child in viewModel.children) {
                if (child.birthday?.before(Date()) == true) {
                    hasBornChild = true
                }
            }
        }
    }

    fun submit() {
        progressDialog.show()

        // The user is read before the edit, so ResultHandler receives the state from before the
        // change. This blocks and throws the same way as in onCreate.
        val user = (userRepository as UserRepositoryImpl)
            .observeUser()
            .blockingSingle().value!!

        val useCase = userEditUseCase
        val request = buildEditRequest()
        val onEdited = UserChangeAction(useCase, 0)
        val edited = (useCase.userRepository as UserRepositoryImpl).apiService.editRx(request)
            .doOnNext { onEdited(it) }
        val result = edited
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { UserEditLambda(this, 2).invoke() }
            .compose(lifecycleProvider())
        // Success goes to ResultHandler with this activity and the earlier user; errors go to
        // UserEditCallback with kind 0.
        result.subscribe(ResultHandler(29, this, user), { UserEditCallback(this, 0).invoke(it) })
    }

    /**
     * Both properties read the lazies declared above, so the first access creates the instance and
     * later ones return the same object; the cast throws if the lazy holds another type.
     */
    internal val childAdapter: UserEditAdapter
        get() = adapterLazy.value as UserEditAdapter

    val viewModel: UserEditState
        get() = viewModelLazy.value as UserEditState
}
