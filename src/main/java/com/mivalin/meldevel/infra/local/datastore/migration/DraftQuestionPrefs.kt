package com.mivalin.meldevel.infra.local.datastore.migration

import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDefaults
import app.local.resource.DraftQuestionResource

// Preferencesの情報を取ってきてDataStoreに移行させる用
data class DraftQuestionPrefs(
    val draftQuestionResource: DraftQuestionResource
) {
    /**
     * Delegates to the resource's own toString, under the PrefValues label.
     */
    override fun toString(): String = "PrefValues(draftQuestionResource=$draftQuestionResource)"

    companion object {
        /**
         * The fallback wraps DraftQuestionDefaults.emptyDraft as the draft when no stored draft exists.
         */
        val DEFAULT = DraftQuestionPrefs(
            draftQuestionResource = DraftQuestionDefaults.emptyDraft
        )
    }
}
