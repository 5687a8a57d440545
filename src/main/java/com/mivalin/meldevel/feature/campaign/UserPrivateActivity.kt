package com.mivalin.meldevel.feature.campaign

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.webview.WebViewActivity
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.util.view.DateSpinner
import com.mivalin.meldevel.util.view.HintSpinner
import kotlinx.coroutines.launch
import java.util.Calendar
import com.mivalin.meldevel.feature.campaign.saveUserProfile

/**
 * ユーザプロフィール設定画面: the private profile (name, address, phone, e-mail, birthday, prefecture,
 * job, marriage) that campaigns need. Opened from the settings menu, a deep link or a campaign post
 * ("referrer" extra).
 */
class UserPrivateActivity : HiltUserPrivateActivity() {

    // Injected by ActivityContextInjector (case 9).
    lateinit var updateUserUseCase: UpdateUserUseCase

    lateinit var accountService: UserRepositoryImpl

    lateinit var eventTracker: EventTracker

    /** Where the screen was opened from; null from the settings menu. */
    val referrerType: Lazy<ReferrerType?> = lazy {
        IntentCompat.getParcelableExtra(intent, "referrer", ReferrerType::class.java)
    }

    /**
     * Each of the three spinners treats the position equal to adapter.count (the hint) as "nothing
     * chosen": onCreate starts them there and editProfile rejects that position.
     */
    lateinit var prefectureSpinner: HintSpinner

    lateinit var marriageSpinner: HintSpinner

    lateinit var jobSpinner: HintSpinner

    val lastNameField: EditText by lazy { findViewById<EditText>(R.id.lastNameField) }

    val firstNameField: EditText by lazy { findViewById<EditText>(R.id.firstNameField) }

    val lastNameKanaField: EditText by lazy { findViewById<EditText>(R.id.lastNameKanaField) }

    val firstNameKanaField: EditText by lazy { findViewById<EditText>(R.id.firstNameKanaField) }

    val zipCodeField: EditText by lazy { findViewById<EditText>(R.id.zipCodeField) }

    val addressField: EditText by lazy { findViewById<EditText>(R.id.addressField) }

    val phoneNumberField: EditText by lazy { findViewById<EditText>(R.id.phoneNumberField) }

    val emailField: EditText by lazy { findViewById<EditText>(R.id.emailField) }

