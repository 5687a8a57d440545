package com.mivalin.meldevel.feature.question

/**
 * Reads the dialog description (type 0) or the optional image URL (any other type)
 * from the fragment arguments.
 */
internal class ArgumentStringProvider (
    val fragment: ConfirmAnswerDialogFragment,
    val type: Int
) : Function0<String?> {
    override fun invoke(): String? {
        return when (type) {
            // The !! throws NullPointerException when "description" is missing, while the image
            // URL may be absent and yield null.
            0 -> fragment.requireArguments().getString("description")!!
            else -> fragment.requireArguments().getString("image_url")
        }
    }
}
