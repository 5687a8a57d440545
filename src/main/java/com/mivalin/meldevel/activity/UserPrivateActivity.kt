package com.mivalin.meldevel.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.ext.doOnFinish
import app.common.ext.logEvent
import app.common.ext.subscribeWithHandlers
import app.main.core.activity.BaseActivity
import app.main.core.constant.ApiErrorCode
import app.main.core.constant.JobType
import app.main.core.constant.MarriageStatus
import app.main.core.constant.PrefectureType
import app.main.core.date.BirthdayDefaultDate
import app.main.core.date.BirthdayMaxDate
import app.main.core.date.BirthdayMinDate
import app.main.core.di.AppComponent
import app.main.core.error.ErrorHandler
import app.main.core.exception.ApiException
import app.main.core.ui.dialog.ConfirmDialogFragment
import app.main.core.usecase.EditUserUseCase
import app.main.core.util.AlertOkListener
import app.main.core.util.DateUtils
import app.main.core.util.RegisteredEmailCancelAction
import app.main.core.util.RegisteredEmailConfirmAction
import app.main.core.util.trackScreen
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.UserEditRequest
import com.mivalin.meldevel.view.DateSpinner
import com.mivalin.meldevel.view.HintSpinner
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import java.util.Calendar

/**
 * ユーザプロフィール設定画面
 */
class UserPrivateActivity : BaseActivity() {

    /**
     * Each of the three spinners treats the position equal to adapter.count as "nothing chosen":
     * onCreate starts them there and editProfile rejects that position.
     */
    lateinit var prefectureSpinner: HintSpinner

    lateinit var marriageSpinner: HintSpinner

    lateinit var jobSpinner: HintSpinner

    lateinit var editUserUseCase: EditUserUseCase

    val lastNameField: EditText by lazy { findViewById<EditText>(R.id.lastNameField) }

    val firstNameField: EditText by lazy { findViewById<EditText>(R.id.firstNameField) }

    val lastNameKanaField: EditText by lazy { findViewById<EditText>(R.id.lastNameKanaField) }

    val firstNameKanaField: EditText by lazy { findViewById<EditText>(R.id.firstNameKanaField) }

    val zipCodeField: EditText by lazy { findViewById<EditText>(R.id.zipCodeField) }

    val addressField: EditText by lazy { findViewById<EditText>(R.id.addressField) }

    val phoneNumberField: EditText by lazy { findViewById<EditText>(R.id.phoneNumberField) }

    val emailField: EditText by lazy { findViewById<EditText>(R.id.emailField) }

    /**
     * Built once, on first access. DateSpinner takes Calendar bounds, so the max and min dates are
     * wrapped in Calendar instances; the default date is assigned as is.
     */
    val birthdaySpinner: DateSpinner by lazy {
        val maxCal = Calendar.getInstance()
        val minCal = Calendar.getInstance()
        maxCal.time = BirthdayMaxDate()
        minCal.time = BirthdayMinDate()

        findViewById<DateSpinner>(R.id.birthdaySpinner).apply {
            maxDate = maxCal
            minDate = minCal
            defaultDate = BirthdayDefaultDate()
        }
    }

