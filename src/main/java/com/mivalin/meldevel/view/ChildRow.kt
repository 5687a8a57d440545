/*
 * Picks the sex-button drawable for a child row from the child's sex code and the currently
 * selected code.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TableRow
import androidx.core.content.ContextCompat
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R

class ChildRow(context: Context, attrs: AttributeSet?) : TableRow(context, attrs) {

    companion object {

        // 性別: 0=不明, 1=男の子, 2=女の子
        @JvmStatic
        fun getSexDrawable(sex: Int?, selectedSex: Int?): Drawable? {
            // A selected drawable is used only when the two codes are equal. For example, 2 and 2
            // gives the selected girl image, while 1 and 2 gives the unselected one. Equal codes
            // outside 0..2, or both null, also give the unselected image.
            val res = if (selectedSex == sex) {
                when (sex) {
                    1 -> R.drawable.user_edit_child_sex_selected_boy
                    2 -> R.drawable.user_edit_child_sex_selected_girl
                    0 -> R.drawable.user_edit_child_sex_selected_unknown
                    else -> R.drawable.user_edit_child_sex_unselected
                }
            } else {
                R.drawable.user_edit_child_sex_unselected
            }
            // Loaded with the application instance rather than the row's own context.
            return ContextCompat.getDrawable(MainApplication.getInstance(), res)
        }
    }
}
