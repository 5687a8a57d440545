/*
 * Records a point entry: its id, a related "etc_id" number, and a GetPointType.
 */
package com.mivalin.meldevel.entity

import com.mivalin.meldevel.constant.GetPointType
import com.google.gson.annotations.SerializedName

data class GetPoint(val id:Int,
                    @SerializedName("etc_id") val etcId:Int,
                    val type:GetPointType)
