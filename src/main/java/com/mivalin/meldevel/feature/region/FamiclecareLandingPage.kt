/*
 * Shows a static landing screen. A logo, a short message, an illustration and a full-width button
 * are stacked in one column, with fixed gaps of 24, 40 and 40 dp between them. The caller's
 * contentPadding is applied to the Surface before fillMaxSize, so the whole page stays inside
 * insets such as a scaffold's bars. The page keeps no state of its own, and its only interaction
 * is the button, whose tap goes to onClickedButton.
 */
package com.mivalin.meldevel.feature.region

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivalin.meldevel.R

@Composable
fun FamiclecareLandingPage(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    onClickedButton: () -> Unit,
) {
    Surface(
        modifier = modifier
            .padding(contentPadding)
            .fillMaxSize(),
        content = {
            Column(
                modifier = modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_famiclecare_logo),
                    contentDescription = "",
                )
                Spacer(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
                Text(
                    text = "子どもの急な不調が心配…そんな時は、オンライン診療サービスを使ってみませんか？",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Spacer(modifier = modifier.height(40.dp))
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.img_fc_landing),
                    contentDescription = "",
                )
                Spacer(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )
                // The button fills the column's width minus 16 dp on each side, which matches the
                // message's margins above it.
                MamakariButton(
                    displayText = "詳細を見る",
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = {
                        onClickedButton()
                    })
            }
        }
    )
}
