@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mivalin.meldevel.feature.question.show.compose

/**
 * The merged body that the singleton holders (ShowComposables, MenuComposables, DialogComposables, SheetComposables,
 * RegionComposables, HometabComposableSingletons, MuteTagComposables) build by kind: kind k is the k-th value of
 * QuestionShowComposables.kt, in file order (24 = RegionInformationButtonContent, 25 = HomeTabSettingHeaderItem,
 * 26 = MuteTagAddButtonContent). Every value takes a receiver or three arguments, so the call is passed on as it came.
 */
class QuestionShowComposables(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    private val body: Any
        get() = when (kind) {
            0 -> QuestionShowButtonLikeAlready
            1 -> QuestionShowButtonLike
            2 -> QuestionShowIsSelectedText
            3 -> QuestionShowAnswerCardSurface
            4 -> QuestionShowButtonHelpfulAlready
            5 -> QuestionShowButtonHelpful
            6 -> QuestionShowAnswerReplyCardContent
            7 -> QuestionShowNavigationTapImageText
            8 -> QuestionShowQuestionerLabel
            9 -> QuestionShowCommonYesText
            10 -> QuestionShowCommonConfirmYesText
            11 -> QuestionShowCommonNoText
            12 -> QuestionShowAllViewStarButtonAlready
            13 -> QuestionShowAllViewStarButton
            14 -> QuestionShowTooltip
            15 -> QuestionShowAdditionalContentLabel
            16 -> QuestionShowPrimaryCardContent
            17 -> ImageFilterInfoRow
            18 -> ImageFilterInfoSection
            19 -> QuestionShowYesText
            20 -> QuestionShowCancelText
            21 -> FavoriteTooltip
            22 -> emptyContentItemAction
            23 -> emptyQuestionAction
            24 -> RegionInformationButtonContent
            25 -> HomeTabSettingHeaderItem
            26 -> MuteTagAddButtonContent
            27 -> BlockUserLoadingItem
            28 -> BlockUserEmptyState
            else -> BlockUserBlockingText
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (body as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)
}
