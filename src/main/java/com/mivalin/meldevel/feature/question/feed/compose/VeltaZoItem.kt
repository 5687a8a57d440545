/*
 * Compose pieces for a question feed. Each top-level function draws one kind of feed row: a daily
 * question, product lists, ads, a lottery promo, question cards, banners or section headers. Each
 * row takes its model and click callbacks from the caller and passes the tapped model back up
 * through them; the only state kept is one remembered lambda. A question card is built in layers:
 * VeltaZoQuestionContent stacks VeltaZoQuestionBody, an image or label area chosen through
 * ThumbnailLabelMode, and a metadata row with a status label and an answered count. Several rows
 * hand their inner drawing to the small Lambda-suffixed helpers at the end.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.mivalin.meldevel.ui.compose.horizontalSpace
import android.view.ViewGroup

import coil.compose.AsyncImage

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRankingUiState
import com.mivalin.meldevel.ui.compose.ContentContainer
import com.mivalin.meldevel.ui.compose.verticalSpace as VerticalSpacer

import app.model4.Banner
import colors.AccentColor
import colors.BestAnsweredContainerColor
import colors.BestAnsweredContentColor
import colors.ClosedContentColor
import colors.UnansweredContainerColor
import app.content.DailyQuestion
import app.items.TypedItem as Contents
import season.DefaultSeason
import dorratia.InFeedAd
import theme.colorOf
import com.mivalin.meldevel.app.event.SeasonalEvent

@Composable
fun DailyQuestion(
    modifier: Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface, // Outer container
    contentColor: Color = CardDefaults.elevatedCardColors().containerColor, // Inner content
    dailyQuestion: DailyQuestion,
    seasonalEvent: SeasonalEvent = DefaultSeason,
    onClickedCard: (DailyQuestion) -> Unit
) {
    // Surface paints containerColor behind the row. DailyQuestionLambda returns a composable, and
    // the trailing () invokes it at once. Its action ignores what it receives and always reports
    // the dailyQuestion this row was built with.
    Surface(color = containerColor, modifier = modifier) {
        DailyQuestionLambda(
            questionId = dailyQuestion.id.value.toLong(),
            content = dailyQuestion,
            state = seasonalEvent,
            onAction = { onClickedCard(dailyQuestion) },
        )()
    }
}

/**
 * ランキング・レコメンドのリスト表示。
 * @param contents [Contents]
 * @param onClickedProduct コンテンツ経由で商品がタップされたときのコールバック
 */
@Composable
fun ProductCarousel(
    modifier: Modifier,
    contents: List<Contents>,
    onClickedProduct: (Contents) -> Unit
) {
    Surface(modifier = modifier) {
        // FeedContentLambda also returns a composable that is invoked immediately, and the tapped
        // item goes straight to onClickedProduct.
        FeedContentLambda(items = contents, kind = 0, onItemClick = onClickedProduct)()
    }
}

/**
 * Answered users count display.
 */
