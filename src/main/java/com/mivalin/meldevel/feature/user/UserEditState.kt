package com.mivalin.meldevel.feature.user

import com.mivalin.meldevel.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.network.resource.UserFullResource
import timeformat.TimeFormats
import java.util.Date

/**
 * Form values being edited. The activity keeps this instance across recreation.
 */
class UserEditState {

    var name: String = ""
    var profile: String = ""
    var email: String = ""

    var notice: String = ""

    /**
     * Both subjects are empty until updateFrom runs. Callers unwrap their values with !!.
     */
    val iconUrlSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val birthdaySubject: BehaviorSubject<Date> = BehaviorSubject.create()

    /**
     * The user's region as the header's region row shows it (prefecture and city names, empty while
     * none is set) and the string resource of the row's button (set a region / change it). Both
     * are given by updateFrom.
     */
    val regionSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val regionNameSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    val children = ArrayList<ChildEditFormState>()
    val removedChildren = ArrayList<ChildEditFormState>()

    fun updateFrom(user: UserFullResource) {
        name = user.name
        profile = user.description
        email = user.email

        iconUrlSubject.onNext(user.imageUrl)

        user.birthday?.also {
            birthdaySubject.onNext(TimeFormats.toDate(it))
        }

        regionSubject.onNext(listOfNotNull(user.prefectureName, user.cityName1, user.cityName2).joinToString(" "))
        regionNameSubject.onNext(
            if (user.prefectureId == null) R.string.usr_region_setting_set else R.string.usr_region_setting_change
        )

        // Clearing keeps repeated calls from duplicating children. removedChildren is not cleared.
        children.clear()

        // Children are listed in reverse order of the user's children
        for (i in user.children.size - 1 downTo 0) {
            children.add(
                ChildEditFormState(user.children[i])
            )
        }
    }

    /**
     * Uses the same classification as validateAndSave and returns a snapshot, not a live view.
     */
    fun getChildrenByState(state: ChildSaveKind): List<ChildEditFormState> =
        Observable.fromIterable(children)
            .filter { child ->
                val childState = if (child.id != null) {
                    ChildSaveKind.Saved
                } else if (child.birthday == null && child.sex == null) {
                    ChildSaveKind.Empty
                } else if (child.birthday != null && child.sex != null) {
                    ChildSaveKind.Added
                } else {
                    ChildSaveKind.Adding
                }
                childState == state
            }
            .toList()
            .blockingGet()

}
