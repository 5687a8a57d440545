/*
 * Builds the add-child promotion state from the stored user record and user-action flags, and
 * writes the popup-seen flag back. Each store's data is cast to its resource type, so in
 * buildOnQuestionShow a store holding another type throws to the caller.
 */
package com.mivalin.meldevel.infra.repository

import app.repository.AddChildPromotionSource
import com.mivalin.meldevel.domain.model.promotion.AddChildPromotion
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import app.network.resource.UserFullResource
import app.resource.UserActionResource
import mapper.UserMapper

class AddChildPromotionRepository(
  private val userDataStore: UserDataStore,
  private val userActionDataStore: ReplaceFileDataStore,
) : AddChildPromotionSource {

  override suspend fun buildOnQuestionShow(): AddChildPromotion.OnQuestionShow {
    val user = UserMapper.toUser(userDataStore.readData() as UserFullResource)
    val isLookedPromotionPopup = (userActionDataStore.readData() as UserActionResource).isLookedChildBirthdayAddPopup
    return AddChildPromotion.OnQuestionShow(
        isLookedPromotionPopup = isLookedPromotionPopup,
        children = user.children)
  }

  override suspend fun saveQuestionShown(show: AddChildPromotion.OnQuestionShow) {
    // Failures while saving are ignored.
    runCatching {
      // The current resource is copied, so only the birthday popup flag changes and every other
      // action flag keeps its stored value.
      userActionDataStore.updateDataSafely { current ->
        (current as UserActionResource).copy(isLookedChildBirthdayAddPopup = show.isLookedPromotionPopup)
      }
    }
  }
}
