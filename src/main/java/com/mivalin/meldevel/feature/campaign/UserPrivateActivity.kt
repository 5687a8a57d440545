/*
 * Shows the profile form, fills it from the current user and saves the edited values. onCreate
 * fills three hint spinners, copies accountService.currentUser into the text fields, birthday and
 * spinners, and makes the terms text a link. editProfile runs checks in a fixed order: empty text
 * fields, email pattern, birthday, then spinners. The first failure shows an alert and returns.
 * Only when all checks pass does it turn spinner positions back into domain values through the
 * same prefectures and occupations lists onCreate used, then launch saveUserProfile. The spinners
 * are lateinit and assigned only in onCreate, so editProfile depends on onCreate having run.
 */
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

/**
 * ユーザプロフィール設定画面
 */
class UserPrivateActivity : HiltUserPrivateActivity() {

    // Injected by ActivityContextInjector (case 9).
    lateinit var updateUserUseCase: UpdateUserUseCase

    /**
     * Read once in onCreate for currentUser; as a lateinit it must be assigned before that line
     * runs.
     */
    lateinit var accountService: UserRepositoryImpl

    lateinit var eventTracker: EventTracker

    /** Where the screen was opened from; null from the settings menu. */
    val referrerType: Lazy<ReferrerType?> = lazy {
        // Null when the intent carries no "referrer" extra; the intent is read only on first
        // access.
        IntentCompat.getParcelableExtra(intent, "referrer", ReferrerType::class.java)
    }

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

