/*
 * Keeps the chosen date and saves it as the user's birthday. handleEvent routes the dialog's
 * events. addBirthday writes the date into a copy of the current user and updates it through the
 * repository, then reports success as a finish event or failure as an error state.
 */
package com.mivalin.meldevel.feature.user

import analytics.Sources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.review.FinishEvent
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import java.util.Calendar

/**
 * The user birthday dialog: saves the picked date as the user's birthday. Shared by the activity's
 * fragments (the review detail listens to its finish events).
 */
class UserBirthdayAddViewModel(
    val userRepository: ResponseFetcher,
    val tracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Stays null until a default or a picked date arrives; while it is null, Add does nothing.
     */
    private var birthday: java.util.Date? = null

    // True while the birthday is being saved; a second Add is ignored meanwhile.
    var _isShowLoading = false

    /**
     * An empty message means no error is shown; ErrorMessageShown resets the state to that value.
     */
    val errorState = MutableLiveData(UserBirthdayAddErrorState(""))

    val finishEvents = SingleLiveEvent<FinishEvent>()

    /**
     * Events of any other type are ignored. A close sends the same finish event as a successful
     * save.
     */
    fun handleEvent(event: Any) {
        when (event) {
            // The default only seeds the birthday; a picked date is kept.
            is DefaultBirthdayEvent -> if (birthday == null) birthday = event.date
            is SelectBirthdayEvent -> birthday = event.calendar.time
            is BirthDateSelected -> birthday = event.date
            is AddButtonClickedEvent -> addBirthday()
            is CloseButtonClickedEvent -> finishEvents.value = FinishEvent.UserBirthdayAdd
            is ErrorMessageShown -> errorState.value = UserBirthdayAddErrorState("")
        }
    }

    private fun addBirthday() {
        val date = birthday ?: return
        if (_isShowLoading) return
        _isShowLoading = true
        // Launched in viewModelScope, so the save is cancelled if the view model is cleared.
        viewModelScope.launch {
            try {
                val user = (userRepository as UserRepositoryImpl).currentUser
                val calendar = Calendar.getInstance().apply { time = date }
                // Calendar months start at 0, so a date in March gives MONTH 2 and Date.of
                // receives 3. The year and the day pass through unchanged.
                val newUser = user.copy(
                    birthday = User.Birthday(
                        Date.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                    )
                )
                // updateUser returns a pair; its second value is the user that the tracker's
                // properties are rebuilt from.
                val updated = userRepository.updateUser(user, newUser)
                tracker.property.update(Sources(user = updated.second))
                finishEvents.value = FinishEvent.UserBirthdayAdd
            } catch (e: Exception) {
                // Any exception in the block, including a failed cast of the repository, ends as
                // an error state instead of a crash.
                errorState.value = UserBirthdayAddErrorState(e.message.orEmpty())
            } finally {
                // Cleared after success and failure alike, so Add can be tried again after an
                // error.
                _isShowLoading = false
            }
        }
    }
}
