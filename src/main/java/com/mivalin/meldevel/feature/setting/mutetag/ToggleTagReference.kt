package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question

/** Reference to [MuteTagViewModel.toggleTag] bound to the view model given as receiver. */
class ToggleTagReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Question.Tag) -> Unit {

    /**
     * receiver must be a MuteTagViewModel. The other constructor arguments describe the
     * referenced function and are not used by this call.
     */
    override fun invoke(p0: Question.Tag) {
        (receiver as MuteTagViewModel).toggleTag(p0)
    }
}