    /**
     * Bounds: minimum 1 January 1900, maximum the moment of first access (the lazy block runs
     * once). Calendar months are 0-based, so JANUARY is 0.
     */
    val birthdaySpinner: DateSpinner by lazy {
        val maxCal = Calendar.getInstance()
        val minCal = Calendar.getInstance()
        minCal.set(1900, Calendar.JANUARY, 1)

        findViewById<DateSpinner>(R.id.birthdaySpinner).apply {
            maxDate = maxCal
            minDate = minCal
            defaultDate = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 1) }.time
        }
    }

    // Prefectures in id order (1 to 47): position 0 is id 1.
    private val prefectures = Prefecture.entries.filter { it != Prefecture.Invalid }

    // Jobs in id order (0 to 5): the position is the id.
    private val occupations = User.Occupation.entries.filter { it != User.Occupation.Invalid }

    /**
     * The View argument is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun editProfile(view: View) {
        // A null listener makes OK only dismiss the dialog.
        val listener = null
        val lastName = lastNameField.text.toString()
        val firstName = firstNameField.text.toString()
        val lastNameKana = lastNameKanaField.text.toString()
        val firstNameKana = firstNameKanaField.text.toString()
        val zipCode = zipCodeField.text.toString()
        val address = addressField.text.toString()
        val phoneNumber = phoneNumberField.text.toString()
        val email = emailField.text.toString()

        // mapOf keeps insertion order, so the first empty field in this order is reported: with
        // both 名 and 住所 empty, only 名 is named. isEmpty() lets whitespace-only input pass.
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
            if (it.value.isEmpty()) {
                val message = "「" + it.key + "」を入力してください。"
                // The dialog is skipped while finishing, but the method still returns.
                if (!isFinishing) {
                    AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok), listener)
                        .setCancelable(true)
                        .show()
                }
                // This return is non-local from the inline forEach, so it ends editProfile, not
                // just this iteration.
                return
            }
        }

        // The local part allows word characters, '-', '+' and '.'. Domain labels allow letters,
        // digits and '-'. The last label must be 2 to 6 letters, so a one-letter ending fails.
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

        // A null date means no birthday was chosen.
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
        }

        // スピナーの入力チェック
        listOf(Pair("都道府県", prefectureSpinner),
                Pair("お仕事", jobSpinner),
                Pair("ご結婚", marriageSpinner))
                .forEach { pair ->
                    val spinner = pair.second
                    // Position adapter.count is where onCreate leaves each spinner before
                    // restoring values, so it counts as nothing chosen.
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

        // Calendar.MONTH is 0-based, so a March birthday gives 2 and is passed to Date.of as 3.
        val calendar = Calendar.getInstance().apply { time = birthday }
        // Prefecture positions are 0-based and ids start at 1, so position 0 is id 1. Job position
        // is the id itself. Married is position 1 only, matching what onCreate restores.
        val marriageState =
            if (marriageSpinner.selectedItemPosition == 1) User.MarriageState.Married else User.MarriageState.Unmarried
        // The save shows the progress dialog, and on success tracks, sets RESULT_OK and finishes.
        lifecycleScope.launch {
            // After the check above, every position is below adapter.count, so the list lookups
            // are in range. jobType relies on R.array.user_private_jobs listing jobs in the same
            // order as occupations.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any read of the lazy findViewById fields, which need this layout.
        setContentView(R.layout.activity_user_private)

        title = getString(R.string.edit_campaign_profile)

        // Items are prefecture names in prefectures order, so position i is prefectures[i].
        prefectureSpinner = findViewById<HintSpinner>(R.id.prefectureSpinner).also { spinner ->
            prefectures.map { it.prefectureName.value }.let {
                spinner.setAdapterWithHint(it)
            }
            // Selection is set after the items, because adapter.count depends on them.
            spinner.setSelection(spinner.adapter.count)
        }

        jobSpinner = findViewById<HintSpinner>(R.id.jobSpinner).also { spinner ->
            resources.getStringArray(R.array.user_private_jobs).toList().let {
                spinner.setAdapterWithHint(it)
            }
            spinner.setSelection(spinner.adapter.count)
        }

        marriageSpinner = findViewById<HintSpinner>(R.id.marriageSpinner).also { spinner ->
            resources.getStringArray(R.array.user_private_marriage).toList().let {
                spinner.setAdapterWithHint(it)
            }
            spinner.setSelection(spinner.adapter.count)
        }

        // From here on, user values overwrite the "nothing chosen" state set above.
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
                // clear() zeroes the time fields, so no time of day is carried over; month - 1
                // undoes the +1 applied in editProfile.
                clear()
                set(user.birthday.date.year, user.birthday.date.month - 1, user.birthday.date.days)
            }.time
        }

        when (user.marriageState) {
            // This reverses the mapping in editProfile: married is position 1 and unmarried is
            // position 0.
            User.MarriageState.Unmarried -> marriageSpinner.setSelection(0)
            User.MarriageState.Married -> marriageSpinner.setSelection(1)
            // Invalid leaves the spinner on "nothing chosen".
            User.MarriageState.Invalid -> Unit
        }

        if (user.job != User.Occupation.Invalid) {
            // occupations holds every entry except Invalid, so indexOf finds user.job here and
            // never returns -1; the same holds for prefectures below.
            jobSpinner.setSelection(occupations.indexOf(user.job))
        }

        if (user.region.prefecture != Prefecture.Invalid) {
            prefectureSpinner.setSelection(prefectures.indexOf(user.region.prefecture))
        }

        val termsLink = Link(getString(R.string.terms)).apply {
            textColor = ContextCompat.getColor(this@UserPrivateActivity, R.color.field_text)
            setOnClickListener {
                Intent(this@UserPrivateActivity, WebViewActivity::class.java)
                        .apply {
                            putExtra("url", "https://qa.service.example/terms")
                            // The WebView screen opens in a new task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.also {
                            startActivity(it)
                        }
            }
        }

        // Text in privacyNote that matches R.string.terms becomes a coloured link that opens the
        // WebView.
        findViewById<TextView>(R.id.privacyNote).also { textView ->
            LinkBuilder.on(textView)
                    .addLink(termsLink)
                    .build()
        }

        // This runs on every onCreate, including recreation, so each one logs a page view.
        eventTracker.trackPageView("/settings/private")
    }
}
