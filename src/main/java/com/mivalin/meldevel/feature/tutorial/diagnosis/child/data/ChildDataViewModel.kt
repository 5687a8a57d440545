/*
 * Drives the child-data step. User events enter through onIntent, which edits the
 * Diagnosis.Scene.ChildData held in diagnosisState. Changes then flow from diagnosisState to
 * childrenData, on to ChildListUpdater, which rebuilds the row list, and into uiState. uiState
 * also follows isSaving and recomputes whether the next button is enabled. While isSaving is true,
 * most edits are ignored. The next button sends every child to UserEditor.editUser and, on
 * success, stores the returned children and marks the scene answered and complete. One-shot
 * view-state fields (picker data, error message, result) are cleared again by their matching
 * acknowledgement events.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import api.error.ApiErrorException
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import app.date.DateFormat
import io.reactivex.disposables.CompositeDisposable
import app.user.api.AddChild
import app.user.api.UserEditApiRequestBody
import event.AppEvent
import io.reactivex.rxkotlin.subscribeBy
import app.model3.OnboardingScreen
import app.user.UserEditor

internal class ChildDataViewModel(
    val resources: Resources,
    val tracker: AnalyticsTracker,
    val repository: UserEditor,
) : ViewModel() {
    /**
     * Holds the save subscription so that onCleared can dispose it if the ViewModel goes away
     * mid-request.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The single editable source of truth; every other LiveData here is derived from it.
     */
    val diagnosisState: NonNullLiveData<Diagnosis.Scene.ChildData> = NonNullLiveData(Diagnosis.Scene.ChildData())
    /**
     * True from the moment a save starts until doFinally runs; it gates every editing branch of
     * onIntent.
     */
    internal val isSaving: NonNullLiveData<Boolean> = NonNullLiveData(false)
    /**
     * Re-emits scene.children on every diagnosisState assignment, even when the children are
     * unchanged, so the row list is rebuilt each time.
     */
    val childrenData: NonNullMediatorLiveData<Children> = NonNullMediatorLiveData(diagnosisState.value.children).apply {
        addSource(diagnosisState) { scene -> value = scene.children }
    }
    /**
     * Built in two layers. The inner mediator is the row list, filled by ChildListUpdater. The
     * outer one is the view state, which copies that list and isSaving into a
     * DiagnosisChildDataViewState. The initial isEnabledNextButton is computed once here from the
     * starting children.
     */
    val uiState: NonNullMediatorLiveData<DiagnosisChildDataViewState> = NonNullMediatorLiveData<List<ListItem>>(emptyList())
        .also {
            it.addSource(childrenData, Observer(ChildListUpdater(it, this@ChildDataViewModel)))
        }
        .let { itemList ->
            NonNullMediatorLiveData(
                DiagnosisChildDataViewState(
                    resultData = null,
                    errorMessage = "",
                    isVisibleProgress = isSaving.value,
                    itemList = itemList.value,
                    isEnabledNextButton = areAllChildrenComplete(),
                    selectChildBirthdayPickerData = null,
                )
            ).also { vs ->
                vs.addSource(isSaving) { loading -> vs.value = vs.value.copy(isVisibleProgress = loading) }
                // Each new row list also recomputes areAllChildrenComplete, so the next button
                // tracks birthday and sex edits.
                vs.addSource(itemList) { list ->
                    vs.value = vs.value.copy(itemList = list, isEnabledNextButton = areAllChildrenComplete())
                }
            }
        }

    /**
     * Read-only view of uiState for observers; all writes go through onIntent.
     */
    val state: LiveData<DiagnosisChildDataViewState> = uiState

    fun onIntent(intent: AppEvent) {
        val diagnosisState = diagnosisState
        val isSaving = isSaving
        val uiState = uiState
        when (intent) {
            is ShowedScreen -> {
                tracker.trackTutorialScreen(OnboardingScreen.CHILD_DATA_DIAGNOSIS)
            }
            is RemoveButtonClicked -> {
                // Ignored while saving or when only one child is left, so this branch never
                // removes the last child.
                if (!isSaving.value && childrenData.value.value.size != 1) {
                    val value = diagnosisState.value
                    val child = intent.viewState.child
                    var children = value.children
                    val list = children.value
                    if (list.isNotEmpty() && child.id != Child.Id.emptyId.value) {
                        // Removal uses equality, so the view state's child must match a stored
                        // child in every field, or nothing is removed. After a removal the ids are
                        // renumbered: removing id 1 from ids 0, 1, 2 leaves 0, 2, which become 0,
                        // 1.
                        val newList = list.toMutableList()
                        newList.remove(child)
                        children = Children(newList)
                    }
                    // Re-number the remaining children so their ids stay sequential.
                    diagnosisState.value = value.copy(
                        children = Children(
                            children.value.mapIndexed { index, item -> item.copy(id = Child.Id(index.toLong())) },
                        ),
                    )
                }
            }
            is BirthdayPullDownClicked -> {
                if (!isSaving.value) {
                    val today = Date.today()
                    val birthdayDate = intent.viewState.child.birthday.date
                    // Preselects the child's stored birthday unless isNow() reports it as now, in
                    // which case today is used.
                    val selectedDate = if (!birthdayDate.isNow()) birthdayDate else today
                    // If today falls in year Y, minDate is 1 January of Y-20.
                    val minDate = Date.of(today.year - 20, 1, 1)
                    // The latest birthday is an unborn child's due date: 280 days from today, as
                    // the question screen's due-date picker allows.
                    val maxDate = today.toLocalDate().plusDays(280).let { Date.of(it.year, it.monthValue, it.dayOfMonth) }
                    // The view opens the picker from this field.
                    // ShowedSelectChildBirthdayPickerDialog then clears it, so a re-emitted state
                    // does not open the dialog again.
                    uiState.value = uiState.value.copy(
                        selectChildBirthdayPickerData = SelectChildBirthdayPickerData(
                            child = intent.viewState.child,
                            minDate = minDate,
                            maxDate = maxDate,
                            selectedDate = selectedDate,
                        )
                    )
                }
            }
            is ShowedSelectChildBirthdayPickerDialog -> {
                uiState.value = uiState.value.copy(selectChildBirthdayPickerData = null)
            }
            is SelectedChildBirthday -> {
                if (!isSaving.value) {
                    // Clears the picker request as well, in case the acknowledgement has not
                    // arrived yet.
                    uiState.value = uiState.value.copy(selectChildBirthdayPickerData = null)
                    // The new birthday is built from the picked date alone; any previous birthday
                    // details of the child are dropped.
                    val birthday = Child.Birthday(intent.selectedDate, "", false)
                    val value = diagnosisState.value
                    val child = intent.child.copy(birthday = birthday)
                    // Children.replace swaps the edited child into the list; the resulting
                    // diagnosisState change rebuilds the rows.
                    diagnosisState.value = value.copy(children = value.children.replace(child))
                }
            }
            is SelectedBoyChip -> {
                if (!isSaving.value) {
                    // withSex (defined below) returns the scene with this child's sex replaced;
                    // the three chip branches differ only in the Sex value.
                    diagnosisState.value = diagnosisState.value.withSex(
                        intent.viewState.child,
                        Sex.Boy,
                    )
                }
            }
            is SelectedGirlChip -> {
                if (!isSaving.value) {
                    diagnosisState.value = diagnosisState.value.withSex(
                        intent.viewState.child,
                        Sex.Girl,
                    )
                }
            }

            is SelectedUnknownChip -> {
                if (!isSaving.value) {
                    diagnosisState.value = diagnosisState.value.withSex(
                        intent.viewState.child,
                        Sex.Unknown,
                    )
                }
            }

            is ClickedNextButton -> {
                // Submits only if the scene is not already complete and no save is running, which
                // stops a second tap from sending a duplicate request.
                if (!diagnosisState.value.isComplete && !isSaving.value) {
                    isSaving.value = true
                    // Each child becomes an AddChild whose birthday is formatted with
                    // DateFormat.DateHyphen and whose sex is the numeric type code.
                    val answers = childrenData.value.value.map { child ->
                        AddChild(
                            birthday = child.birthday.date.formatAs(DateFormat.DateHyphen),
                            sex = child.sex.type.code,
                        )
                    }
                    val disposable = repository.editUser(
                        UserEditApiRequestBody(
                            addChildren = answers,
                        ),
                    ).doFinally {
                        // Runs after success, error or disposal, so the progress indicator and
                        // edit lock are always released.
                        isSaving.value = false
                    }.subscribeBy(
                        onNext = { user: User ->
                            val children = user.children
                            tracker.sendEvent(
                                "DiagnosisChildData",
                                mapOf(
                                    "AllChildCount" to children.value.size,
                                    "UnbornChildCount" to children.unborn.value.size,
                                    "BornChildCount" to children.born.value.size,
                                ),
                                setOf(
                                    AnalyticsDestination.MIXPANEL,
                                    AnalyticsDestination.FIREBASE,
                                    AnalyticsDestination.REPRO,
                                ),
                            )
                            diagnosisState.value = diagnosisState.value
                                .copy(children = children)
                                .copy(answeredStatus = Diagnosis.Scene.ChildData.AnswerState.Answered)
                                .copy(condition = Diagnosis.Condition.Complete)
                            uiState.value = uiState.value.copy(resultData = diagnosisState.value)
                        },
                        onError = { error: Throwable ->
                            val networkError = resources.getString(R.string.network_error)
                            val message = if (error is ApiErrorException) {
                                // Uses the first API error's message; an empty error list or a
                                // null message falls back to network_error through the elvis
                                // operator below.
                                error.apiErrors.firstOrNull()?.message
                            } else {
                                networkError
                            }
                            uiState.value = uiState.value.copy(errorMessage = message ?: networkError)
                        },
                    )
                    // Registered so that onCleared cancels an unfinished request.
                    compositeDisposable.add(disposable)
                }
            }

            is ShowedErrorMessage -> {
                // Resets the message once the view has shown it, so it is not shown twice.
                uiState.value = uiState.value.copy(errorMessage = "")
            }
            is ClickedAddChildButton -> {
                if (!isSaving.value) {
                    val value = diagnosisState.value
                    val children = value.children
                    // The new id equals the current count. Because removal renumbers ids to
                    // 0..n-1, this continues the sequence: with ids 0 and 1, the new child gets id
                    // 2.
                    val id = Child.Id(children.value.size.toLong())
                    val birthday = ChildBirthdayFactory.unknownBirthday()
                    val ageBirthday = ChildBirthdayFactory.unknownBirthday()
                    // The age variant is chosen by the placeholder birthday's isBorn flag.
                    val age = if (ageBirthday.isBorn) Child.Age.Born(ageBirthday) else Child.Age.Unborn(ageBirthday)
                    // The new child starts with an Invalid born status and sex, so
                    // areAllChildrenComplete keeps the next button disabled until its sex and
                    // birthday are filled.
                    diagnosisState.value =
                        value.copy(
                            children = children.withChild(
                                Child(id, birthday, age, Child.BornStatus.Invalid, Sex.Invalid),
                            ),
                        )
                }
            }
            is SetResult -> {
                uiState.value = uiState.value.copy(resultData = null)
            }
        }
    }

    /**
     * Returns false for an empty list; otherwise it returns true only if no child still has the
     * placeholder birthday (compared by equality with a fresh unknownBirthday()) or Invalid sex.
     */
    fun areAllChildrenComplete(): Boolean =
        childrenData.value.value.let { children ->
            if (children.isEmpty()) {
                false
            } else {
                children.none { child -> child.birthday == ChildBirthdayFactory.unknownBirthday() || child.sex is Sex.Invalid }
            }
        }

    override fun onCleared() {
        super.onCleared()
        // Cancels any save still in flight; its doFinally then runs as part of the disposal.
        compositeDisposable.dispose()
    }
}

/** The scene with [child]'s sex set to [sex] (the child is matched by id). */
private fun Diagnosis.Scene.ChildData.withSex(child: Child, sex: Sex): Diagnosis.Scene.ChildData =
    copy(children = children.replace(child.copy(sex = sex)))
