package app.dailymessage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import user.settings.SettingItem

/** The daily message's day count after DailyMessageChildInfo's caption (days since birth, or to/from the due date). */
@Composable
fun elapsedDays(elapsedDays: Int, isBaby: Boolean, style: TextStyle) {
    // The raw count is shown; isBaby only picked the caption before it.
    Text(text = elapsedDays.toString() + stringResource(R.string.daily_message_days_suffix), style = style, fontWeight = FontWeight.Bold)
}

/** The line under a related video's title: its copyright (the video has no count of its own). */
@Composable
fun viewCount(item: SettingItem) {
    Text(text = item.copyright.value, style = MaterialTheme.typography.labelSmall, maxLines = 1)
}

/** The opened cheer letter in its dialog: a heading from the sender, then the letter card. */
@Composable
fun message(modifier: Modifier = Modifier, enabled: Boolean, sender: User.Name, message: String, cheerLetter: CheerLetter) {
    Surface(modifier = modifier, shape = MaterialTheme.shapes.large) {
        Column {
            Text(modifier = Modifier.padding(16.dp), text = message, fontWeight = FontWeight.Bold)
            CheerLetterCardContent(backgroundColor = MaterialTheme.colorScheme.surface, addressee = sender, cheerLetter = cheerLetter)
        }
    }
}
