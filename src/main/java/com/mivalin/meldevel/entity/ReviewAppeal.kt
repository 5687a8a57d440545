/*
 * Value pair of two dates, one for allow and one for deny.
 */
package com.mivalin.meldevel.entity

import java.util.Date

data class ReviewAppeal(val allowDate: Date, val denyDate: Date)
