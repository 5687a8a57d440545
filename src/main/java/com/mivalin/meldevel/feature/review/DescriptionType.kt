package com.mivalin.meldevel.feature.review

/**
 * The description the review form opens with. INITIAL_VALUE means none was chosen, and the
 * form takes [default].
 */
enum class DescriptionType {
    INITIAL_VALUE,
    DEFAULT;

    companion object {
        fun default() = DEFAULT
    }
}
