/*
 * Returns the default view-model factory of the consent fragment's host activity. requireActivity
 * throws if the fragment is not attached.
 */
package com.mivalin.meldevel.feature.user

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda(
  private val fragment: PersonalDataToThirdPartyConsentFragment,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
