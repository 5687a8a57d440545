/*
 * Draws the article tab's top from the view model's state and drives its loading. The screen
 * copies the tab's visibility into visibleOnScreen and asks for the initial contents once per view
 * model. It asks for the additional contents whenever the initial ones have succeeded but the
 * additional result is still null. A null result shows a spinner, a failure shows a retry button,
 * and a success shows the list: daily messages with their articles, the newly published articles,
 * then the additional sections once loaded.
 */
package com.mivalin.meldevel.feature.article.top

import android.content.Intent
import androidx.compose.ui.platform.LocalContext
import app.dailymessage.DailyMessageContent
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivity
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.MamariBackground
import app.designsystem.MamariThemeForMode
import com.mivalin.meldevel.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The article tab's top: the daily messages, the newly published articles and, once those are in, the feature,
 * recommended and trend articles. [isVisibleState] tells the view model whether the tab is on screen (auto play).
 */
@Composable
fun ArticleTopScreen(
    viewModel: ArticleTopViewModel,
    isVisibleState: StateFlow<Boolean>,
) {
    // Collection pauses while the lifecycle is below STARTED, so changes made then show when the
    // screen starts again.
    val isVisible by isVisibleState.collectAsStateWithLifecycle()
    LaunchedEffect(isVisible) { viewModel.visibleOnScreen.value = isVisible }
    // Keyed on the view model, so the initial load runs on first composition and again only for a
    // different view model, not on recomposition.
    LaunchedEffect(viewModel) { viewModel.fetchInitialContents() }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The additional contents load only after the initial ones have succeeded, and again after each new initial load
    // (the user's every change reloads them), which empties them.
    val additionalDue = state.result?.getOrNull()?.additionalContentsState?.result == null && state.result?.isSuccess == true
    // Keyed on the flag, so the fetch runs when the flag turns true. Example: an initial success
    // with no additional result gives true and a fetch. Once the fetch stores any result, success
    // or failure, the flag is false, so a failed additional load is not retried here.
    LaunchedEffect(additionalDue) { if (additionalDue) viewModel.fetchAdditionalContents() }
    val scope = rememberCoroutineScope()
    MamariThemeForMode {
        MamariBackground(modifier = Modifier.fillMaxSize()) {
            val result = state.result
            when {
                result == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                result.isFailure -> Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // onClick cannot suspend, so the retry runs in the composition's scope and is
                    // cancelled if the screen leaves.
                    Button(onClick = {
                        scope.launch {
                            viewModel.fetchInitialContents()
                        }
                    }) { Text(stringResource(R.string.retry)) }
                }
                else -> ArticleTopList(result.getOrThrow())
            }
        }
    }
}

@Composable
private fun ArticleTopList(uiState: ArticleTopUiState) {
    // Null both while the additional contents load and when they failed, since getOrNull drops the
    // failure; either way only the first sections show.
    val additional = uiState.additionalContentsState.result?.getOrNull()
    // A tapped article opens its page.
    val context = LocalContext.current
    val openArticle: (Article) -> Unit = { context.startActivity(ArticleActivity.createStartIntent(context, it.id)) }
    LazyColumn(Modifier.fillMaxSize()) {
        items(uiState.dailyMessageContents) { content ->
            Column(Modifier.padding(16.dp)) {
                // The message, whose "see more" opens the daily message screen on its child's page.
                DailyMessageContent(dailyMessage = content.dailyMessage, child = content.child, clickable = true, onClickedPremiumTrial = {
                    context.startActivity(Intent(context, DailyMessageActivity::class.java)
                        .putExtra("daily_message_id", content.dailyMessage.id).putExtra("child_id", content.child.id.value.toInt())
                        .putExtra("referrer", ReferrerType.ArticleTop.toBundle()))
                })
                // The message's articles sit in the same lazy item as the message, so they are
                // composed together rather than one by one.
                content.articles.forEach { ArticleFeedItem(article = it, onClickedArticle = openArticle) }
            }
        }
        // Keys must be unique in a LazyColumn, so an article id must not appear twice across the
        // newly contents. The key also keeps each row's state with its article when the list
        // shifts.
        items(uiState.newlyArticleContents.flatMap { it.articles }, key = { "article_${it.id.value}" }) { article ->
            ArticleFeedItem(article = article, onClickedArticle = openArticle)
        }
        if (additional != null) {
            // Recommended articles come first, then feature articles, both shown only as padded
            // titles.
            items(additional.recommendArticles + additional.featureArticles) { article ->
                Text(article.title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            items(additional.brandFeatureArticles) { article ->
                ArticleFeedItem(article = article, onClickedArticle = openArticle)
            }
        }
    }
}
