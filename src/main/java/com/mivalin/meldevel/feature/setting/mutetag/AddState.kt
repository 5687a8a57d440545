/*
 * Add mode: the tags picked so far and the latest filtered search results.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question

internal data class AddState(
    val selectedTags: Question.Tags,
    val searchResult: Question.Tags,
) : MuteTagSettingTag
