/*
 * Renders article-feed rows as Material 3 list items: a general article row, a section header and
 * a feature-article row, each with a cropped network image in a fixed-height card beside the
 * title. For a general article, the subtype decides both the image and the supporting line.
 * Premium normal articles get a premium badge and label, sponsored ones get their sponsor's name,
 * and an invalid article throws IllegalStateException during composition. A click passes the row's
 * own article to the caller's callback or action handler. The JvmName makes the JVM class
 * ArticleFeedItemKt instead of the default ArticleFeedItemKtKt, and renderArticle takes dimensions
 * as Float dp values and converts them to Dp before delegating.
 */
@file:JvmName("ArticleFeedItemKt")

package com.mivalin.meldevel.feature.article.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.DefaultPadding
import app.designsystem.MamariPremiumIcon
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionHandler
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.domain.model.article.FeatureArticle

@Composable
fun ArticleFeedItem(
    modifier: Modifier = Modifier,
    article: Article,
    aspectRatio: Float = 1.5f,
    /**
     * 画像の高さ
     */
    height: Dp = 80.dp,
    tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
    colors: ListItemColors = ListItemDefaults.colors(),
    onClickedArticle: (Article) -> Unit,
) {
    // The leading card is sized from height and ratio: the defaults 80.dp and 1.5f give a card
    // 120.dp wide and 80.dp tall. The click lambda is remembered with article and callback as
    // keys, so it is rebuilt only when one of them changes.
    ListItem(
        modifier = modifier
            .clickable(
                onClick = remember(article, onClickedArticle) {
                    {
                        onClickedArticle(article)
                    }
                },
            ),
        leadingContent = {
            Card(
                modifier = Modifier.height(height).aspectRatio(aspectRatio),
            ) {
                // A sponsored article yields null and a normal article yields its thumbnail URL;
                // an invalid article throws here before anything is drawn.
                when (article) {
                    is Article.Normal -> article.image.thumbnailUrl.value
                    is Article.Sponsored -> null
                    is Article.Invalid -> error("Invalid Article")
                }.takeIf {
                    // Null and empty URLs both fall through to DefaultImageBanner, so a normal
                    // article whose thumbnail is "" looks the same as a sponsored one.
                    it.isNullOrEmpty().not()
                }?.let { imageUrl ->
                    NetworkImage(imageUrl = imageUrl)
                } ?: DefaultImageBanner()
            }
        },
        headlineContent = {
            Text(
                text = article.title.value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.titleSmall,
            )
        },
        supportingContent = {
            if (article.isShowPremium()) {
                // Premium is checked first, so the badge row takes precedence. A normal article's
                // sponsorName is always "", so the else branch shows only for a sponsored article
                // with a non-empty sponsor name.
                val sponsorName = stringResource(R.string.daily_trend_premium_article)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    horizontalSpaceFill()
                    MamariPremiumIcon(
                        modifier = Modifier.size(DefaultPadding),
                    )
                    horizontalSpace(4.dp)
                    // The label takes the default supporting text colour, not the colors argument,
                    // so a custom ListItemColors does not tint it.
                    Text(
                        text = sponsorName,
                        color = ListItemDefaults.colors().supportingTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            } else if (article.sponsorName().isNotEmpty()) {
                // No color is passed to this Text, so the provider supplies the default supporting
                // text colour as its content colour instead.
                val sponsorName = article.sponsorName()
                CompositionLocalProvider(
                    LocalContentColor provides ListItemDefaults.colors().supportingTextColor,
                ) {
                    Text(text = sponsorName)
                }
            }
        },
        colors = colors,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    )
}

@Composable
fun ArticleFeedArticleHeader(
    modifier: Modifier = Modifier,
    title: String,
    overline: String? = null,
) {
    // A null overline leaves overlineContent null, so the list item draws no overline slot at all.
    ListItem(
        modifier = modifier.fillMaxWidth(),
        headlineContent = { Text(text = title) },
        overlineContent = overline?.let {
            { Text(text = overline) }
        },
    )
}

@Composable
fun ArticleFeedFeatureArticle(
    modifier: Modifier,
    article: FeatureArticle,
    aspectRatio: Float = 1.5f,
    /**
     * 画像の高さ
     */
    height: Dp = 80.dp,
    tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
    colors: ListItemColors = ListItemDefaults.colors(),
    actionHandler: ArticleTopActionHandler,
) {
    // Unlike ArticleFeedItem, this row passes coverUrl straight to NetworkImage with no empty
    // check and no banner fallback. The remembered click lambda is keyed on article and handler.
    ListItem(
        modifier = modifier
            .clickable(
                onClick = remember(article, actionHandler) {
                    {
                        actionHandler(article)
                    }
                },
            ),
        leadingContent = {
            Card(
                modifier = Modifier.height(height).aspectRatio(aspectRatio),
            ) {
                NetworkImage(imageUrl = article.coverUrl)
            }
        },
        headlineContent = {
            Text(text = article.title)
        },
        colors = colors,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    )
}

@Composable
private fun Article.isShowPremium(): Boolean = when (this) {
    is Article.Normal -> this.isPremium
    is Article.Sponsored -> false
    is Article.Invalid -> error("Invalid Article")
}

/**
 * Returns "" for a normal article, which ArticleFeedItem treats as having no sponsor line; an
 * invalid article throws.
 */
@Composable
private fun Article.sponsorName(): String = when (this) {
    is Article.Normal -> ""
    is Article.Sponsored -> this.sponsor.name.value
    is Article.Invalid -> error("Invalid Article")
}

/** The article's image from the network, filling its card. */
@Composable
private fun NetworkImage(imageUrl: String) {
    // Crop scales the image to cover the whole card and trims the overflow. The null content
    // description leaves the image out of accessibility announcements.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/** Shown in place of an article that has no image: a plain block in the card's variant colour. */
@Composable
private fun DefaultImageBanner() {
    // fillMaxSize makes the block take the full card size that the caller's height and aspectRatio
    // set.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
}

/**
 * [ArticleFeedItem] as the compiled-form Java rows call it (ArticleFeedItemKt.renderArticle): its Dp
 * parameters would mangle its JVM name, so here they come as Float (dp).
 */
@Composable
fun renderArticle(
    modifier: Modifier = Modifier,
    article: Article,
    aspectRatio: Float = 1.5f,
    height: Float = 80f,
    tonalElevation: Float = ListItemDefaults.Elevation.value,
    shadowElevation: Float = ListItemDefaults.Elevation.value,
    colors: ListItemColors = ListItemDefaults.colors(),
    onClickedArticle: (Article) -> Unit,
) = ArticleFeedItem(modifier, article, aspectRatio, height.dp, tonalElevation.dp, shadowElevation.dp, colors, onClickedArticle)
