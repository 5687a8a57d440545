package com.mivalin.meldevel.ui.compose

import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchLambdaTest {

    @Test
    fun networkJsonSkipsUnknownKeysAndReadsMissingNullableAsNull() {
        val json = Json(builderAction = SwitchLambda(19))

        val resource = json.decodeFromString(
            GetPointResource.serializer(),
            """{"id":1,"etc_id":2,"type":3,"added_later":"x"}""",
        )

        assertEquals(GetPointResource(1, 2, 3, null), resource)
    }
}
