/*
 * Shows a user's answers as a paged, pull-to-refresh list. ProfileAnswersPagingItems reads the
 * paging refresh state: on error it reports the throwable and shows a retry screen, otherwise it
 * fills a LazyColumn with a caller-supplied header followed by one ProfileAnswer row per loaded
 * answer. Each row delegates its helpful and like counters to ProfileAnswerReactionLabel, which
 * tints them by selection.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mivalin.meldevel.feature.user.profile.answer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import coil.compose.AsyncImage

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.UserIcons
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.PullToRefreshPaging
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace

import answer.Answer
import app.util2.AppUtils.removeNewlines
import app.designsystem.MamariErrorScreen as ErrorScreen

/**
 * Side length of the square answer thumbnail, which is cropped to fill it.
 */
internal val AnswerSize = 128.dp

@Composable
internal fun ProfileAnswer(
  modifier: Modifier,
  answer: Answer,
  maxLines: Int,
  onUserClick: (Answer) -> Unit,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // A missing user falls back to an empty icon, and a click still passes the whole answer to the
    // caller.
    UserIcon(
      icon = answer.user?.icon ?: UserIcons.emptyIcon(),
      onClicked = { onUserClick(answer) },
    )
    horizontalSpace(4.dp * 2)
    Column(
      modifier = Modifier.weight(weight = 1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // A missing user or name shows a localized placeholder instead.
      Text(
        text = answer.user?.name?.value ?: stringResource(id = R.string.question_show_unregistered_user),
        style = MaterialTheme.typography.labelMedium,
        maxLines = 1,
      )

      verticalSpace(4.dp * 2)

      // The content passes through removeNewlines and is cut at maxLines with an ellipsis.
      Text(
        text = removeNewlines(answer.content),
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxWidth(),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
      )

      // The image and its spacer appear only when the image exists and both its name and URL are
      // non-empty, so an image with a URL but an empty name stays hidden.
      if (answer.image != null && answer.image.name.value.isNotEmpty() && answer.image.url.value.isNotEmpty()) {
        verticalSpace(4.dp * 2)
        Card {
          AsyncImage(
            model = answer.image.url.value,
            contentDescription = null,
            modifier = Modifier.size(AnswerSize),
            contentScale = ContentScale.Crop,
          )
        }
      }

      verticalSpace(4.dp * 2)

      // Sets the default tint for the reaction row, and each label then replaces it with its own
      // selected or unselected color.
      CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
      ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          // A null status counts as unselected, because comparing it with true gives false.
          ProfileAnswerReactionLabel(
            kind = R.drawable.ic_helpful_outlined,
            label = answer.helpfulCount.toString(),
            selected = answer.helpfulStatus?.isMarkedHelpful == true,
          )
          ProfileAnswerReactionLabel(kind = R.drawable.ic_like_outlined, label = answer.likedCount.toString(), selected = answer.likedStatus?.isLiked == true)
        }
      }
    }
  }
}

@Composable
internal fun ProfileAnswerReactionLabel(
  modifier: Modifier = Modifier,
  kind: Int,
  label: String,
  selected: Boolean,
) {
  // Both the icon and the text take this color through LocalContentColor.
  CompositionLocalProvider(
    LocalContentColor provides
      if (selected) {
        MaterialTheme.colorScheme.primary
      } else {
        MaterialTheme.colorScheme.onSurfaceVariant
      },
  ) {
    Row(
      modifier = modifier,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        painter = painterResource(id = kind),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
      )
      Text(
        text = label,
        style = MaterialTheme.typography.labelSmall,
      )
    }
  }
}

@Composable
fun ProfileAnswersPagingItems(
  modifier: Modifier,
  contentPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
  profileLazyState: LazyListState,
  answers: LazyPagingItems<Answer>,
  onUserClick: (Answer) -> Unit,
  onQuestionClick: (Answer) -> Unit,
  onError: (Throwable) -> Unit,
  block: @Composable () -> Unit = {},
) {
  // Only the refresh state picks the branch, so append errors never switch to the error screen.
  when (val refresh = answers.loadState.refresh) {
    is LoadState.Error -> {
      // Keyed on the error, so onError runs once per error instance rather than on every
      // recomposition.
      LaunchedEffect(refresh.error) {
        onError(refresh.error)
      }
      ErrorScreen(
        modifier = modifier.fillMaxSize().padding(contentPadding),
        onRetryClicked = { answers.retry() },
      )
    }
    // Loading and NotLoading both show the list, so existing items stay visible during a refresh.
    LoadState.Loading, is LoadState.NotLoading -> {
      PullToRefreshPaging(
        items = answers,
        modifier = modifier.fillMaxSize(),
        content = {
          LazyColumn(
            state = profileLazyState,
            contentPadding = contentPadding,
          ) {
            // The header takes the first slot of the LazyColumn, ahead of all answers.
            item { block() }
            items(count = answers.itemCount) { index ->
              val answer = answers[index] ?: return@items
              // The whole row opens the question, the padding sits inside the click area, and the
              // text is capped at 4 lines.
              ProfileAnswer(
                modifier = Modifier.clickable { onQuestionClick(answer) }.padding(16.dp),
                answer = answer,
                maxLines = 4,
                onUserClick = onUserClick,
              )
            }
          }
        },
      )
    }
  }
}
