/*
 * Holds the title, description and positive button text of a dialog.
 */
package com.mivalin.meldevel.feature.login

data class DialogState(
    val title: String,
    val description: String,
    val positiveButtonText: String
)
