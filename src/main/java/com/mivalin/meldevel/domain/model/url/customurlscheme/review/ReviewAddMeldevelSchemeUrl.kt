/*
 * Carries a review-add scheme URL string together with its referrer, button position, category and
 * theme, so the whole target travels in one Parcel. Each nested type wraps a single primitive and
 * offers an UNDEFINED value for when the URL gives none. Because these are data classes, a
 * CategoryId(-1) built elsewhere equals CategoryId.UNDEFINED.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewAddMeldevelSchemeUrl(
    override val value: String,
    val referrer: ReferrerType,
    val fromButtonPosition: FromButtonPosition,
    val categoryId: CategoryId,
    val themeId: ThemeId
) : MeldevelSchemeUrl<ReviewAddMeldevelSchemeUrl>() {

    @Parcelize
    data class FromButtonPosition(val value: String) : Parcelable {
        companion object {
            /**
             * Computed on first read as the simple class name, "FromButtonPosition", and reused
             * after that.
             */
            val lazyDescriptor by lazy { FromButtonPosition::class.java.simpleName }

            // No position given.
            val UNDEFINED = FromButtonPosition("")
        }
    }

    @Parcelize
    data class CategoryId(val value: Int) : Parcelable {
        companion object {
            /**
             * Resolves to "CategoryId", the same text that the list-category CategoryId yields, so
             * this string cannot tell the two types apart.
             */
            val lazyDescriptor by lazy { CategoryId::class.java.simpleName }

            // No category given, or a negative id.
            val UNDEFINED = CategoryId(-1)
        }
    }

    @Parcelize
    data class ThemeId(val value: Int) : Parcelable {
        companion object {
            val lazyDescriptor by lazy { ThemeId::class.java.simpleName }

            // No theme given, or a negative id.
            val UNDEFINED = ThemeId(-1)
        }
    }
}
