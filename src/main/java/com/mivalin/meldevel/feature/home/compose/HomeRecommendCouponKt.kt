/*
 * Renders a recommended coupon as a clickable card with a cover image, an optional label and an
 * outlined button. The whole card and the button both pass the same coupon and actions to
 * ButtonClickAction, which tells them apart by the integers 0 and 1. The label is drawn inside a
 * CompositionLocalProvider so that its Text takes the onSurfaceVariant content colour.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.m
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaBottomTabDestinationCampaignTopItem
import com.mivalin.meldevel.ui.compose.verticalSpace
import coupon.Coupon

@Composable
fun HomeRecommendCoupon(
    modifier: Modifier,
    coupon: Coupon,
    actions: m
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = ButtonClickAction(actions, coupon, 0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image fills the width and keeps a 1.2 width-to-height ratio, so a 300 dp wide card
        // gets a 250 dp tall image. The white background sits behind any area the scaled image
        // leaves uncovered.
        AsyncImage(
            model = coupon.coverImageUrl,
            contentDescription = stringResource(R.string.home_recommended_campaign_image),
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1.2f)
                .background(Color.White),
            contentScale = ContentScale.FillWidth
        )
        // The fixed 8 dp gaps stay even when the label is absent, which leaves 16 dp between the
        // image and the button.
        verticalSpace(8.dp)
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant
        ) {
            CouponLabel(coupon = coupon)
        }
        verticalSpace(8.dp)
        // The button's content is a shared composable lambda, so its text and look are defined
        // outside this function.
        OutlinedButton(
            onClick = ButtonClickAction(actions, coupon, 1),
            content = ComposeLambdaBottomTabDestinationCampaignTopItem
        )
    }
}

/** The coupon's label name, in the surrounding content colour; nothing when it has no label. */
@Composable
private fun CouponLabel(coupon: Coupon) {
    val label = coupon.couponLabel ?: return
    Text(text = label.name, style = MaterialTheme.typography.labelSmall)
}
