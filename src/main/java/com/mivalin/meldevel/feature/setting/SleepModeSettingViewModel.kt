/*
 * Holds the sleep mode setting screen's state and saves the user's sleep mode when it changes.
 * handleEvent writes the switch, the chosen time text, the picker popup and the error text into
 * separate LiveData. A mediator folds these four into one SleepModeSettingViewState and drops
 * repeats. The user arrives from the repository's observable. saveSleepMode builds a new User from
 * the switch and text and passes it to UpdateSleepModeCoroutine, which sets saveResult and, on
 * failure, restores the old values.
 */
package com.mivalin.meldevel.feature.setting

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.User.Configuration.SleepMode.SleepModeDisplay
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.Idle
import com.mivalin.meldevel.util.Loading
import com.mivalin.meldevel.util.Result
import app.util2.AppUtils
import kotlinx.coroutines.launch
import app.repository.ResponseFetcher
import io.reactivex.disposables.CompositeDisposable

class SleepModeSettingViewModel(
    userRepository: ResponseFetcher,
    internal val updateUserUseCase: UpdateUserUseCase,
    internal val resources: Resources
) :
    ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Idle until a save starts and Loading while one runs; saveSleepMode ignores requests while it
     * is Loading.
     */
    internal val saveResult = MutableLiveData<Result>(Idle)
    /**
     * Latest user from the repository stream; saveSleepMode does nothing while this is unset.
     */
    private val userLiveData = MutableLiveData<User>()
    internal val viewStateSource =
        MediatorLiveData<ShouldShowSelectSleepTimePopup>()

    internal val selectedSleepTimeText = MutableLiveData<String>()
    internal val isEnableSleepMode = MutableLiveData<Boolean>()
    internal val errorMessage = MutableLiveData<String>()
    val viewState: LiveData<SleepModeSettingViewState>


    fun handleEvent(event: SleepModeSettingEvent) {
        when (event) {
            is ClickedSleepModeSwitch -> {
                isEnableSleepMode.value = event.isEnable
                this.saveSleepMode()
            }

            is SelectedSleepTime -> {
                // A picked time is ignored while sleep mode is off, and the popup state is left as
                // it is.
                if (isEnableSleepMode.value == true) {
                    viewStateSource.value = ShouldShowSelectSleepTimePopup.defaultOptions
                    selectedSleepTimeText.value = event.displayString
                    this.saveSleepMode()
                }
            }

            is CancelledSelectSleepTime ->
                viewStateSource.value = ShouldShowSelectSleepTimePopup.defaultOptions

            is ClickedSleepTimeText -> {
                // With no time text yet, no popup opens. Example: text equal to the third
                // displayable value gives selectedIndex 2, and text matching none gives -1.
                selectedSleepTimeText.value?.let { selectedText ->
                    val values = ArrayList(SleepModeDisplay.displayable.map { it.value })
                    viewStateSource.value = ShouldShowSelectSleepTimePopup(
                        selectableString = values,
                        selectedIndex = values.indexOf(selectedText)
                    )
                }
            }

            is ShowedErrorMessage -> errorMessage.value = ""

            else -> throw NoWhenBranchMatchedException()
        }
    }

    init {
        // Smart cast so the calls below can use UserRepositoryImpl members; any other
        // ResponseFetcher throws ClassCastException.
        userRepository as UserRepositoryImpl

        // The error callback is empty, so a failing user stream just stops updating userLiveData.
        disposables.add(
            userRepository.getUserAsObservable().subscribe(
                { user -> userLiveData.value = user },
                { }
            )
        )

        val createViewState = {
            SleepModeSettingViewState(
                isEnableSleepMode = isEnableSleepMode.value ?: false,
                selectedSleepTimeText = selectedSleepTimeText.value ?: "",
                shouldShowSelectSleepTimePopup = viewStateSource.value ?: ShouldShowSelectSleepTimePopup.defaultOptions,
                errorMessage = errorMessage.value ?: ""
            )
        }

        // Rebuilds the view state whenever any of the sources changes
        viewState = MediatorLiveData<SleepModeSettingViewState>().apply {
            addSource(selectedSleepTimeText) { value = createViewState() }
            addSource(isEnableSleepMode) { value = createViewState() }
            addSource(viewStateSource) { value = createViewState() }
            addSource(errorMessage) { value = createViewState() }
        }.distinctUntilChanged()

        // Seeds the switch and text from the repository's current user; userLiveData is filled
        // only by the stream.
        updateFromUser(userRepository.currentUser)
    }

    fun updateFromUser(user: User) {
        // Any mode other than Off counts as enabled, and the text comes from the mode's
        // displayString even when it is Off.
        isEnableSleepMode.value = user.configuration.sleepMode !is User.Configuration.SleepMode.Off
        selectedSleepTimeText.value = user.configuration.sleepMode.displayString.value
    }

    private fun saveSleepMode() {
        if (saveResult.value is Loading) return
        val oldUser = userLiveData.value ?: return
        val configuration = oldUser.configuration
        val isEnableSleepMode = isEnableSleepMode.value ?: return
        val selectedSleepTimeString = selectedSleepTimeText.value ?: return
        // Text matching no display value maps to Invalid. With the switch on, Invalid still saves
        // Off, so an unknown time never turns sleep mode on.
        val newSleepModeDisplay =
            SleepModeDisplay.entries.find { it.value == selectedSleepTimeString } ?: SleepModeDisplay.Invalid
        val newSleepMode = if (isEnableSleepMode)
            when (newSleepModeDisplay) {
                SleepModeDisplay.Invalid -> User.Configuration.SleepMode.Off(SleepModeDisplay.Invalid)
                SleepModeDisplay.Start2200 -> User.Configuration.SleepMode.Start2200
                SleepModeDisplay.Start2230 -> User.Configuration.SleepMode.Start2230
                SleepModeDisplay.Start2300 -> User.Configuration.SleepMode.Start2300
                SleepModeDisplay.Start2330 -> User.Configuration.SleepMode.Start2330
                SleepModeDisplay.Start0000 -> User.Configuration.SleepMode.Start0000
            }
        else User.Configuration.SleepMode.Off(newSleepModeDisplay)

        // Reuses the existing objects when nothing differs, so the equality check below stops a
        // save that would change nothing.
        val newConfiguration = if (configuration.sleepMode == newSleepMode) configuration
        else configuration.copy(sleepMode = newSleepMode)
        val newUser = if (configuration == newConfiguration) oldUser
        else oldUser.copy(configuration = newConfiguration)
        if (newUser == oldUser) return

        // Set before launching, so an event that arrives during the save hits the Loading guard
        // above.
        saveResult.value = Loading
        viewModelScope.launch {
            UpdateSleepModeCoroutine(this@SleepModeSettingViewModel, oldUser, newUser)()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
