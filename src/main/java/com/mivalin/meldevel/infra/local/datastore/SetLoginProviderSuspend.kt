/*
 * Replaces the stored UserLinkedAccountsResource with a new one built from the au and google
 * flags, discarding the current value entirely.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.network.resource.UserLinkedAccountsResource

class SetLoginProviderSuspend(
  private val au: Boolean,
  private val google: Boolean
) : suspend (UserLinkedAccountsResource) -> UserLinkedAccountsResource {
  override suspend fun invoke(userLinkedAccountsResource: UserLinkedAccountsResource): UserLinkedAccountsResource =
    UserLinkedAccountsResource(au, google)
}
