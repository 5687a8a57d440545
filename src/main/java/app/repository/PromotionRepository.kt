package app.repository

import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion.OnAddAnswer
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion.OnAddQuestion

/** The notification-permission promotions shown after the user adds a question or an answer. */
interface PromotionRepository {
    suspend fun loadOnAddQuestion(): OnAddQuestion

    suspend fun loadOnAddAnswer(): OnAddAnswer
}
