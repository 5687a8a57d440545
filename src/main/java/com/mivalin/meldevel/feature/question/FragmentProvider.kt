/*
 * Lazily returns this same QuestionFragment wherever a producer of its store owner is expected.
 */
package com.mivalin.meldevel.feature.question

import androidx.fragment.app.Fragment

val QuestionFragment.viewModelStoreOwner: () -> Fragment
    get() = { this }
