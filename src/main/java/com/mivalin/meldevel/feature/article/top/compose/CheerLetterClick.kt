/*
 * Wraps a cheer letter tapped on the article top screen as a value object. Its equality, hash and
 * text form all come from the letter alone.
 */
package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter

class CheerLetterClick(letter: CheerLetter) : ArticleTopContentMarker {

    @JvmField
    val letter: CheerLetter

    init {
        this.letter = letter
    }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("CheerLetterClick(")
        result.append("letter=")
        result.append(letter)
        result.append(')')
        return result.toString()
    }

    override fun hashCode(): Int {
        return letter.hashCode()
    }

    /**
     * Null and other types fail the is-check and give false. Otherwise equality defers to the
     * letter's own equals, matching hashCode, which returns the letter's hash.
     */
    override operator fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        var result: Boolean
        if (obj !is CheerLetterClick) {
            result = false
        } else {
            result = if (letter == obj.letter) true else false
        }
        return result
    }
}
