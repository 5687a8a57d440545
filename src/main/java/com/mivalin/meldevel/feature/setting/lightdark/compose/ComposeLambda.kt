package com.mivalin.meldevel.feature.setting.lightdark.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import answer.AnswerViewData
import campaign.CampaignAction
import chatmessage.ChatMessage
import chatmessage.ChatMessageType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.RewardCampaign
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraDimens
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraLambda
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraStateLambda
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopLambda
import com.mivalin.meldevel.feature.concierge.ConciergeLambda
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowLambda
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagListState
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingSingletons
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.RegionSearchLambda
import com.mivalin.meldevel.feature.user.UserIcons
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileRoutes
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileRoutes
import com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswerComponents
import com.mivalin.meldevel.feature.user.profile.compose.BornChildDialogSingletons
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileComponents
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSingletons
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileStatusComponents
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileViewModel
import com.mivalin.meldevel.feature.user.profile.compose.UserActivitiesLambda
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileViewModel
import com.mivalin.meldevel.ui.compose.AdBannerHolder
import com.mivalin.meldevel.ui.compose.AdBannerState
import com.mivalin.meldevel.ui.compose.AdBanners
import com.mivalin.meldevel.ui.compose.CommonLayouts
import com.mivalin.meldevel.ui.compose.ZoomableImages
import com.google.android.gms.ads.admanager.AdManagerAdView
import dailymessage.ChildInfo
import datetime.DateFormatType
import designsystem.MamariComponents
import designsystem.MamariThemeLocals
import kotlin.math.abs
import app.dailymessage.CheerLetterCardContent
import textutil.StringUtil
import themesetting.ThemeSettingUiState
import useractivity.UserActivities
import video.RelatedVideo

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
     * Every branch returns `Unit`.
     */
    override fun invoke(
        param1: Any?,
        param2: Any?,
    ): Any? {
        // Tag numbers are the only link between a call site and its body. Renumbering a branch, or
        // letting two call sites share a tag, sends their captured values to the wrong casts.
        when (tag) {
            0 -> {
                val uiState = first as ThemeSettingUiState
                val onSelect = second as (Any?) -> Unit
                val composer = param1 as Composer
                val changed = param2 as Int
                // The body runs unless the low two change bits equal `0b10` and the composer
                // allows skipping. Bit 0 is passed separately so that a forced recomposition still
                // runs the body even when the inputs compare equal.
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1080654690,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.lightdark.compose.LightDarkSettingScreen.<anonymous> (LightDarkSettingRoute.kt:72)",
                        )
                    }
                    LightDarkSettingComponents.LightDarkSettingContent(null, uiState, onSelect, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped body must still step over its whole group. Without this call, the
                    // slot table would fall out of step with the groups written on the previous
                    // pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = first as State<*>
                val viewModel = second as MuteTagSettingViewModel
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            827922621,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingScaffold.<anonymous> (MuteTagSettingActivity.kt:145)",
                        )
                    }
                    // The add button exists only while the state value is a `MuteTagListState`. In
                    // any other state the scaffold shows no floating button.
                    if (state.value is MuteTagListState) {
                        // Each branch opens its own replace group with a distinct key.
                        // `endReplaceGroup` below then always closes exactly one group, whichever
                        // branch ran.
                        composer.startReplaceGroup(-1354290706)
                        val modifier = Modifier.padding(bottom = 8.dp)
                        // Reading the key before the remembered slot is part of the slot order.
                        // These two calls must stay in this sequence and before the button, or
                        // each remembered value lands in another value's slot.
                        val changedInstance = composer.changedInstance(viewModel)
                        var onAddClick = composer.rememberedValue()
                        // The method reference is rebuilt only when the view model instance
                        // changes. Otherwise the same lambda object is reused, so the button does
                        // not see a new `onClick` on every pass.
                        if (changedInstance || onAddClick === Composer.Empty) {
                            onAddClick = viewModel::initAddState
                            composer.updateRememberedValue(onAddClick)
                        }
                        ExtendedFloatingActionButton(
                            onClick = onAddClick as () -> Unit,
                            modifier = modifier,
                            content = MuteTagSettingSingletons.addButtonContent,
                        )
                    } else {
                        // The empty branch still opens a group, so the single `endReplaceGroup`
                        // that follows stays balanced.
                        composer.startReplaceGroup(-1360176955)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val activity: ComponentActivity = first as MyProfileActivity
                val viewModel = second as MyProfileViewModel
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            702088364,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.MyProfileActivity.onCreate.<anonymous>.<anonymous> (MyProfileActivity.kt:118)",
                        )
                    }
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    // The back handler is remembered against the dispatcher's identity. A new
                    // dispatcher gets a fresh reference, and the same dispatcher reuses the old
                    // one.
                    val changedDispatcher = composer.changedInstance(onBackPressedDispatcher)
                    var onBackPressed = composer.rememberedValue()
                    if (changedDispatcher || onBackPressed === Composer.Empty) {
                        onBackPressed = onBackPressedDispatcher::onBackPressed
                        composer.updateRememberedValue(onBackPressed)
                    }
                    // This second remembered slot follows the back-handler slot. Swapping the two
                    // blocks would make each read the other's stored lambda on the next
                    // recomposition.
                    val changedActivity = composer.changedInstance(activity)
                    var onNavigate = composer.rememberedValue()
                    if (changedActivity || onNavigate === Composer.Empty) {
                        onNavigate = RegionSearchLambda(activity, 12)
                        composer.updateRememberedValue(onNavigate)
                    }
                    MyProfileRoutes.MyProfileRoute(
                        onBackPressed as () -> Unit,
                        viewModel,
                        onNavigate as (Any?) -> Unit,
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val activity: ComponentActivity = first as UserProfileActivity
                val viewModel = second as UserProfileViewModel
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            644280170,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.UserProfileActivity.onCreate.<anonymous>.<anonymous> (UserProfileActivity.kt:94)",
                        )
                    }
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    // The same keyed-remember pattern as the profile screen: the back reference
                    // follows the dispatcher, and the navigation lambda below follows the
                    // activity.
                    val changedDispatcher = composer.changedInstance(onBackPressedDispatcher)
                    var onBackPressed = composer.rememberedValue()
                    if (changedDispatcher || onBackPressed === Composer.Empty) {
                        onBackPressed = onBackPressedDispatcher::onBackPressed
                        composer.updateRememberedValue(onBackPressed)
                    }
                    val changedActivity = composer.changedInstance(activity)
                    var onNavigate = composer.rememberedValue()
                    if (changedActivity || onNavigate === Composer.Empty) {
                        onNavigate = RegionSearchLambda(activity, 13)
                        composer.updateRememberedValue(onNavigate)
                    }
                    UserProfileRoutes.UserProfileRoute(
                        onBackPressed as () -> Unit,
                        viewModel,
                        onNavigate as (Any?) -> Unit,
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val viewData = first as AnswerViewData
                // The click handler is stored under this type and cast back to a one-argument
                // function at the call. The tag-4 constructor is the only shown place that builds
                // this pairing.
                val onClickAction1 = second as kotlin.jvm.internal.n
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1921243435,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswersPagingItems.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileAnswer.kt:241)",
                        )
                    }
                    ProfileAnswerComponents.ProfileAnswerCard(
                        Modifier.padding(16.dp),
                        viewData,
                        0,
                        onClickAction1 as (Any?) -> Unit,
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val dialogTitle = first as AnnotatedString
                // A null body text drops both the 8 dp spacer and the second line, so the dialog
                // then ends at the title.
                val dialogText = second as String?
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -947333387,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.CongratulationsBornChildDialog.<anonymous> (BornChildDialog.kt:329)",
                        )
                    }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_cheering),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        CommonLayouts.VerticalSpace(this, 16.dp, null, composer, 54, 2)
                        Text(text = dialogTitle)
                        if (dialogText != null) {
                            // The null and non-null paths open differently keyed groups. Showing
                            // or hiding the body therefore replaces that part of the tree rather
                            // than reusing its slots.
                            composer.startReplaceGroup(190493605)
                            CommonLayouts.VerticalSpace(this, 8.dp, null, composer, 54, 2)
                            Text(
                                text = dialogText,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        } else {
                            composer.startReplaceGroup(177147671)
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // `first` must be the dialog's own mutable child state. The chip and date-field
                // lambdas below capture this exact object.
                val bornDateAndSex = first as MutableState<Child>
                val showDatePicker = second as MutableState<*>
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            92880211,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.EditBornChildDialog.<anonymous> (BornChildDialog.kt:136)",
                        )
                    }
                    Column {
                        Text(text = stringResource(R.string.mypage_edit_born_child_dialog_description))
                        CommonLayouts.VerticalSpace(this, 16.dp, null, composer, 54, 2)
                        Row {
                            // The selection is decided by comparing the stored sex id with each
                            // enum's id. A value matching neither leaves both chips unselected.
                            val sexGirl = bornDateAndSex.value.sex == Sex.Girl.sexId
                            val sexBoy = bornDateAndSex.value.sex == Sex.Boy.sexId
                            val girlIconColor = MaterialTheme.colorScheme.onSurfaceVariant
                            // Extended theme colors are read from the composition local directly
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -854701051,
                                    6,
                                    -1,
                                    "com.mivalin.meldevel.ui.designsystem.MamariExtendedTheme.<get-colors> (MamariTheme.kt:239)",
                                )
                            }
                            // The theme value is read through the composer so that the chip picks
                            // up a change of extended colors on recomposition. The girl chip uses
                            // `accentRose` for its selected icon.
                            val girlExtendedColors = composer.consume(MamariThemeLocals.LocalMamariExtendedColors)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            val girlColors = FilterChipDefaults.filterChipColors(
                                iconColor = girlIconColor,
                                selectedLeadingIconColor = girlExtendedColors.accentRose,
                            )
                            // This is remembered with no key, so the lambda keeps the state object
                            // from the first composition. Passing a different `MutableState` later
                            // would not reach this handler.
                            var onGirlClick = composer.rememberedValue()
                            if (onGirlClick === Composer.Empty) {
                                // The chip-click lambdas are stored in positional slots in the
                                // order girl, boy, date, text-change. Moving one of the remember
                                // blocks shifts which stored lambda each call reads.
                                onGirlClick = QuestionShowLambda(bornDateAndSex, 9)
                                composer.updateRememberedValue(onGirlClick)
                            }
                            FilterChip(
                                selected = sexGirl,
                                onClick = onGirlClick as () -> Unit,
                                label = rememberComposableLambda(-1885491488, true, CircleTopLambda(sexGirl, 2)),
                                leadingIcon = BornChildDialogSingletons.girlLeadingIcon,
                                colors = girlColors,
                            )
                            CommonLayouts.HorizontalSpace(8.dp, 54, this, composer, null)
                            val boyIconColor = MaterialTheme.colorScheme.onSurfaceVariant
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -854701051,
                                    6,
                                    -1,
                                    "com.mivalin.meldevel.ui.designsystem.MamariExtendedTheme.<get-colors> (MamariTheme.kt:239)",
                                )
                            }
                            // The colors are read a second time for the boy chip, whose selected
                            // icon uses `accentMint`.
                            val boyExtendedColors = composer.consume(MamariThemeLocals.LocalMamariExtendedColors)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            val boyColors = FilterChipDefaults.filterChipColors(
                                iconColor = boyIconColor,
                                selectedLeadingIconColor = boyExtendedColors.accentMint,
                            )
                            var onBoyClick = composer.rememberedValue()
                            if (onBoyClick === Composer.Empty) {
                                onBoyClick = QuestionShowLambda(bornDateAndSex, 10)
                                composer.updateRememberedValue(onBoyClick)
                            }
                            FilterChip(
                                selected = sexBoy,
                                onClick = onBoyClick as () -> Unit,
                                label = rememberComposableLambda(952269911, true, CircleTopLambda(sexBoy, 3)),
                                leadingIcon = BornChildDialogSingletons.boyLeadingIcon,
                                colors = boyColors,
                            )
                        }
                        CommonLayouts.VerticalSpace(this, 16.dp, null, composer, 54, 2)
                        // Tapping the field only flips the date-picker state captured here. The
                        // displayed date changes when the child state is updated elsewhere.
                        var onDateClick = composer.rememberedValue()
                        if (onDateClick === Composer.Empty) {
                            onDateClick = QuestionShowLambda(showDatePicker, 11)
                            composer.updateRememberedValue(onDateClick)
                        }
                        // The click is taken by the modifier because the field itself is disabled.
                        // A disabled text field does not receive taps of its own.
                        val modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onDateClick as () -> Unit)
                        // The text shown is the child's birth date formatted with
                        // `DateFormatType.Date`. Typing can never change it.
                        val birthDate = bornDateAndSex.value.birthDate.value.format(DateFormatType.Date)
                        // Disabled colors are overridden to `onSurface` so the read-only field
                        // does not look greyed out.
                        val colors = OutlinedTextFieldDefaults.colors(
                            disabledTextColor = MaterialTheme.colorScheme.onSurface,
                            disabledTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                        )
                        var onValueChange = composer.rememberedValue()
                        if (onValueChange === Composer.Empty) {
                            // This is a no-op because the field is disabled and read-only, so any
                            // text change is dropped. The lambda is remembered so the field is not
                            // handed a new instance on every pass.
                            onValueChange = { _: String -> }
                            composer.updateRememberedValue(onValueChange)
                        }
                        OutlinedTextField(
                            value = birthDate,
                            onValueChange = onValueChange as (String) -> Unit,
                            modifier = modifier,
                            enabled = false,
                            readOnly = true,
                            label = BornChildDialogSingletons.birthDateLabel,
                            trailingIcon = BornChildDialogSingletons.birthDateTrailingIcon,
                            colors = colors,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The casts here are swapped relative to most tags: `first` is the child and
                // `second` is the handler. The tag-7 constructor stores them in that order.
                val onBornChildClick = second as (Child) -> Unit
                val child = first as Child
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -42783463,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileChild.<anonymous>.<anonymous> (MyProfile.kt:354)",
                        )
                    }
                    // Using `or` instead of `||` makes both `changed` checks always run. Each
                    // check reads a slot, so short-circuiting would skip one read and shift every
                    // slot after it.
                    val changedKeys = composer.changed(onBornChildClick) or composer.changedInstance(child)
                    var onClick = composer.rememberedValue()
                    // The click lambda is rebuilt when either the handler or the child instance
                    // changes. It therefore never calls the handler with a child from an earlier
                    // pass.
                    if (changedKeys || onClick === Composer.Empty) {
                        onClick = { onBornChildClick(child) }
                        composer.updateRememberedValue(onClick)
                    }
                    OutlinedButton(
                        onClick = onClick as () -> Unit,
                        content = MyProfileSingletons.editBornChildContent,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val mamariPoint = first as MamariPoint
                val modifier = second as Modifier
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1392513083,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileMamariPoint.<anonymous> (MyProfile.kt:296)",
                        )
                    }
                    // Negative balances are shown as zero. A `point` of -5 displays 0, and a
                    // `point` of 120 displays 120.
                    val point = if (mamariPoint.point >= 0) {
                        mamariPoint.point
                    } else {
                        0
                    }
                    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(R.drawable.ic_mamari_point_filled),
                            contentDescription = null,
                            modifier = Modifier.size(MamariComponents.iconSize),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                        CommonLayouts.HorizontalSpace(4.dp, 54, this, composer, null)
                        // Both texts align by baseline inside the row, so the label and the number
                        // sit on one line even with different fonts.
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = stringResource(R.string.mamari_point),
                            fontWeight = FontWeight.Bold,
                        )
                        CommonLayouts.HorizontalSpace(8.dp, 54, this, composer, null)
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = stringResource(R.string.mypage_profile_mamari_point_format, point),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val innerPadding = first as PaddingValues
                val onDetailsClick = second as () -> Unit
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            880676441,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfilePremiumAppeal.<anonymous> (MyProfile.kt:376)",
                        )
                    }
                    Row(modifier = Modifier.padding(innerPadding)) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(R.string.mypage_premium_label1),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall,
                                fontWeight = FontWeight.Bold,
                            )
                            CommonLayouts.VerticalSpace(this, 8.dp, null, composer, 54, 2)
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                MamariComponents.PremiumIcon(Modifier.size(MamariComponents.iconSize), composer, 6)
                                CommonLayouts.HorizontalSpace(4.dp, 54, this, composer, null)

                                Text(
                                    text = stringResource(R.string.mypage_premium_label2),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        OutlinedButton(
                            onClick = onDetailsClick,
                            content = MyProfileSingletons.premiumDetailsContent,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val campaign = first as RewardCampaign
                val campaignAction = second as CampaignAction
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -628920559,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileAuRewardCampaign.<anonymous>.<anonymous> (MyProfile.kt:466)",
                        )
                    }
                    // The card body is wrapped in a remembered composable lambda over the campaign
                    // and its action. It recomposes with those two captured values.
                    CommonLayouts.CardSection(
                        null,
                        rememberComposableLambda(
                            1539124427,
                            true,
                            androidx.navigation.serialization.c(24, campaign, campaignAction),
                        ),
                        composer,
                        48,
                        1,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val uiState = first as MyProfileUiState
                val onClickMyProfile = second as () -> Unit
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1222345763,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:270)",
                        )
                    }
                    MyProfileComponents.MyProfileHeader(
                        Modifier.padding(bottom = 8.dp),
                        uiState.user,
                        onClickMyProfile,
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val uiState = first as MyProfileUiState
                val reloadState = second as MutableState<*>
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1943118838,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:324)",
                        )
                    }
                    val modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    // The status and the reload callback go to the status section together. A
                    // reload tap is routed through the captured `reloadState`.
                    val status = uiState.status
                    var onReloadButtonClick = composer.rememberedValue()
                    // This is remembered without a key, so the reload callback keeps the first
                    // `reloadState` object it was built with.
                    if (onReloadButtonClick === Composer.Empty) {
                        onReloadButtonClick = BelroTraStateLambda(reloadState, 14)
                        composer.updateRememberedValue(onReloadButtonClick)
                    }
                    MyProfileStatusComponents.StatusSection(
                        modifier,
                        status,
                        onReloadButtonClick as (Any?) -> Unit,
                        composer,
                        390,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val modifier = first as Modifier
                val activities = second as UserActivities
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            5526289,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.UserProfileUserActivities.<anonymous> (UserProfile.kt:153)",
                        )
                    }
                    Column(modifier = modifier) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(R.drawable.ic_comment_outlined),
                                contentDescription = null,
                                modifier = Modifier.size(MamariComponents.iconSize),
                                tint = LocalContentColor.current,
                            )
                            CommonLayouts.HorizontalSpace(4.dp, 54, this, composer, null)
                            Text(
                                text = stringResource(R.string.mypage_profile_posted_count),
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        CommonLayouts.VerticalSpace(this, 4.dp, null, composer, 54, 2)
                        // Each flow row gets its own remembered content lambda over the same
                        // `UserActivities`, told apart by the index passed with it: 0 for posted
                        // counts and 1 for received counts.
                        FlowRow(
                            content = rememberComposableLambda(
                                1814297708,
                                true,
                                UserActivitiesLambda(activities, 0),
                            ),
                        )
                        CommonLayouts.VerticalSpace(this, 16.dp, null, composer, 54, 2)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(R.drawable.ic_like_outlined),
                                contentDescription = null,
                                modifier = Modifier.size(MamariComponents.iconSize),
                                tint = LocalContentColor.current,
                            )
                            CommonLayouts.HorizontalSpace(4.dp, 54, this, composer, null)
                            Text(
                                text = stringResource(R.string.mypage_profile_got_count),
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        CommonLayouts.VerticalSpace(this, 4.dp, null, composer, 54, 2)
                        FlowRow(
                            content = rememberComposableLambda(
                                312738531,
                                true,
                                UserActivitiesLambda(activities, 1),
                            ),
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val imageVector = first as ImageVector
                val contentDescription = second as String?
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            659242535,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.video.compose.VideoControlIconButton.<anonymous> (VideoControl.kt:406)",
                        )
                    }
                    // The icon fills whatever size the enclosing button gives it. A null
                    // description leaves it without accessibility text.
                    Icon(
                        imageVector = imageVector,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val titleState = first as State<*>
                val onBackButtonClick = second as () -> Unit
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1270315194,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.webview.ProductDetailWebViewScaffold.<anonymous> (ProductDetailWebViewActivity.kt:87)",
                        )
                    }
                    // The title and the back button are separate remembered lambdas. The title
                    // reads `titleState` when that lambda runs, so a title change need not rebuild
                    // the back button.
                    MamariComponents.MamariTopAppBar(
                        rememberComposableLambda(1958075615, true, ConciergeLambda(titleState, 2)),
                        null,
                        rememberComposableLambda(-1356140899, true, BelroTraLambda(onBackButtonClick, 24)),
                        null,
                        composer,
                        390,
                        10,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val modifier = first as Modifier
                val imageUri = second as android.net.Uri?
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            235200550,
                            changed,
                            -1,
                            "com.mivalin.meldevel.ui.compose.ZoomableImageDialog.<anonymous> (ZoomableImage.kt:155)",
                        )
                    }
                    ZoomableImages.ZoomableImage(null, modifier, null, imageUri, composer, 0, 5)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tags 17 (compose-runtime-saveable's serializable saver) and 18 (kotlinx.coroutines' context
            // fold into an array) are in app/r8inlines/LightDarkComposeLambdaLibraryInlines.kt.
            19 -> {
                val modifier = first as Modifier
                val message = second as ChatMessage
                // The author header and the one-line preview below both come from this single
                // message. A message with no usable user fails here, before anything is drawn.
                val user = message.user
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -55288686,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.message.BelroTraThreadRootHeader.<anonymous> (BelroTraThreadRoot.kt:247)",
                        )
                    }
                    Column(modifier = modifier) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val iconSize = 20.dp
                            val icon = User.Icon(user.thumbnailUrl, user.smallThumbnailUrl)
                            var onIconClick = composer.rememberedValue()
                            // The icon tap handler is remembered once with no key, since it
                            // captures nothing from this message.
                            if (onIconClick === Composer.Empty) {
                                onIconClick = androidx.sqlite.db.framework.b_2(12)
                                composer.updateRememberedValue(onIconClick)
                            }
                            UserIcons.UserIcon(null, iconSize, icon, onIconClick as () -> Unit, composer, 3120, 1)
                            CommonLayouts.HorizontalSpace(4.dp, 54, this, composer, null)
                            // The name takes the remaining width and ellipsizes on one line, so
                            // the trailing label always keeps its full width.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = user.name,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            CommonLayouts.HorizontalSpace(4.dp, 54, this, composer, null)
                            Text(
                                text = stringResource(R.string.circle_chat_thread_show_root_on_main_chat),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        CommonLayouts.VerticalSpace(this, 4.dp, null, composer, 54, 2)
                        // The spacing value is read inside the traced section, and its trace pair
                        // must close before the preview `Text` below.
                        val contentSpacing = BelroTraDimens.contentSpacing
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1436139836,
                                0,
                                -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.displayContent (BelroTra.kt:132)",
                            )
                        }
                        // Each message type produces the preview text inside its own replace
                        // group. The text branch opens and closes an empty group so that every
                        // branch leaves the same group structure.
                        val displayContent = when (message.content.type()) {
                            ChatMessageType.TEXT -> {
                                composer.startReplaceGroup(1445884520)
                                composer.endReplaceGroup()
                                StringUtil.displayText(message.body)
                            }
                            // Image and sensitive-image messages both show the same placeholder
                            // string instead of content.
                            ChatMessageType.IMAGE, ChatMessageType.SENSITIVE_IMAGE ->
                                androidx.media3.common.util.b_2.h(
                                    composer,
                                    1445887805,
                                    R.string.circle_chat_message_parent_message_image,
                                    composer,
                                    0,
                                )
                            // An unspecified type shows `R.string.empty`. Any type not listed ends
                            // in the thrown exception.
                            ChatMessageType.UNSPECIFIED ->
                                androidx.media3.common.util.b_2.h(composer, 1445891514, R.string.empty, composer, 0)
                            else -> throw androidx.compose.animation.c.n(composer, 1445882464)
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        Text(
                            text = displayContent,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val adView = first as AdManagerAdView
                val bannerHolder = second as AdBannerHolder
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1449886437,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.navigation.circleThread.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraNavigation.kt:442)",
                        )
                    }
                    // The banner state is read from the holder at composition time. The cast fails
                    // if the holder's value is not an `AdBannerState`.
                    AdBanners.AdBanner(
                        Modifier.background(color = Color.Transparent).fillMaxWidth(),
                        null,
                        adView,
                        bannerHolder.state.value as AdBannerState,
                        null,
                        composer,
                        6,
                        18,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val colorScheme = first as ColorScheme
                val content = second as (Any?, Any?) -> Any?
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -817765446,
                            changed,
                            -1,
                            "com.mivalin.meldevel.ui.designsystem.MamariTheme.<anonymous> (MamariTheme.kt:51)",
                        )
                    }
                    // The captured content is cast to a composable with no arguments and runs
                    // inside `MaterialTheme` with the given color scheme. Everything below it
                    // reads colors from that scheme.
                    MaterialTheme(
                        colorScheme = colorScheme,
                        content = content as @Composable () -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val columnScope = first as ColumnScope
                val relatedVideo = second as RelatedVideo
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1349188710,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.dailymessage.compose.DailyMessageRelatedVideo.<anonymous>.<anonymous> (DailyMessage.kt:640)",
                        )
                    }
                    // End alignment is available only through the captured `ColumnScope`. This
                    // branch must therefore be composed directly inside that column.
                    val modifier = with(columnScope) { Modifier.align(Alignment.End) }
                    Text(
                        text = stringResource(
                            id = R.string.featured_video_copyright_format,
                            relatedVideo.copyright().holder,
                        ),
                        modifier = modifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val name = first as User.Name
                val cheerLetter = second as CheerLetter
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            496843149,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.dailymessage.compose.DailyMessageCheerLetterOpenerDialog.<anonymous> (DailyMessage.kt:361)",
                        )
                    }
                    // The card reuses the alert-dialog container color and shape, so the letter
                    // looks like a dialog surface. The same background color is also passed into
                    // the card content.
                    val backgroundColor = AlertDialogDefaults.containerColor
                    val colors = CardDefaults.cardColors(
                        containerColor = backgroundColor,
                        contentColor = MaterialTheme.colorScheme.onSurface,
                    )
                    Card(
                        shape = AlertDialogDefaults.shape,
                        colors = colors,
                        content = rememberComposableLambda(
                            -1263400101,
                            true,
                            CheerLetterCardContent(backgroundColor, name, cheerLetter),
                        ),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any tag not matched above lands here. `first` must be a `ChildInfo` and `second`
                // a `RowScope`, or the casts throw.
                val childInfo = first as ChildInfo
                val rowScope = second as RowScope
                val composer = param1 as Composer
                val changed = param2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            588365851,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.dailymessage.compose.DailyMessageChildInfo.<anonymous>.<anonymous> (DailyMessage.kt:171)",
                        )
                    }
                    // `var`, because before birth the count is rewritten below before it is
                    // formatted.
                    var dayCount = childInfo.dayCount
                    if (isTraceInProgress()) {
                        traceEventStart(
                            749604040,
                            0,
                            -1,
                            "com.mivalin.meldevel.feature.dailymessage.compose.childInfoDayCount (DailyMessage.kt:237)",
                        )
                    }
                    val isBorn = childInfo.isBorn
                    // Before birth the count is shown as days remaining out of 280
                    if (!isBorn) {
                        dayCount = 280 - dayCount
                    }
                    val dayText: String
                    // Born children show the raw count with the `day02` suffix. For example, a
                    // `dayCount` of 45 shows "45" followed by that suffix.
                    if (isBorn) {
                        // Each of the three text paths opens its own keyed group, so switching
                        // between born, counting down and past 280 replaces the string lookup
                        // rather than reusing its slot.
                        composer.startReplaceGroup(-1185016406)
                        dayText = dayCount.toString() + stringResource(R.string.daily_message_day02)
                        composer.endReplaceGroup()
                    } else if (dayCount >= 0) {
                        composer.startReplaceGroup(-1185013270)
                        dayText = dayCount.toString() + stringResource(R.string.daily_message_day01)
                        composer.endReplaceGroup()
                    } else {
                        // A count past 280 goes negative: a `dayCount` of 290 gives -10. The sign
                        // is dropped, so this shows "10" with the same `day01` suffix.
                        composer.startReplaceGroup(-1185010321)
                        dayText = abs(dayCount).toString() + stringResource(R.string.daily_message_day01)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    Text(
                        text = dayText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    CommonLayouts.HorizontalSpace(4.dp, 48, rowScope, composer, null)
                    Text(
                        text = childInfo.label,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds a tag-4 instance with the answer data first and the click handler second, matching
     * the casts in that branch.
     */
    constructor(
        viewData: AnswerViewData,
        onClickAction: (Any?) -> Unit,
    ) : this(
        tag = 4,
        viewData,
        onClickAction as kotlin.jvm.internal.n,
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
}
