/*
 * Builds one Observable that plays a screen's coach marks in turn: each step is an Observable
 * whose emitter goes to CoachMarkStep.buildCoachMark, and concat runs the steps one after another.
 */
package com.mivalin.meldevel.util

import androidx.fragment.app.FragmentActivity
import app.model3.CoachMarkScreen
import app.model3.CoachMarkStep
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore

class CoachMarkManager (@JvmField val tracker: EventTracker, @JvmField val userActionDataStore: ReplaceFileDataStore) {

  fun buildCoachMarkFlow(activity: FragmentActivity?, coachMarkScene: CoachMarkScreen): io.reactivex.Observable<Any> {
    val coachMarksStepList = coachMarkScene.coachMarkList()
    // Nothing is built yet; buildCoachMark runs only when concat subscribes to that step.
    val coachMarkSteps = coachMarksStepList.map { coachMark ->
      return@map io.reactivex.Observable.create<Any> { emitter ->
        CoachMarkStep.buildCoachMark(activity, coachMark, emitter)
      }
    }

    // Each step starts only after the previous one completes, and an error ends the whole flow.
    return io.reactivex.Observable.concat<Any>(io.reactivex.Observable.fromIterable(coachMarkSteps))
  }
}
