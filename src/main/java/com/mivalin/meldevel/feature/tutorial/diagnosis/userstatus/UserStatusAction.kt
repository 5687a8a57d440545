package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus

/**
 * What the user-status diagnosis screen sends to DiagnosisUserStatusViewModel.onAction.
 */
enum class UserStatusAction {
    /** The result was handed to the finish listener. */
    CLEAR_RESULT,
    SELECTED_PREGNANCY_YES,
    SELECTED_PREGNANCY_NO,
    SELECTED_PREGNANCY_DESIROUS,
    SELECTED_HAS_CHILD_NO,
    SELECTED_HAS_CHILD_YES,
    SHOWED_SCREEN,
    /** The next button: saves the answers. */
    FINISH,
    /** The error message was shown. */
    SHOWED_ERROR_MESSAGE,
}
