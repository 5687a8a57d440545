/*
 * Supplies view-model creation extras for the consent fragment. Because extrasProducer is never
 * assigned, the extras always come from the host activity's defaults.
 */
package com.mivalin.meldevel.feature.user

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasLambda(
  private val fragment: PersonalDataToThirdPartyConsentFragment,
) : Function0<CreationExtras> {
  private val extrasProducer: (() -> CreationExtras?)? = null

  override fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
