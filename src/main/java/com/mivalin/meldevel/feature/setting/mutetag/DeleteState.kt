/*
 * Delete mode, holding only the set of currently selected tags.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question

internal data class DeleteState(val selectedTags: Question.Tags) : MuteTagSettingTag
