package model.datetime

import com.amazon.device.ads.r
import kotlinx.serialization.Serializable
import op.t
import qp.b_2
import app.model2.DefaultValueFactory

/**
 * Serialization goes through DefaultValueFactory instead of a generated field serializer.
 */
@Serializable(with = DefaultValueFactory::class)
data class DateTime(val value: t) : r() {

    // Date and time with an optional offset section
    fun format(): String = b_2.b("yyyy-MM-dd'T'HH:mm:ss[Z]").a(value)
}
