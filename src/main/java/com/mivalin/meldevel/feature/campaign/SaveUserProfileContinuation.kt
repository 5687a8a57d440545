/*
 * Builds an updated user from the profile form and saves it under a progress dialog. The current
 * region is changed only by a non-empty zip code or a valid prefecture. Empty address and phone
 * strings become their EMPTY values. After a successful update it records a tracking event, sets
 * RESULT_OK and finishes the activity. Any exception skips those steps and shows an error, so the
 * activity stays open.
 */
package com.mivalin.meldevel.feature.campaign

import android.app.Activity
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.User
import network.api.showError

internal suspend fun UserPrivateActivity.saveUserProfile(
    zipCode: String?,
    prefecture: Prefecture,
    firstName: String,
    firstNameKana: String,
    lastName: String,
    lastNameKana: String,
    address: String,
    phoneNumber: String,
    email: Email,
    birthdayDate: Date,
    jobType: User.Occupation,
    marriageState: User.MarriageState
) {
    progressDialog.show()

    runCatching {
        val current = accountService.currentUser
        var region = current.region
        // A null or empty zipCode becomes the empty default ZipCode, which keeps the stored zip code
        // unchanged.
        val zip = if (!(zipCode).isNullOrEmpty()) {
            ZipCode(zipCode)
        } else {
            ZipCode.lazyDefault.value
        }
        when {
            (zip === ZipCode.lazyDefault.value).not() -> {
                region = region.copy(zipCode = zip)
            }
        }

        // A prefecture that differs from the current city's one resets the city
        when {
            // An invalid prefecture leaves both the prefecture and the city untouched.
            prefecture.isInvalid.not() -> {
                region = when (prefecture) {
                    // If the current city belongs to prefecture A, passing A sets only the
                    // prefecture and keeps the city, while passing B also sets the city to
                    // City.EMPTY.
                    region.city.prefecture -> region.copy(prefecture = prefecture)
                    else -> region.copy(prefecture = prefecture, city = City.EMPTY)
                }
            }
        }

        val name = User.PrivateName(
            firstName, firstNameKana, lastName, lastNameKana
        )
        val address1 =
            if (address.isEmpty()) {
                User.Address.EMPTY
            } else {
                User.Address(
                    address
                )
            }

        val phone =
            if (phoneNumber.isEmpty()) {
                User.PhoneNumber.EMPTY
            } else {
                User.PhoneNumber(
                    phoneNumber
                )
            }

        // When isNow() is true for birthdayDate, the value stored is User.serializer.birthday, not
        // the picked date.
        val birth =
            if (birthdayDate.isNow()) {
                User.serializer.birthday
            } else {
                User.Birthday(birthdayDate)
            }

        val localUser = current.withPersonalDetails(
            name, region, address1, phone, email, birth,
            jobType, marriageState
        )

        // Both the unchanged current user and the rebuilt one are passed, so the use case receives
        // the state before and after the edit.
        updateUserUseCase.updateUserAndTrack(current, localUser)
        eventTracker.trackEditUserPrivateInfo(referrerType.value)
        // The result and finish are reached only when the update and the tracking call did not
        // throw.
        this@saveUserProfile.setResult(Activity.RESULT_OK)
        this@saveUserProfile.finish()
    }.onFailure {
        showError(it, this, null)
    }

    progressDialog.dismiss()
}
