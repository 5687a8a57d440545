package com.mivalin.meldevel.feature.setting.lightdark.compose

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import answer.Answer
import app.circle.model.BelroTra
import app.config.ThemeMode
import app.dailymessage.CheerLetterCardContent
import app.designsystem.MamariPremiumIcon
import app.model2.UserActivity
import app.model3.RewardEntry
import circle.compose.content.BelroTraThreadDisplay
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.setting.mutetag.ListUiState
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState
import com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswer
import com.mivalin.meldevel.feature.user.profile.compose.CongratulationsDescription
import com.mivalin.meldevel.feature.user.profile.compose.EditBornChildDialogContent
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileAuRewardCampaign
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileMamariPoint
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileUserIconAndName
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileUserActivities
import com.mivalin.meldevel.ui.compose.AdFrameBox
import com.mivalin.meldevel.ui.compose.AdEventState
import com.mivalin.meldevel.ui.compose.ZoomableImage
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileScaffoldKt
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.compose.BlockUser
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.user.profile.compose.UnblockUser
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileNavHost
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import dailymessage.DailyMessage
import kotlin.math.abs
import user.settings.SettingItem

/**
 * One function object serves many unrelated call sites. `tag` picks the body, and `first` and
 * `second` carry the two values each body captured. For every tag, `param1` is the `Composer` and
 * `param2` is the change-flag `Int`. A value of the wrong type in `first` or
 * `second` fails at the cast at the top of its branch, not earlier.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns `Unit`. Each body is run with the Composer and change flags this
     * lambda is invoked with (a composable lambda compiles to a (Composer, Int) function).
     */
    override fun invoke(
        param1: Any?,
        param2: Any?,
    ): Any? {
        // Tag numbers are the only link between a call site and its body. Renumbering a branch, or
        // letting two call sites share a tag, sends their captured values to the wrong casts.
        when (tag) {
            // LightDarkSettingScreen's surface content: the radio group.
            0 -> {
                val uiState = first as ThemeMode
                val onSelect = second as (ThemeMode) -> Unit
                content(param1, param2) { LightDarkSettingRadioGroup(Modifier, uiState, onSelect) }
            }
            // The mute-tag scaffold's add button, shown only while the list is on screen.
            1 -> {
                val state = first as State<*>
                val viewModel = second as MuteTagViewModel
                content(param1, param2) {
                    if (state.value is ListUiState) {
                        // Rebuilt only when the view model instance changes.
                        val onAddClick = remember(viewModel) { { viewModel.initAddState() } }
                        ExtendedFloatingActionButton(
                            onClick = onAddClick,
                            modifier = Modifier.padding(bottom = 8.dp),
                        ) {
                            Icon(Icons.Filled.Add, contentDescription = null)
                            Text(stringResource(R.string.mute_tags_mute_selected_topic))
                        }
                    }
                }
            }
            // The own profile page's body (MyProfileActivity): back finishes the activity.
            2 -> {
                val activity = first as MyProfileActivity
                val state = second as MyProfileState
                content(param1, param2) {
                    MyProfileScaffoldKt.MyProfileScaffold({ activity.finish() }, state, { _: Any? -> }, currentComposer, 0)
                }
            }
            // Another user's profile page (UserProfileActivity).
            3 -> {
                val activity = first as UserProfileActivity
                val state = second as UserProfileState
                content(param1, param2) { UserProfilePage(activity, state) }
            }
            // One answer row of the profile's answer list.
            4 -> {
                val answer = first as Answer
                val onClickAction = second as (Answer) -> Unit
                content(param1, param2) { ProfileAnswer(Modifier.padding(16.dp), answer, 4, onClickAction) }
            }
            // The born-child congratulation dialog's text: a null body text drops the second line.
            5 -> {
                val dialogTitle = first as AnnotatedString
                val dialogText = second as String?
                content(param1, param2) { CongratulationsDescription(dialogTitle, dialogText) }
            }
            // The born-child edit dialog's content: sex chips and the birth date field.
            6 -> {
                val bornDateAndSex = first as MutableState<Child>
                val showDatePicker = second as MutableState<Boolean>
                content(param1, param2) { EditBornChildDialogContent(bornDateAndSex, showDatePicker) }
            }
            7 -> {
                // The casts here are swapped relative to most tags: `first` is the child and
                // `second` is the handler. The tag-7 constructor stores them in that order.
                val onBornChildClick = second as (Child) -> Unit
                val child = first as Child
                content(param1, param2) {
                    // Rebuilt when either the handler or the child changes, so it never calls the
                    // handler with a child from an earlier pass.
                    val onClick = remember(onBornChildClick, child) { { onBornChildClick(child) } }
                    OutlinedButton(onClick = onClick) { Text(stringResource(R.string.mypage_child_born)) }
                }
            }
            8 -> {
                val mamariPoint = first as MamariPoint
                val modifier = second as Modifier
                content(param1, param2) { MyProfileMamariPoint(modifier, mamariPoint) }
            }
            // The premium appeal card's body: two labels and the details button.
            9 -> {
                val innerPadding = first as PaddingValues
                val onDetailsClick = second as () -> Unit
                content(param1, param2) {
                    Row(modifier = Modifier.padding(innerPadding)) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(R.string.mypage_premium_label1),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall,
                                fontWeight = FontWeight.Bold,
                            )
                            verticalSpace(8.dp)
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                MamariPremiumIcon(Modifier.size(16.dp))
                                horizontalSpace(4.dp)
                                Text(
                                    text = stringResource(R.string.mypage_premium_label2),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        OutlinedButton(onClick = onDetailsClick) { Text(stringResource(R.string.ld_mypage_premium_details)) }
                    }
                }
            }
            // The au reward campaign card.
            10 -> {
                val campaign = first as RewardEntry
                val campaignAction = second as TopActionRefAdapter
                content(param1, param2) {
                    OutlinedCard { MyProfileAuRewardCampaign(Modifier, campaign, campaignAction, {}) }
                }
            }
            // The own profile's header: icon, name and the edit action.
            11 -> {
                val uiState = first as MyProfileUiState
                val onClickMyProfile = second as () -> Unit
                content(param1, param2) {
                    MyProfileUserIconAndName(Modifier.padding(bottom = 8.dp), uiState.user, onClickMyProfile)
                }
            }
            // The own profile's activity counts; a failed load is handed to `reloadState`.
            12 -> {
                val uiState = first as MyProfileUiState
                val reloadState = second as MutableState<Any?>
                content(param1, param2) {
                    UserProfileUserActivities(
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        uiState.activities.result as Result<UserActivity>?,
                    ) { reloadState.value = it }
                }
            }
            13 -> {
                val modifier = first as Modifier
                val activities = second as UserActivity
                content(param1, param2) { UserProfileUserActivities(modifier, activities) }
            }
            14 -> {
                val imageVector = first as ImageVector
                val contentDescription = second as String?
                content(param1, param2) {
                    // The icon fills whatever size the enclosing button gives it. A null
                    // description leaves it without accessibility text.
                    Icon(
                        imageVector = imageVector,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            // The product-detail web view's top bar: the page title and a back button.
            15 -> {
                val titleState = first as State<*>
                val onBackButtonClick = second as () -> Unit
                content(param1, param2) { ProductDetailTopBar(titleState, onBackButtonClick) }
            }
            16 -> {
                val modifier = first as Modifier
                val imageUri = second as Uri
                content(param1, param2) { ZoomableImage(contentModifier = modifier, imageUri = imageUri) }
            }
            // Tags 17 (compose-runtime-saveable's serializable saver) and 18 (kotlinx.coroutines' context
            // fold into an array) are in LightDarkComposeLambdaLibraryInlines.kt.
            // The thread root's header in a circle chat thread: one line of the root message.
            19 -> {
                val modifier = first as Modifier
                val message = second as BelroTra
                content(param1, param2) { BelroTraThreadDisplay(modifier, message, 1) }
            }
            // The circle thread's banner ad; the holder's state is the banner's last event.
            20 -> {
                val adView = first as AdManagerAdView
                val bannerHolder = second as AdEventState
                content(param1, param2) {
                    AdFrameBox(
                        modifier = Modifier.background(color = Color.Transparent).fillMaxWidth(),
                        adView = adView,
                        state = bannerHolder.state.value,
                    )
                }
            }
            21 -> {
                val colorScheme = first as ColorScheme
                val themed = second as (Any?, Any?) -> Any?
                // The captured content runs inside `MaterialTheme` with the given color scheme.
                content(param1, param2) { MaterialTheme(colorScheme = colorScheme, content = themed as @Composable () -> Unit) }
            }
            22 -> {
                val columnScope = first as ColumnScope
                val relatedVideo = second as SettingItem
                content(param1, param2) {
                    // End alignment is available only through the captured `ColumnScope`.
                    val modifier = with(columnScope) { Modifier.align(Alignment.End) }
                    Text(
                        text = stringResource(R.string.featured_video_copyright_format, relatedVideo.copyright.value),
                        modifier = modifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            23 -> {
                val name = first as User.Name
                val cheerLetter = second as CheerLetter
                content(param1, param2) {
                    // The card reuses the alert-dialog container color and shape, so the letter
                    // looks like a dialog surface.
                    val backgroundColor = AlertDialogDefaults.containerColor
                    Card(
                        shape = AlertDialogDefaults.shape,
                        colors = CardDefaults.cardColors(
                            containerColor = backgroundColor,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        ),
                    ) { CheerLetterCardContent(backgroundColor, name, cheerLetter) }
                }
            }
            else -> {
                // Any tag not matched above lands here. `first` must be the `DailyMessage` and
                // `second` a `RowScope`, or the casts throw.
                val dailyMessage = first as DailyMessage
                second as RowScope
                content(param1, param2) { DailyMessageDayCount(dailyMessage) }
            }
        }
        return Unit
    }

    /**
     * Builds a tag-4 instance with the answer first and the click handler second, matching the
     * casts in that branch.
     */
    constructor(
        answer: Answer,
        onClickAction: (Answer) -> Unit,
    ) : this(
        tag = 4,
        answer,
        onClickAction,
    )

    /**
     * Builds a tag-7 instance. The arguments arrive as handler then child but are stored as child
     * then handler, which is the order the tag-7 branch casts them in.
     */
    constructor(
        onBornChildClick: (Child) -> Unit,
        child: Child,
    ) : this(
        tag = 7,
        child,
        onBornChildClick,
    )

    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProductDetailTopBar(titleState: State<*>, onBackButtonClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = titleState.value as? String ?: "") },
        navigationIcon = {
            IconButton(onClick = onBackButtonClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The daily message's day count and its birthday line, inside the child-info row. */
@Composable
private fun DailyMessageDayCount(dailyMessage: DailyMessage) {
    var dayCount = dailyMessage.elapsedDays
    val isBorn = dailyMessage.isBaby
    // Before birth the count is shown as days remaining out of 280
    if (!isBorn) {
        dayCount = 280 - dayCount
    }
    // Born children show the raw count with the `day02` suffix. A count past 280 goes negative
    // (290 gives -10); the sign is dropped, so it shows "10" with the same `day01` suffix.
    val dayText = if (isBorn) {
        dayCount.toString() + stringResource(R.string.daily_message_day02)
    } else if (dayCount >= 0) {
        dayCount.toString() + stringResource(R.string.daily_message_day01)
    } else {
        abs(dayCount).toString() + stringResource(R.string.daily_message_day01)
    }
    Text(
        text = dayText,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
    )
    horizontalSpace(4.dp)
    Text(
        text = dailyMessage.displayBirthday,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * Another user's profile page: top bar with the user's name (the page title until it is known) and back,
 * the profile nav host, and the API error snackbar. Block/unblock events are tracked with the activity's tracker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UserProfilePage(activity: UserProfileActivity, state: UserProfileState) {
    val snackbarHostState = remember { SnackbarHostState() }
    val suspensionState = remember { UserSuspensionState() }
    val context = LocalContext.current
    if (suspensionState.shouldShowError) {
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackbarHostState, context, suspensionState)
            suspensionState.clearError()
        }
    }
    // The top bar shows the page title until the profile tells the user's name.
    val pageTitle = stringResource(state.getTitleTextId())
    val userName = remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = userName.value ?: pageTitle) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        UserProfileNavHost(
            userProfileState = state,
            modifier = Modifier.padding(padding),
            userNameLoaded = { name -> userName.value = name as String },
            onTracked = { event ->
                when (event) {
                    is BlockUser -> activity.tracker.trackBlockUser(event.userId, ReferrerType.User)
                    is UnblockUser -> activity.tracker.trackUnblockUser(event.userId, ReferrerType.User)
                }
            },
            onError = { suspensionState.setError(it) },
        )
    }
}