    /** Birthdays from 1900 up to today; the picker opens at 1990-01-01. */
    val birthdaySpinner: DateSpinner by lazy {
        findViewById<DateSpinner>(R.id.birthdaySpinner).apply {
            maxDate = Calendar.getInstance()
            minDate = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
            defaultDate = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 1) }.time
        }
    }

    // Prefectures in id order (1 to 47): position 0 is id 1.
    private val prefectures = Prefecture.entries.filter { it != Prefecture.Invalid }

    // Jobs in id order (0 to 5): the position is the id.
    private val occupations = User.Occupation.entries.filter { it != User.Occupation.Invalid }

    @Suppress("UNUSED_PARAMETER")
    fun editProfile(view: View) {
        val lastName = lastNameField.text.toString()
        val firstName = firstNameField.text.toString()
        val lastNameKana = lastNameKanaField.text.toString()
        val firstNameKana = firstNameKanaField.text.toString()
        val zipCode = zipCodeField.text.toString()
        val address = addressField.text.toString()
        val phoneNumber = phoneNumberField.text.toString()
        val email = emailField.text.toString()

        // Checked in this order, and only the first empty field is reported.
        listOf(
            R.string.user_private_last_name to lastName,
            R.string.user_private_first_name to firstName,
            R.string.user_private_last_name_kana to lastNameKana,
            R.string.user_private_first_name_kana to firstNameKana,
            R.string.user_private_zip_code to zipCode,
            R.string.user_private_address to address,
            R.string.user_private_phone_number to phoneNumber,
            R.string.user_private_email to email,
        ).forEach {
            if (it.second.isEmpty()) {
                showAlert(getString(R.string.user_private_input_required, getString(it.first)))
                return
            }
        }

        val pattern = Regex("^[\\-+.\\w]+@[\\-a-zA-Z0-9]+(\\.[\\-a-zA-Z0-9]+)*\\.[a-zA-Z]{2,6}$")
        if (!pattern.matches(email)) {
            showAlert(getString(R.string.email_validate_error))
            return
        }

        // A null date means no birthday was picked.
        val birthday = birthdaySpinner.date
        if (birthday == null) {
            showAlert(getString(R.string.birthday_alert))
            return
        }

        listOf(
            R.string.user_private_prefecture to prefectureSpinner,
            R.string.user_private_job to jobSpinner,
            R.string.user_private_marriage to marriageSpinner,
        ).forEach { (label, spinner) ->
            // Position adapter.count is the hint, so an untouched spinner fails here.
            if (spinner.selectedItemPosition == spinner.adapter.count) {
                showAlert(getString(R.string.user_private_select_required, getString(label)))
                return
            }
        }

        val calendar = Calendar.getInstance().apply { time = birthday }
        // Married is position 1 only, matching what onCreate restores.
        val marriageState =
            if (marriageSpinner.selectedItemPosition == 1) User.MarriageState.Married else User.MarriageState.Unmarried
        lifecycleScope.launch {
            saveUserProfile(
                zipCode = zipCode,
                prefecture = prefectures[prefectureSpinner.selectedItemPosition],
                firstName = firstName,
                firstNameKana = firstNameKana,
                lastName = lastName,
                lastNameKana = lastNameKana,
                address = address,
                phoneNumber = phoneNumber,
                email = Email(email),
                birthdayDate = Date.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                ),
                jobType = occupations[jobSpinner.selectedItemPosition],
                marriageState = marriageState,
            )
        }
    }

    private fun showAlert(message: String) {
        // A dialog is only shown while the activity is not finishing.
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .setCancelable(true)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_private)
        title = getString(R.string.edit_campaign_profile)

        prefectureSpinner = findViewById<HintSpinner>(R.id.prefectureSpinner).also { spinner ->
            spinner.setAdapterWithHint(prefectures.map { it.prefectureName.value })
            // Selection is set after the items, because adapter.count depends on them.
            spinner.setSelection(spinner.adapter.count)
        }
        jobSpinner = findViewById<HintSpinner>(R.id.jobSpinner).also { spinner ->
            spinner.setAdapterWithHint(resources.getStringArray(R.array.user_private_jobs).toList())
            spinner.setSelection(spinner.adapter.count)
        }
        marriageSpinner = findViewById<HintSpinner>(R.id.marriageSpinner).also { spinner ->
            spinner.setAdapterWithHint(resources.getStringArray(R.array.user_private_marriage).toList())
            spinner.setSelection(spinner.adapter.count)
        }

        val user = accountService.currentUser
        lastNameField.setText(user.privateName.lastName)
        firstNameField.setText(user.privateName.firstName)
        lastNameKanaField.setText(user.privateName.lastNameKana)
        firstNameKanaField.setText(user.privateName.firstNameKana)
        addressField.setText(user.address.value)
        phoneNumberField.setText(user.phoneNumber.value)
        emailField.setText(user.email.value)
        zipCodeField.setText(user.region.zipCode.value)

        // Unset values leave the field empty or the spinner on "nothing chosen".
        if (!user.birthday.date.isNow()) {
            birthdaySpinner.date = Calendar.getInstance().apply {
                clear()
                set(user.birthday.date.year, user.birthday.date.month - 1, user.birthday.date.days)
            }.time
        }
        when (user.marriageState) {
            User.MarriageState.Unmarried -> marriageSpinner.setSelection(0)
            User.MarriageState.Married -> marriageSpinner.setSelection(1)
            User.MarriageState.Invalid -> Unit
        }
        if (user.job != User.Occupation.Invalid) {
            jobSpinner.setSelection(occupations.indexOf(user.job))
        }
        if (user.region.prefecture != Prefecture.Invalid) {
            prefectureSpinner.setSelection(prefectures.indexOf(user.region.prefecture))
        }

        val termsLink = Link(getString(R.string.user_private_terms)).apply {
            textColor = ContextCompat.getColor(this@UserPrivateActivity, R.color.field_text)
            // Opens the terms page in WebViewActivity as a new task.
            setOnClickListener {
                startActivity(Intent(this@UserPrivateActivity, WebViewActivity::class.java).apply {
                    putExtra("url", "https://qa.service.example/terms")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
        LinkBuilder.on(findViewById<TextView>(R.id.privacyNote)).addLink(termsLink).build()

        eventTracker.trackPageView("/settings/private")
    }
}
