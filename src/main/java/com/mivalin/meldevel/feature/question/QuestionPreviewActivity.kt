/*
 * Shows a read-only preview of a draft question. newIntent copies the draft's category, text and
 * image url into extras, and onCreate reads them back and lays them out in a Compose scaffold. A
 * missing text or url becomes an empty string, so the screen still opens with partial data.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import app.designsystem.MamariThemeForMode
import app.designsystem.SurfaceTopAppBar
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.DraftQuestion
import com.mivalin.meldevel.domain.model.question.Question

/**
 * The question add screen's preview (ActivityNavigator.openQuestionPreview): the draft as it will be posted,
 * its category, text and image; nothing is sent from here, back returns to the form.
 */
class QuestionPreviewActivity : ComponentActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones read in onCreate; the category travels
         * as a parcelable, the text and url as strings.
         */
        fun newIntent(context: Context, draft: DraftQuestion): Intent =
            Intent(context, QuestionPreviewActivity::class.java)
                .putExtra("category", draft.category)
                .putExtra("content", draft.content.value)
                .putExtra("image_url", draft.image.url.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat gives the typed lookup on older Android versions too; an absent extra gives
        // null.
        val category = IntentCompat.getParcelableExtra(intent, "category", Question.Category::class.java)
        val content = intent.getStringExtra("content").orEmpty()
        val imageUrl = intent.getStringExtra("image_url").orEmpty()
        setContent {
            MamariThemeForMode {
                Scaffold(topBar = { SurfaceTopAppBar(title = { Text(stringResource(R.string.question_preview_title)) }) }) { padding ->
                    Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                        // With no category, the label row is left out and the text comes first.
                        if (category != null) {
                            Text(stringResource(category.name.resourceId), style = MaterialTheme.typography.labelMedium)
                        }
                        Text(content, Modifier.fillMaxWidth().padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
                        // An empty url means a draft without an image.
                        if (imageUrl.isNotEmpty()) {
                            Card {
                                // Shown as a 128 dp square cropped to fill it, with no content
                                // description.
                                AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(128.dp), contentScale = ContentScale.Crop)
                            }
                        }
                    }
                }
            }
        }
    }
}
