/*
 * Any Parcelable type can be a Screen; the interface adds no members.
 */
package com.mivalin.meldevel.feature

import android.os.Parcelable

interface Screen : Parcelable
