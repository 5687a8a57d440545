/*
 * Turns a chosen sex code and birthday into a new child on the current user and saves it through
 * the update use case. Callers must set sexCode and birthday first, because saveBirthday does
 * nothing while either is null. The birthday is converted to a calendar date, and whether that
 * date is past or today decides between a born and an unborn age. The user is copied only if
 * adding the child changes the list. trackCompletion reports the popup trigger type, so type must
 * be assigned before it is called.
 */
package com.mivalin.meldevel.feature.user

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildStageResolver
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.AnalyticsTracker
import app.model3.ChildBirthdayPopupTrigger
import app.model3.Gender
import com.mivalin.meldevel.domain.model.time.Date as DayDate
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import app.repository.ResponseFetcher
import java.util.Date

class ChildBirthdayAddHandler(
    val updateUserUseCase: UpdateUserUseCase,
    val tracker: AnalyticsTracker,
    val userRepository: ResponseFetcher,
) {
    lateinit var type: ChildBirthdayPopupTrigger
    var sexCode: Int? = null
    var birthday: Date? = null
    val sexSubject = io.reactivex.subjects.PublishSubject.create<Any>()
    val birthdaySubject = io.reactivex.subjects.PublishSubject.create<Any>()

    suspend fun saveBirthday() {
        val selectedSex = sexCode
        val selectedBirthday = birthday
        // Both fields are copied to locals first so the null checks smart-cast, even though the
        // fields are mutable.
        if (selectedSex == null || selectedBirthday == null) return
        val currentUser = userRepository.getCurrentUser()
        val localDate = DateTimeResourceConverter(EpochMillis(selectedBirthday.time)).toLocalDate()
        val date = DayDate(localDate.year, localDate.monthValue, localDate.dayOfMonth)
        // A code that matches none of the three Gender codes becomes Sex.Invalid instead of
        // failing.
        val sex = when (selectedSex) {
            Gender.BOY.code -> Sex.Boy
            Gender.GIRL.code -> Sex.Girl
            Gender.UNKNOWN.code -> Sex.Unknown
            else -> Sex.Invalid
        }
        val isBorn = date.isPastOrToday()
        val childBirthday = Child.Birthday(date = date, display = "", isBorn = isBorn)
        val age = if (isBorn) Child.Age.Born(childBirthday) else Child.Age.Unborn(childBirthday)
        val child = Child(
            id = Child.Id.emptyId.value,
            birthday = childBirthday,
            age = age,
            bornStatus = ChildStageResolver.stageOf(age),
            sex = sex,
        )
        val children = currentUser.children.withChild(child)
        // Only copy the user when the child list actually changed.
        val newUser = if (currentUser.children == children) {
            currentUser
        } else {
            currentUser.copy(children = children)
        }
        updateUserUseCase.updateUserAndTrack(currentUser, newUser)
    }

    fun trackCompletion() {
        // Throws UninitializedPropertyAccessException if type was never set, because it is
        // lateinit.
        tracker.trackEvent("ChildBirthdayAddComplete", mapOf("Type" to type.trackingValue))
    }
}
