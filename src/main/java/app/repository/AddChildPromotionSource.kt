package app.repository

import com.mivalin.meldevel.domain.model.promotion.AddChildPromotion

/** The add-child promotion shown to users. */
interface AddChildPromotionSource {
    suspend fun buildOnQuestionShow(): AddChildPromotion.OnQuestionShow

    suspend fun saveQuestionShown(show: AddChildPromotion.OnQuestionShow)
}
