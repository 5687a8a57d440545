/*
 * Shows the region-setting row of the question feed by inflating an XML view binding inside a
 * Compose Box. It picks a title from the user's name in the given Setting state and passes taps on
 * the whole row to the caller's callback.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ItemRegionSettingBinding
import com.mivalin.meldevel.feature.question.feed.region.Setting

@Composable
internal fun RegionQuestionSettingPage(
    modifier: Modifier,
    state: Setting,
    onClickedRegionSetting: () -> Unit,
) {
    val user = state.user

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // An empty name selects the fixed empty-nickname title. Any other name is inserted into
        // the format string resource.
        val title = if (user.name.value.isEmpty()) {
            stringResource(id = R.string.region_question_feed_setting_nickname_empty_title)
        } else {
            stringResource(
                id = R.string.region_question_feed_setting_title_format,
                user.name.value
            )
        }

        // Keyed on title and callback, so the same update lambda is kept across recompositions
        // until either changes. A new one then sets the text and click listener again on the
        // already inflated view.
        val updateCallback: ItemRegionSettingBinding.() -> Unit = remember(title, onClickedRegionSetting) {
            {
                titleText.text = title
                root.setOnClickListener { onClickedRegionSetting() }
            }
        }

        // AndroidViewBindingを使用してXMLレイアウトをインフレート
        AndroidViewBinding(
            factory = ItemRegionSettingBinding::inflate,
            update = updateCallback
        )
    }
}
