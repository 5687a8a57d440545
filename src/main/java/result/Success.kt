/*
 * Success status result carrying the service availability status.
 */
package result

import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus

data class Success(val status: ServiceAvailabilityStatus) : StatusResult {
  override fun toString(): String = "Success(value=$status)"
}
