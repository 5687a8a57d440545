/*
 * Builds the sections of the my-page profile screen: a child row, the user's icon, billing badge
 * and name, a created-date footer, a premium appeal, a grid of menu tiles, a point label, a reward
 * campaign block and a tappable banner. Each section takes a Modifier from its caller and reports
 * taps only through callback parameters, so the screen that holds them owns navigation and any
 * state. Nothing here is remembered between recompositions; every function draws from the model
 * objects and parameters it is given. Menu tiles share the MenuItemWidth and MenuItemHeight
 * defaults, and the reward block picks its body from the runtime type of its entry.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.feature.setting.lightdark.compose.ComposeLambda
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType as MenuItemType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.User.BillingStatus
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.IconTextButton
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import app.designsystem.MamariExtendedTheme
import app.model3.CampaignLinkWithId
import app.model3.EmptyCampaignEvent
import app.model3.RewardEntry
import app.model3.RewardItem
import app.model3.RewardType
import app.model3.UrlCampaignEvent

/**
 * The trailing button is null for a child already born, so no born action is offered.
 */
@Composable
fun MyProfileChild(
    modifier: Modifier,
    child: Child,
    onClickedBorn: (Child) -> Unit
) {
    // A child whose birth is already known gets no "born" action
    val trailing: (@Composable () -> Unit)? =
        if (child.birthday.isBorn) null else {
            { TextButton(onClick = { onClickedBorn(child) }) { Text(stringResource(R.string.mypage_child_born)) } }
        }
    // The same UserProfileChild row is used whether or not the child is born, and only the
    // trailing slot differs between the two cases.
    UserProfileChild(modifier = modifier, child = child, trailing = trailing)
}

@Composable
fun MyProfileEditChildLabel(modifier: Modifier, onClicked: () -> Unit) {
    // clickable is chained after the caller's modifier, so any padding the caller supplies sits
    // outside the tap area while the rest of the row calls onClicked.
    ListItem(
        headlineContent = { Text("") },
        modifier = modifier.clickable { onClicked() }
    )
}

@Composable
fun MyProfileUserIconAndName(
    modifier: Modifier,
    user: User,
    onClickedEdit: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Left to right the row holds a 16dp gap, the 64dp icon pushed down by 16dp, an 8dp gap,
        // the text column, and then the edit button at its natural width.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            horizontalSpace(16.dp)
            // The icon's click does nothing here, so editing is reached only through the edit
            // button, which calls onClickedEdit.
            UserIcon(
                modifier = Modifier.padding(top = 16.dp),
                iconSize = 64.dp,
                icon = user.icon,
                onClicked = {}
            )
            horizontalSpace(8.dp)
            // weight(1f) makes this column take all the width left after the icon, the gaps and
            // the button, so a long name wraps instead of pushing the button off the row.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                verticalSpace(16.dp)
                // For an Invalid status the badge emits nothing, and only the 4dp gap remains
                // above the name.
                UserBillingStatusCard(billingStatus = user.billingStatus)
                verticalSpace(4.dp)
                // ifEmpty { null } turns an empty name into null so the elvis falls back to the
                // placeholder. For example, "" shows mypage_profile_name_empty, but " " is not
                // empty and is shown as it is.
                Text(
                    text = user.name.value.ifEmpty { null }
                        ?: stringResource(R.string.mypage_profile_name_empty),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
            }
            IconTextButton(
                onClick = onClickedEdit,
                icon = { Icon(Icons.Default.Edit, contentDescription = null) }
            ) {
                Text("")
            }
        }
    }
}

@Composable
fun UserBillingStatusCard(modifier: Modifier = Modifier, billingStatus: BillingStatus) {
    // Trial and Premium share the secondary colors, and Free uses the tertiary surface with
    // primary content color. Invalid emits no composable, so the badge takes no space at all.
    when (billingStatus) {
        BillingStatus.Trial,
        BillingStatus.Premium ->
            Card(
                modifier = modifier,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary
                )
            ) {
            }

        BillingStatus.Free ->
            Card(
                modifier = modifier,
                colors = CardDefaults.cardColors(
                    containerColor = MamariExtendedTheme.colors.surfaceTertiary,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            ) {
            }

        BillingStatus.Invalid -> {
            // do nothing
        }
    }
}

@Composable
fun MyProfileUserDescriptionFooter(modifier: Modifier, user: User) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fill spacer comes before the date, so whatever width it takes lies to the date's
        // left.
        horizontalSpaceFill()
        UserProfileUserCreatedDate(Modifier, user.created)
    }
}

@Composable
fun MyProfilePremiumAppeal(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(16.dp),
    producer: DiagnosisChildProducer
) {
    Surface(
        modifier = modifier,
        color = MamariExtendedTheme.colors.surfaceTertiary
    ) {
        // values insets the content inside the tertiary surface, 16dp on every side by default, so
        // the surface color still reaches the section's edges.
        Box(modifier = Modifier.padding(values)) {
            // The ComposeLambda result is invoked with currentComposer and 0 instead of being
            // called as a composable. It gets PaddingValues(0.dp) because the Box already applies
            // values.
            ComposeLambda(9, PaddingValues(0.dp), producer).invoke(currentComposer, 0)
        }
    }
}

/**
 * These are the default minimum tile sizes for MyProfileMenuItem, and the width also caps the
 * appeal badge drawn over each tile.
 */
