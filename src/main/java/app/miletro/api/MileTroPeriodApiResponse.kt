/*
 * Decodes a period API response as a from/to pair of DateTime values, imported under the alias
 * DateTime2.
 */
package app.miletro.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime as DateTime2

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.miletro.MileTroPeriodApiResponse")
data class MileTroPeriodApiResponse(
    val from: DateTime2,
    val to: DateTime2,
)
