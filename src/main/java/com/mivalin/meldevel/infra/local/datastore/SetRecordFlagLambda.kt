package com.mivalin.meldevel.infra.local.datastore

import app.resource.RecordState

/**
 * Update transform that replaces only showRecordDialogState and keeps every other field.
 */
fun SetRecordFlagLambda(value: Boolean): suspend (RecordState) -> RecordState = { data ->
    data.copy(
        showRecordDialogState = value
    )
}