@Composable
fun VeltaZoAnsweredUsersCount(modifier: Modifier, count: Int) {
    // The label caps at 100. A count of 42 gives the unit string with 42, while 100 or 250 gives
    // the more-than string with 100. Zero and negative counts take the first branch and are shown
    // as they are.
    Text(
        text = if (count < 100) {
            stringResource(R.string.question_feed_answer_count_unit, count)
        } else {
            stringResource(R.string.question_feed_answer_count_unit_more_than, 100)
        },
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Person icons of answered users.
 */
@Composable
fun VeltaZoAnsweredUsersIcon(
    modifier: Modifier,
    count: Int
) {
    // Box places every child at the top start and draws later children over earlier ones, so the
    // start paddings of 16dp and 32dp fan the icons out so that they overlap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Exactly 1 draws one icon and exactly 2 draws two. Anything else, including 0 and
        // negative counts, draws all three.
        when (count) {
            1 ->
                Image(
                    painter = painterResource(R.drawable.ic_user_answered_a),
                    contentDescription = stringResource(R.string.content_description_daily_question_user_icons)
                )

            2 -> {
                Image(
                    painter = painterResource(R.drawable.ic_user_answered_c),
                    contentDescription = stringResource(R.string.content_description_daily_question_user_icons)
                )
                // This icon is drawn over the first one, 16dp further right.
                Image(
                    painter = painterResource(R.drawable.ic_user_answered_b),
                    contentDescription = stringResource(R.string.content_description_daily_question_user_icons),
                    modifier = Modifier.padding(start = 16.dp)
                )
            }

            else -> {
                Image(
                    painter = painterResource(R.drawable.ic_user_answered_a),
                    contentDescription = stringResource(R.string.content_description_daily_question_user_icons)
                )
                Image(
                    painter = painterResource(R.drawable.ic_user_answered_b),
                    contentDescription = stringResource(R.string.content_description_daily_question_user_icons),
                    modifier = Modifier.padding(start = 16.dp)
                )
                // The third icon is shifted 32dp and sits on top of the other two.
                Image(
                    painter = painterResource(R.drawable.ic_user_answered_c),
                    contentDescription = stringResource(R.string.content_description_daily_question_user_icons),
                    modifier = Modifier.padding(start = 32.dp)
                )
            }
        }
    }
}

/**
 * A Google ad row: the ad's own view inside ContentContainer.
 */
@Composable
fun VeltaZoGoogleAdItem(
    modifier: Modifier,
    googleAdFeedInfo: GoogleAdFeedInfo
) {
    // The transparent background leaves the container without a color of its own behind the ad
    // view.
    ContentContainer(modifier.background(Color.Transparent)) {
        GoogleAdFeedInfoLambda(googleAdFeedInfo = googleAdFeedInfo)
    }
}

@Composable
fun VeltaZoInFeedAd(
    modifier: Modifier,
    inFeedAd: InFeedAd,
    onClicked: (InFeedAd) -> Unit
) {
    // Because clickable is on the Surface, the whole ad, image and heading together, is one tap
    // target that reports inFeedAd.
    Surface(
        modifier = modifier.clickable { onClicked(inFeedAd) }
    ) {
        // The inner content gets a fresh Modifier, so the caller's modifier, including its click,
        // is applied only once, on the Surface.
        InFeedAdLambda(modifier = Modifier, inFeedAd = inFeedAd)
    }
}

/**
 * A lottery promo: pictures layered in a Box, with a button that reports the tap.
 */
@Composable
internal fun VeltaZoLottery(
    modifier: Modifier,
    onClickedButton: () -> Unit
) {
    // Children are layered in order. The background image, scaled to the full width, sets the
    // size. Two images are pinned to the bottom corners, and the column at the bottom centre is
    // drawn last, so the button sits above them.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.background_balloon),
            contentDescription = stringResource(R.string.content_description_lottery_background),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        Image(
            painter = painterResource(R.drawable.mamari_chan_a),
            contentDescription = stringResource(R.string.content_description_lottery_mamari_chan),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.BottomStart)
        )
        Image(
            painter = painterResource(R.drawable.label_roulette),
            contentDescription = stringResource(R.string.content_description_lottery_roulette),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.BottomEnd)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.lottery_balloon_mamari_point),
                contentDescription = stringResource(R.string.content_description_lottery_mamari_point)
            )
            VerticalSpacer(4.dp)
            // Only the button reacts to taps, and onClickedButton gets no argument.
            Button(onClick = onClickedButton) {
                Text(text = stringResource(R.string.button_label_go_to_lottery))
            }
        }
    }
}

@Composable
fun VeltaZoProductRanking(
    modifier: Modifier,
    products: CategoryProductRankingUiState,
    onClickedProduct: (Contents) -> Unit
) {
    // Every element of products.products must be a Contents for the cast in the callback, and the
    // index the pager reports must lie inside that list.
    Surface(
        modifier = modifier
    ) {
        // A page reports its index; the product at that index is handed on.
        ProductRankingHorizontalPager(
            uiState = products,
            onClickedProduct = { index -> onClickedProduct(products.products[index] as Contents) },
        )
    }
}

/**
 * A composition to display a question; tapping it calls [onClickedQuestion].
 */
