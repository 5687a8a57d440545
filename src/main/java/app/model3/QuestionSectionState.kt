/*
 * Pairs a handler with a mutable loaded flag that starts false.
 */
package app.model3

import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler

class QuestionSectionState(val viewModel: ChildBirthdayAddHandler) : ContentTarget() {

  var loaded = false
}
