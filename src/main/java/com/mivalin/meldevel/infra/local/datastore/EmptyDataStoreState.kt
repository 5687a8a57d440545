package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

/** The user-action record as a fresh install has it: every flag off, no time stamps, no ids. */
@JvmField
val EmptyDataStoreState: UserActionResource = UserActionResource()
