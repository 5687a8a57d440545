/*
 * Holds a review-list category scheme URL string and its referrer, and its nested CategoryId wraps
 * an int whose UNDEFINED value is -1.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewListCategoryMeldevelSchemeUrl(
    override val value: String,
    val referrer: ReferrerType
) : MeldevelSchemeUrl<ReviewListCategoryMeldevelSchemeUrl>() {

    /**
     * A distinct type from ReviewAddMeldevelSchemeUrl.CategoryId; neither is accepted for the
     * other.
     */
    @Parcelize
    data class CategoryId(val value: Int) : Parcelable {
        companion object {
            /**
             * Evaluated lazily to "CategoryId", which matches
             * ReviewAddMeldevelSchemeUrl.CategoryId's descriptor even though the types differ.
             */
            val lazyDescriptor by lazy { CategoryId::class.java.simpleName }

            // A negative id.
            val UNDEFINED = CategoryId(-1)
        }
    }
}