@Composable
fun VeltaZoQuestion(
    modifier: Modifier,
    question: Question,
    isExpanded: Boolean = true,
    isSelected: Boolean = true,
    isHighlighted: Boolean,
    isLoading: Boolean,
    lineLimit: Int = 4,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (Question) -> Unit
) {
    // Clickable surface.
    Surface(
        onClick = { onClickedQuestion(question) },
        modifier = modifier.fillMaxWidth(),
    ) {
        // The icon's click hands the question to onAvatarClick. isLoading has no slot in the row.
        @Suppress("UNCHECKED_CAST")
        VeltaZoQuestionLambda(
            question = question,
            onAvatarClick = onClickedUserIcon as (Any?) -> Unit,
            isExpanded = isExpanded,
            isSelected = isSelected,
            isHighlighted = isHighlighted,
            lineLimit = lineLimit,
            showCategoryChip = true,
        )()
    }
}

/**
 * Question body text, shown either cut by characters with a read-more suffix or limited to
 * lineLimit lines.
 */
@Composable
fun VeltaZoQuestionBody(
    modifier: Modifier,
    question: Question,
    lineLimit: Int,
    isExpanded: Boolean
) {
    if (isExpanded) {
        val body = question.body.value
        // The cut is counted in characters. With lineLimit 4 the threshold is 86: a 100-character
        // body shows its first 80 characters plus the read-more text, while any body of 86
        // characters or fewer, such as one of 83, is shown whole.
        val isOverflow = body.length > lineLimit * 20 + 6
        val overflowText = stringResource(R.string.question_feed_body_overflow_read_more)
        Text(
            text = AnnotatedString.Builder().run {
                // substring cuts by UTF-16 characters, so the cut can fall in the middle of a
                // word.
                if (isOverflow) {
                    append(body.substring(0, lineLimit * 20))
                    // pushStyle returns the stack index. Popping it in finally closes the span, so
                    // only the read-more text takes the primary color and the builder is balanced
                    // before toAnnotatedString.
                    val index = pushStyle(SpanStyle(color = MaterialTheme.colorScheme.primary))
                    try {
                        append(overflowText)
                    } finally {
                        pop(index)
                    }
                } else {
                    append(body)
                }
                toAnnotatedString()
            },
            modifier = modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Returning here keeps the collapsed Text below from also being emitted.
        return
    }
    // Collapsed mode leaves the cut to layout: at most lineLimit lines, with an ellipsis on the
    // last one.
    Text(
        text = question.body.value,
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = lineLimit,
    )
}

/**
 * The inside of a question card: body, then an optional image or mask label, then the metadata
 * row.
 */
@Composable
fun VeltaZoQuestionContent(
    modifier: Modifier,
    question: Question,
    isSelected: Boolean,
    isHighlighted: Boolean,
    isFavorite: Boolean,
    lineLimit: Int,
) {
    // An empty image URL is how a question without an image is recognised below.
    val image = question.image
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The body's expanded mode follows isFavorite, not isSelected.
        VeltaZoQuestionBody(
            modifier = Modifier.fillMaxWidth(),
            question = question,
            lineLimit = lineLimit,
            isExpanded = isFavorite
        )
        // The branches are checked in order. An empty URL wins, so a question without an image
        // shows nothing whatever the flags. An unselected question gets the plain mask label even
        // if its image is sensitive. A selected, sensitive one gets the sensitive label, and a
        // selected, non-sensitive one gets the thumbnail.
        when {
            image.url.value.isEmpty() -> ThumbnailLabelMode.NONE
            !isSelected -> ThumbnailLabelMode.LABEL
            image.isSensitive -> ThumbnailLabelMode.SENSITIVE_LABEL
            else -> ThumbnailLabelMode.THUMBNAIL
        }.also {
            when (it) {
                ThumbnailLabelMode.LABEL, ThumbnailLabelMode.SENSITIVE_LABEL -> {
                    VerticalSpacer(16.dp)
                    // This inner when only ever sees LABEL or SENSITIVE_LABEL, because the outer
                    // branch matched exactly those two, so its else branch is never reached.
                    val label = stringResource(
                        when (it) {
                            ThumbnailLabelMode.LABEL -> R.string.question_feed_image_mask_label
                            ThumbnailLabelMode.SENSITIVE_LABEL -> R.string.list_item_question_has_mask_image
                            else -> throw IllegalStateException("Unexpected pattern: $it")
                        }
                    )
                    OutlinedCard {
                        Text(text = label)
                    }
                }

                ThumbnailLabelMode.THUMBNAIL -> {
                    VerticalSpacer(16.dp)
                    // In inspection mode, as in previews, a 180dp block in the primary color is
                    // drawn and the URL is not loaded.
                    if (LocalInspectionMode.current) {
                        Image(
                            painter = ColorPainter(color = MaterialTheme.colorScheme.primary),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                        )
                    } else {
                        // Coil loads the URL when the app runs. The image keeps a fixed 180dp
                        // height and is scaled to the full width.
                        AsyncImage(
                            model = image.url.value,
                            contentDescription = stringResource(R.string.content_description_user_updated_image),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // With no image there is no extra spacer either, so the body is followed only by
                // the spacer below.
                ThumbnailLabelMode.NONE -> Unit
            }
        }
        VerticalSpacer(16.dp)
        // Text in the metadata row that sets no color of its own takes onSurfaceVariant. The
        // status label's Surface sets its own content color, so that color wins inside the label.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
            VeltaZoQuestionContentLambda(question = question, isHighlighted = isHighlighted)
        }
    }
}

/**
 * A section header with a title and icon, an optional subtitle and an optional action.
 * @param modifier [Modifier]
 * @param title [String]
 */
@Composable
internal fun VeltaZoSectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    icon: Painter,
    onClickedAction: (() -> Unit)? = null,
) {
    // Each optional slot becomes a composable lambda only when its value is non-null, so a null
    // subtitle or action leaves that ListItem slot empty. The title is drawn with the icon, and
    // the subtitle goes in the overline above it.
    ListItem(
        headlineContent = { FeedTextComposable(text = title, icon = icon) },
        modifier = modifier.fillMaxWidth(),
        overlineContent = subtitle?.let { { FeedTextComposable(text = it) } },
        trailingContent = onClickedAction?.let { { ComposableContentLambda(onClickedAction = it) } }
    )
}

/**
 * A rounded status badge, colored per question state.
 */
@Composable
fun VeltaZoStatusLabel(modifier: Modifier, status: Question.QuestionState) {
    // NONE yields an empty Box that keeps the caller's modifier but draws nothing.
    when (status) {
        Question.QuestionState.CLOSED, Question.QuestionState.UNANSWERED, Question.QuestionState.ANSWER_REQUEST, Question.QuestionState.BEST_ANSWERED -> {
            // Only the four listed states reach the inner whens, so their transparent else
            // branches are never used. ANSWER_REQUEST reverses UNANSWERED's colors: an accent fill
            // with white text, against accent text on UNANSWERED's container.
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(4.dp),
                color = when (status) {
                    Question.QuestionState.CLOSED -> Color(0xFFF6F6F6)
                    Question.QuestionState.UNANSWERED -> colorOf(UnansweredContainerColor)
                    Question.QuestionState.ANSWER_REQUEST -> colorOf(AccentColor)
                    Question.QuestionState.BEST_ANSWERED -> colorOf(BestAnsweredContainerColor)
                    else -> Color.Transparent
                },
                contentColor = when (status) {
                    Question.QuestionState.CLOSED -> colorOf(ClosedContentColor)
                    Question.QuestionState.UNANSWERED -> colorOf(AccentColor)
                    Question.QuestionState.ANSWER_REQUEST -> Color.White
                    Question.QuestionState.BEST_ANSWERED -> colorOf(BestAnsweredContentColor)
                    else -> Color.Transparent
                },
            ) { VeltaZoStatusLabelLambda(status = status) }
        }

        Question.QuestionState.NONE -> Box(modifier = modifier)
    }
}

