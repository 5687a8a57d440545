/*
 * Replaces the stored UuidResource with one holding the given uuid, discarding the current value.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UuidResource

class SetDeviceIdSuspend(
  private val uuid: String
) : suspend (UuidResource) -> UuidResource {
  override suspend fun invoke(uuidResource: UuidResource): UuidResource =
    UuidResource(uuid = uuid)
}