val MenuItemWidth: Dp = 116.dp
val MenuItemHeight: Dp = 84.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyProfileMenuItems(
    modifier: Modifier,
    onClicked: (MenuItemType) -> Unit
) {
    // Tiles wrap at most three per row, and SpaceAround spreads the spare width around each tile.
    // For example, seven types would give rows of 3, 3 and 1.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        maxItemsInEachRow = 3
    ) {
        // Every MenuItemType value gets one tile, in declaration order, so adding a constant adds
        // a tile without a change here.
        MenuItemType.values().forEach {
            MyProfileMenuItem(
                menuItemType = it,
                onClicked = onClicked
            )
        }
    }
}

@Composable
fun MyProfileMenuItem(
    modifier: Modifier = Modifier,
    width: Dp = MenuItemWidth,
    height: Dp = MenuItemHeight,
    menuItemType: MenuItemType,
    onClicked: (MenuItemType) -> Unit
) {
    // The Box stacks its children, and the badge is drawn after the card, so the badge sits on top
    // of the card's top edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The padding follows sizeIn, so it falls inside the minimum size but outside the card's
        // border. With the defaults the visible card is at least 108 by 76 dp, and a long label
        // can make it larger.
        OutlinedCard(
            modifier = Modifier
                .sizeIn(minWidth = width, minHeight = height)
                .padding(4.dp),
            onClick = {
                onClicked(menuItemType)
            },
            colors = CardDefaults.outlinedCardColors(
                contentColor = MaterialTheme.colorScheme.primary
            )
        ) {
            // getLabel and getAppeal are called with currentComposer and 0 rather than as
            // composables.
            Text(text = menuItemType.getLabel(currentComposer, 0))
        }
        // A null appeal means no badge. A pair supplies the badge's painter and text, and the
        // badge is capped at the tile width less 8dp on each side, which is 100dp with the
        // defaults.
        menuItemType.getAppeal(currentComposer, 0)?.let { (painter, text) ->
            Card(modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = width)
                .padding(horizontal = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painter, contentDescription = null)
                    Text(text = text)
                }
            }
        }
    }
}

@Composable
fun MyProfileMamariPoint(modifier: Modifier, mamariPoint: MamariPoint) {
    // These locals set the default color and text style for everything inside, so the Text below
    // picks up onSurfaceVariant and labelMedium without arguments of its own.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
        LocalTextStyle provides MaterialTheme.typography.labelMedium
    ) {
        Box(modifier = modifier) {
            // The point value is shown through plain toString, with no grouping or unit.
            Text(text = mamariPoint.value.toString())
        }
    }
}

@Composable
fun MyProfileAuRewardCampaign(
    modifier: Modifier,
    entryState: RewardEntry,
    onAction: TopActionRefAdapter,
    onClickedCloseCampaign: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(
                id = when (entryState.type) {
                    // This when is used as a value, so adding a RewardType constant needs a title
                    // branch here before it compiles.
                    RewardType.AMAZON_REWARD -> R.string.mypage_au_reward_campaign_title_amazon_gift
                    RewardType.POINT_REWARD -> R.string.mypage_au_reward_campaign_title_ponta_point
                }
            ),
            style = MaterialTheme.typography.titleSmall
        )
        // The body depends on the entry's runtime type. CampaignLinkWithId shows the spinner row,
        // and UrlCampaignEvent shows the row with a close button. RewardItem and
        // EmptyCampaignEvent add nothing between the title and the link row.
        when (entryState) {
            is RewardItem -> {}
            is CampaignLinkWithId -> {
                MyProfileAuRewardCampaignBodyInProgress(entryStateInProgress = entryState)
            }

            is UrlCampaignEvent -> {
                MyProfileAuRewardCampaignBodySuccess(
                    entryStateSuccess = entryState,
                    onClickedCloseCampaign = onClickedCloseCampaign
                )
            }

            is EmptyCampaignEvent -> {}
        }
        // The entry's link (its name) goes to the adapter, which opens it in a custom tab.
        ListItem(
            headlineContent = {
                Text(
                    text = entryState.type.name,
                    modifier = Modifier.clickable { onAction(entryState.name) }
                )
            }
        )
    }
}

@Composable
fun MyProfileAuRewardCampaignBodyInProgress(
    modifier: Modifier = Modifier,
    entryStateInProgress: CampaignLinkWithId
) {
    // The leading spinner marks the entry as still in progress beside its toString text.
    ListItem(
        headlineContent = { Text(text = entryStateInProgress.toString()) },
        modifier = modifier,
        leadingContent = { CircularProgressIndicator() }
    )
}

@Composable
fun MyProfileAuRewardCampaignBodySuccess(
    modifier: Modifier = Modifier,
    entryStateSuccess: UrlCampaignEvent,
    onClickedCloseCampaign: () -> Unit
) {
    // Tapping the close icon, the row's only control, calls onClickedCloseCampaign, and the caller
    // decides whether the campaign is removed.
    ListItem(
        headlineContent = {
            Text(text = entryStateSuccess.toString())
        },
        modifier = modifier,
        trailingContent = {
            IconButton(onClick = onClickedCloseCampaign) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    )
}

@Composable
fun MyProfileLotteryAppealBanner(
    modifier: Modifier,
    imageUrl: String,
    linkUrl: String,
    contentDescription: String,
    onClicked: (String) -> Unit
) {
    AsyncImage(
        modifier = modifier.clickable {
            // The tap passes linkUrl, not imageUrl, to onClicked, while Coil loads the picture
            // asynchronously from imageUrl.
            onClicked(linkUrl)
        },
        model = imageUrl,
        contentDescription = contentDescription
    )
}
