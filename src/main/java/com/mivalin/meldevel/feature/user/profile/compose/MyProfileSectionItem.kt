/*
 * Renders one lazy-list row of the profile screen, choosing the section by row index inside a
 * full-width Surface.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState

class MyProfileSectionItem(val index: Int, val profile: MyProfileUiState) {
    /**
     * The scope is entered so that animateItem, a LazyItemScope modifier, can be used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) { with(scope) {
        // Row 0 gives content index 0. Row 1 gives content index 2, the user description. Any
        // other row, negative included, gives content index 1, the footer.
        when (index) {
            0 -> Surface(modifier = Modifier.fillMaxWidth().animateItem()) {
                ProfileSectionContent(index = 0, profile)
            }
            1 -> Surface(modifier = Modifier.fillMaxWidth().animateItem()) {
                ProfileSectionContent(index = 2, profile)
            }
            else -> Surface(modifier = Modifier.fillMaxWidth().animateItem()) {
                ProfileSectionContent(index = 1, profile)
            }
        }
    } }
}