    @Suppress("UNUSED")
    fun editProfile(view: View) {
        val listener = AlertOkListener
        val lastName = lastNameField.text.toString()
        val firstName = firstNameField.text.toString()
        val lastNameKana = lastNameKanaField.text.toString()
        val firstNameKana = firstNameKanaField.text.toString()
        val zipCode = zipCodeField.text.toString()
        val address = addressField.text.toString()
        val phoneNumber = phoneNumberField.text.toString()
        val email = emailField.text.toString()

        // This is built before any check runs but is only sent once every check below passes.
        // Prefecture positions are 0-based and ids start at 1, so position 0 sends 1. Job position
        // is sent as the id itself. Married is position 1 only, matching what onCreate restores.
        val request = UserEditRequest(
            phoneNumber = phoneNumber,
            email = email,
            address = address,
            zipCode = zipCode,
            firstNameKana = firstNameKana,
            lastNameKana = lastNameKana,
            firstName = firstName,
            lastName = lastName,
            prefectureType = 1 + prefectureSpinner.selectedItemPosition,
            jobType = jobSpinner.selectedItemPosition,
            isMarried = marriageSpinner.selectedItemPosition == 1
        )

        // Checked in this insertion order, and only the first empty field is reported.
        mapOf(
            "姓" to lastName,
            "名" to firstName,
            "姓（かな）" to lastNameKana,
            "名（かな）" to firstNameKana,
            "郵便番号" to zipCode,
            "住所" to address,
            "電話番号" to phoneNumber,
            "メールアドレス" to email
        ).forEach {
            // Whitespace-only input is not empty, so it passes this check.
            if (it.value.isEmpty()) {
                val message = "「" + it.key + "」を入力してください。"
                // A dialog is only shown while the activity is not finishing.
                if (!isFinishing) {
                    AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok), listener)
                        .setCancelable(true)
                        .show()
                }
                // Non-local return from the inline forEach, so this leaves editProfile and nothing
                // is sent.
                return
            }
        }

        val pattern = Regex("^[\\-+.\\w]+@[\\-a-zA-Z0-9]+(\\.[\\-a-zA-Z0-9]+)*\\.[a-zA-Z]{2,6}$")
        if (!pattern.matches(email)) {
            if (!isFinishing) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.email_validate_error)
                    .setPositiveButton(getString(R.string.ok), listener)
                    .setCancelable(true)
                    .show()
            }
            return
        }

        // A null date means no birthday was picked.
        val birthday = birthdaySpinner.date
        if (birthday == null) {
            if (!isFinishing) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.birthday_alert)
                    .setPositiveButton(getString(R.string.ok), listener)
                    .setCancelable(true)
                    .show()
            }
            return
        } else {
            request.birthday = DateUtils.format(birthday)
        }

        // スピナーの入力チェック
        listOf(Pair("都道府県", prefectureSpinner),
                Pair("お仕事", jobSpinner),
                Pair("ご結婚", marriageSpinner))
                .forEach { pair ->
                    val spinner = pair.second
                    // Position adapter.count is the "nothing chosen" state set in onCreate, so an
                    // untouched spinner fails here.
                    if (spinner.selectedItemPosition == spinner.adapter.count) {
                        val message = "「" + pair.first + "」を選択してください。"
                        if (!isFinishing) {
                            AlertDialog.Builder(this@UserPrivateActivity)
                                    .setMessage(message)
                                    .setPositiveButton(getString(R.string.ok), listener)
                                    .setCancelable(true)
                                    .show()
                        }
                        return
                    }
                }

        // Shown only after all checks pass; the dismissal is attached through doOnFinish rather
        // than in each handler.
        progressDialog().show()

        val obs = editUserUseCase.edit(request)
            .compose(bindToLifecycle())
            .doOnFinish { progressDialog().dismiss() }

        obs.subscribeWithHandlers({
            logEvent("EditUserPrivateInfo")
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            when (it) {
                is ApiException -> {
                    val errorCode = (it as? ApiException)?.errorCode
                    // An already registered email gets a confirm dialog instead of the generic
                    // error handling.
                    if (errorCode == ApiErrorCode.USER_ALREADY_REGISTERED_EMAIL.code) {
                        val dialog = ConfirmDialogFragment.newInstance("", getString(R.string.already_registered_email_dialog_description), getString(R.string.confirm), getString(R.string.cancel))
                        dialog.onPositiveClick = RegisteredEmailConfirmAction(dialog, this@UserPrivateActivity)
                        dialog.onNegativeClick = RegisteredEmailCancelAction(dialog)
                        dialog.show(supportFragmentManager, null)
                    } else {
                        ErrorHandler.handle(it, this)
                    }
                }
                else -> {
                    ErrorHandler.handle(it, this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_private)

        // These must be assigned before any code below uses the progress dialog, error handling or
        // editUserUseCase.
        val component = (MainApplication.getInstance().appComponent as AppComponent)
        errorHandler = component.errorHandlerProvider.get()
        connectionMonitor = component.connectionMonitorProvider.get()
        managedSubscriptions = component.managedSubscriptions()
        progressDialogBuilder = component.progressDialogBuilder()
        editUserUseCase = component.editUserUseCase()

        setupToolbar(getString(R.string.edit_campaign_profile))

        prefectureSpinner = findViewById<HintSpinner>(R.id.prefectureSpinner).also { spinner ->
            PrefectureType.spinnerLabels(this).let {
                spinner.setItems(it)
            }
            // Selection is set after setItems, because adapter.count depends on the items.
            spinner.setSelection(spinner.adapter.count)
        }

        jobSpinner = findViewById<HintSpinner>(R.id.jobSpinner).also { spinner ->
            JobType.spinnerLabels(this).let {
                spinner.setItems(it)
            }
            spinner.setSelection(spinner.adapter.count)
        }

        marriageSpinner = findViewById<HintSpinner>(R.id.marriageSpinner).also { spinner ->
            MarriageStatus.spinnerLabels(this).let {
                spinner.setItems(it)
            }
            spinner.setSelection(spinner.adapter.count)
        }

        // blockingSingle blocks until the only emitted item arrives. A null value throws here.
        val user = userRepository().fetchUser().blockingSingle().value!!

        lastNameField.setText(user.lastName)
        firstNameField.setText(user.firstName)
        lastNameKanaField.setText(user.lastNameKana)
        firstNameKanaField.setText(user.firstNameKana)
        addressField.setText(user.address)
        phoneNumberField.setText(user.phoneNumber)
        emailField.setText(user.email)

        // Nullable user fields are only applied when present. Otherwise the field stays empty or
        // the spinner stays on "nothing chosen".
        user.zipCode?.also {
            zipCodeField.setText(it)
        }

        user.birthday?.also {
            birthdaySpinner.date = DateUtils.parse(it)
        }

        user.isMarried?.also {
            // This reverses the mapping in editProfile: true is position 1 and false is position
            // 0.
            marriageSpinner.setSelection(if (it) 1 else 0)
        }

        user.jobType?.also {
            // Job id and spinner position are the same number.
            jobSpinner.setSelection(it.id)
        }

        user.prefectureType?.also {
            // Prefecture ids start at 1, so id 1 is position 0.
            prefectureSpinner.setSelection(it.id - 1)
        }

        val termsLink = Link(getString(R.string.terms)).apply {
            textColor = ContextCompat.getColor(this@UserPrivateActivity, R.color.field_text)
            // Opens the terms page in WebViewActivity as a new task.
            setOnClickListener {
                Intent(this@UserPrivateActivity, WebViewActivity::class.java)
                        .apply {
                            putExtra("url", "https://qa.service.example/terms")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.also {
                            startActivity(it)
                        }
            }
        }

        findViewById<TextView>(R.id.privacyNote).also { textView ->
            LinkBuilder.on(textView)
                    .addLink(termsLink)
                    .build()
        }

        tracker().trackScreen("/settings/private")
    }
}
