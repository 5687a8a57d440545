/*
 * Sets only showRecordDialogState on a MailMagazineResource; other fields keep their values.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.MailMagazineResource

fun SetShowRecordDialogStateLambda(value: Boolean): suspend (MailMagazineResource) -> MailMagazineResource = { data ->
    data.copy(
        showRecordDialogState = value
    )
}
