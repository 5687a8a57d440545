/*
 * Holds the consent screen's editing flag, its finishing message and an optional navigation
 * target.
 */
package com.mivalin.meldevel.feature.user

public data class PersonalDataToThirdPartyConsentViewState(
  public val isEditing: Boolean,
  public final val finishMessage: String,
  public val navigateState: NavigateState?,
)
