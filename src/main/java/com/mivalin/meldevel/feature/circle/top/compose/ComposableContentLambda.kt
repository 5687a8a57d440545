/*
 * Wraps one of several small Compose UI pieces in an object that can be called as a (Composer,
 * Int) function, so a caller holding only that plain function type can run it. The variant number
 * chooses which piece is drawn, and checked changes its state: a SkeletonShimmerBox layout, a
 * Switch, one of two label texts, a progressWithinButtonInner call, or a Checkbox. invoke passes
 * the composer and changed flags to the stored content lambda, which calls Content. Both
 * properties are fixed at construction, so an instance draws the same piece each time it is
 * invoked.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.profile.compose.ProfileListComposables
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.progressWithinButtonInner
import com.mivalin.meldevel.ui.compose.verticalSpace
import designsystem.SkeletonShimmerBox

class ComposableContentLambda(
    val checked: Boolean,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Content is kept as a composable lambda so that invoke can cast it and pass the composer
     * through; calling Content directly only works from a composable context.
     */
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a function taking the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Each variant number maps to one branch, and any number outside 0 to 4, including a
        // negative one, falls through to the Checkbox.
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    verticalSpace(height = 4.dp)
                    SkeletonShimmerBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(14.dp)
                    )
                    // When checked is true the second row holds two 12 dp boxes at 20 and 15
                    // percent of the width, pushed apart by horizontalSpaceFill. When it is false
                    // there is one 14 dp box at 70 percent, below a 2 dp gap.
                    if (checked) {
                        verticalSpace(height = 4.dp)
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SkeletonShimmerBox(
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.2f)
                                    .height(12.dp)
                            )
                            horizontalSpaceFill()
                            SkeletonShimmerBox(
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.15f)
                                    .height(12.dp)
                            )
                        }
                    } else {
                        verticalSpace(height = 2.dp)
                        SkeletonShimmerBox(
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.7f)
                                .height(14.dp)
                        )
                    }
                }
            }

            1 -> {
                // Passing null for onCheckedChange makes the Switch display-only, so its state
                // comes solely from checked.
                Switch(
                    checked = checked,
                    onCheckedChange = null,
                )
            }

            2 -> {
                // The label is bold when checked and normal otherwise; variant 3 does the same
                // with the other string.
                Text(
                    text = stringResource(R.string.sex_girl),
                    fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal
                )
            }

            3 -> {
                Text(
                    text = stringResource(R.string.sex_boy),
                    fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal
                )
            }

            4 -> {
                // checked is passed as visible, and ProfileListComposables.buttonContent is passed
                // in as the content.
                progressWithinButtonInner(
                    visible = checked,
                    color = MaterialTheme.colorScheme.primary,
                    content = ProfileListComposables.buttonContent,
                )
            }

            else -> {
                // As with the Switch, a null onCheckedChange leaves the Checkbox display-only.
                Checkbox(checked = checked, onCheckedChange = null)
            }
        }
    }
}
