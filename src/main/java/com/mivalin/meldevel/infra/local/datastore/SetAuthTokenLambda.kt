/*
 * Replaces only auIdTokenExpireDateTime on an AuIdResource; a null argument is stored as null.
 */
package com.mivalin.meldevel.infra.local.datastore

import model.datetime.DateTime as DateTime2
import app.resource.AuIdResource

fun SetAuthTokenLambda(auIdTokenExpireDateTime: DateTime2?): suspend (AuIdResource) -> AuIdResource = { data ->
    data.copy(
        auIdTokenExpireDateTime = auIdTokenExpireDateTime
    )
}