@Composable
fun VeltaZoTopBanner(
    modifier: Modifier,
    banner: Banner,
    onClickedBanner: (Banner) -> Unit
) {
    // remember, keyed on the banner and the callback, keeps the same lambda instance across
    // recompositions and builds a new one only when either key changes, so Surface receives a
    // stable onClick.
    val onClicked = remember(banner, onClickedBanner) {
        val callback: () -> Unit = { onClickedBanner(banner) }
        callback
    }
    Surface(
        onClick = onClicked,
        modifier = modifier.fillMaxWidth()
    ) {
        VeltaZoTopBannerLambda(banner = banner)
    }
}

@Composable
internal fun VeltaZoTopText(modifier: Modifier, text: String) {
    // RectangleShape gives the card square corners in place of Card's default rounded shape.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
    ) {
        VeltaZoTopTextLambda(text = text)
    }
}

@Composable
fun Question.QuestionState.text(): String =
    when (this) {
        Question.QuestionState.CLOSED -> stringResource(R.string.question_label_status_closed)
        Question.QuestionState.UNANSWERED -> stringResource(R.string.question_label_status_unanswered)
        Question.QuestionState.ANSWER_REQUEST -> stringResource(R.string.question_label_status_answer_request)
        Question.QuestionState.BEST_ANSWERED -> stringResource(R.string.question_label_status_best_answered)
        Question.QuestionState.NONE -> stringResource(R.string.empty)
    }

