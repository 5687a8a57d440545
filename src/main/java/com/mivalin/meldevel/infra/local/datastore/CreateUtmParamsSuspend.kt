/*
 * Acts as a suspend update function that writes the four fixed referral values from its
 * constructor into an InstallReferrerResource.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.InstallReferrerResource

class CreateUtmParamsSuspend(
  private val utmSource: String,
  private val utmMedium: String,
  private val utmCampaign: String,
  private val deepLink: String
) : suspend (InstallReferrerResource) -> InstallReferrerResource {
  /**
   * The incoming referral values are ignored, while any other fields of the resource keep their
   * current values through copy.
   */
  override suspend fun invoke(installReferrerResource: InstallReferrerResource): InstallReferrerResource =
    installReferrerResource.copy(
      utmSource = utmSource,
      utmMedium = utmMedium,
      utmCampaign = utmCampaign,
      deepLink = deepLink
    )
}
