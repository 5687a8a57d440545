/*
 * Shows a cheer letter as a card body: an image above and below a height-capped, scrollable text
 * area. The text area holds the addressee line, the letter contents and, only when the sender's
 * children age text is non-empty, an end-aligned sender line. A gradient strip drawn over the
 * bottom of that area shades from transparent to the given background color, so text cut off at
 * the cap fades out instead of ending abruptly.
 */
package app.dailymessage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.ui.compose.Space

@Composable
fun ColumnScope.CheerLetterCardContent(
    backgroundColor: Color,
    addressee: User.Name,
    cheerLetter: CheerLetter,
) {
    Column {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it; the same holds for the bottom image.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = 2131230902),
            contentDescription = null,
        )
        // heightIn(max = 400.dp) caps only the height: a letter that measures 600dp shows 400dp
        // and the rest is reached by scrolling, while a short letter keeps its natural height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The scroll state is remembered so the offset survives recomposition; this column is
            // declared before the fade strip, so the strip draws on top of it.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // The addressee's name is passed as the format argument of the addressee string
                // resource.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(IntrinsicSize.Min),
                    text = stringResource(
                        id = R.string.daily_message_cheer_letter_addressee,
                        addressee.value
                    ),
                    fontWeight = FontWeight.Bold
                )
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = cheerLetter.contents.value,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // takeIf turns an empty age text into null, so no sender line is drawn; otherwise
                // the age fills the sender string resource.
                cheerLetter.sender.childrenAgeText.value.takeIf { it.isNotEmpty() }?.let { age ->
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                        text = stringResource(
                            id = R.string.daily_message_cheer_letter_sender,
                            age,
                        ),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                    )
                }
                // Placed last inside the scrolling column, so this 16dp item scrolls with the text
                // beneath the final line.
                Space(16.dp)
            }
            // Fades the bottom edge of the scrollable text into the card background.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                backgroundColor,
                            )
                        )
                    )
            )
        }
        // The bottom image sits outside the capped box, so it stays visible however long the
        // letter is.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = 2131230901),
            contentDescription = null,
        )
    }
}