/** The top text card's content: the text, padded. */
@Composable
internal fun VeltaZoTopTextLambda(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The top banner's content: the banner image across the full width. */
@Composable
internal fun VeltaZoTopBannerLambda(banner: Banner) {
    // The banner image's name doubles as its content description, and the image is scaled to the
    // full width.
    AsyncImage(
        model = banner.image.url,
        contentDescription = banner.image.name,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

/** The status label's content: the state's text. */
@Composable
internal fun VeltaZoStatusLabelLambda(status: Question.QuestionState) {
    // The state's text from text() is drawn in labelSmall, with small padding inside the colored
    // badge.
    Text(
        text = status.text(),
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall,
    )
}

/** A Google ad row's content: the stock's loaded ad view, across the full width. */
@Composable
internal fun GoogleAdFeedInfoLambda(googleAdFeedInfo: GoogleAdFeedInfo) {
    // The view is not built here. The factory returns the ad view that googleAdFeedInfo already
    // holds, and the AndroidView fills the width.
    AndroidView(
        factory = {
            // A recycled row hands the same view over again, so it is detached from its old parent first.
            googleAdFeedInfo.adView.also { (it.parent as? ViewGroup)?.removeView(it) }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** An in-feed ad's content: its image, then its heading. */
@Composable
internal fun InFeedAdLambda(modifier: Modifier, inFeedAd: InFeedAd) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The heading also serves as the image's content description.
        AsyncImage(
            model = inFeedAd.imageUrl.value,
            contentDescription = inFeedAd.heading.value,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = inFeedAd.heading.value,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The metadata row beneath a question's body: its state label, then the answered count. A
 * highlighted row shows the label; otherwise only the count.
 */
@Composable
internal fun VeltaZoQuestionContentLambda(question: Question, isHighlighted: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (isHighlighted) {
            VeltaZoStatusLabel(Modifier, question.state)
            horizontalSpace(8.dp)
        }
        // The count is passed on as it is; VeltaZoAnsweredUsersCount caps what is displayed at
        // 100.
        VeltaZoAnsweredUsersCount(Modifier, question.answeredStatus.answeredCount.value)
    }
}

/** A section header's text, after its icon when there is one. */
@Composable
internal fun FeedTextComposable(text: String, icon: Painter? = null) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With no icon, as for a section header's subtitle, only the text is drawn, without the
        // 8dp gap.
        if (icon != null) {
            Icon(painter = icon, contentDescription = null)
            horizontalSpace(8.dp)
        }
        Text(text = text, style = MaterialTheme.typography.titleSmall)
    }
}

/** A section header's trailing action: an arrow button. */
@Composable
internal fun ComposableContentLambda(onClickedAction: () -> Unit) {
    // The auto-mirrored arrow flips in right-to-left layouts, and it has no content description.
    IconButton(onClick = onClickedAction) {
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
