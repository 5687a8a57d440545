package app.circle.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A circle's id on the server. */
@Parcelize
data class CircleId(val value: Int) : Parcelable
