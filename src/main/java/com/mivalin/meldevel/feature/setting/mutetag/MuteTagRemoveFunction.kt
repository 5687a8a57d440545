/*
 * Function object passing each tag to the view model's toggle, usable as a (Question.Tag) -> Unit.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question

internal class MuteTagRemoveFunction(
    private val viewModel: MuteTagViewModel,
) : (Question.Tag) -> Unit {

    override fun invoke(tag: Question.Tag) {
        viewModel.onTagToggled(tag)
    }
}
