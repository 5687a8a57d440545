/*
 * Draws one profile section by index: 0 is the mamari point, 1 is the description footer, and any
 * other value is the user description.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState

@Suppress("UNCHECKED_CAST", "FunctionNaming")
@Composable
fun ProfileSectionContent(index: Int, profile: MyProfileUiState) =
    when (index) {
        0 -> MyProfileMamariPoint(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            mamariPoint = profile.user.mamariPoint,
        )
        // Padding differs per branch: the footer has no top padding, and the point section has the
        // largest bottom padding at 16.
        1 -> MyProfileUserDescriptionFooter(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
            user = profile.user,
        )
        else -> UserProfileUserDescription(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
            user = profile.user,
        )
    }
