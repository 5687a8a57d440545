/*
 * Draws one part of a child's profile entry, and kind decides which part: 0 shows a text label and
 * any other value shows an icon, both chosen from child.sex.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex

@Composable
internal fun UserProfileChildContent(kind: Int, child: Child) {
    when (kind) {
        0 -> {
            Text(
                stringResource(
                    when (child.sex) {
                        // Boy and Girl each get their own suffix string, and any other sex falls
                        // to the unknown variant; birthday.display fills the string's format
                        // argument.
                        Sex.Boy -> R.string.mypage_child_name_suffix_boy
                        Sex.Girl ->
                            R.string.mypage_child_name_suffix_girl
                        else -> R.string.mypage_child_name_suffix_unknown
                    },
                    child.birthday.display,
                ),
            )
        }
        else -> {
            // The icon and its accessibility description are chosen in one branch, so they always
            // describe the same sex.
            val (iconRes, descriptionRes) = when (child.sex) {
                Sex.Boy -> R.drawable.ic_child_boy_user_edit to R.string.sex_boy
                Sex.Girl ->
                    R.drawable.ic_child_girl_user_edit to R.string.sex_girl
                else -> R.drawable.ic_child_unknown_user_edit to R.string.sex_unknown
            }

            Image(
                painterResource(iconRes),
                contentDescription = stringResource(descriptionRes),
            )
        }
    }
}
