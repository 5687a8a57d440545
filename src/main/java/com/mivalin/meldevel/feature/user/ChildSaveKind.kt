package com.mivalin.meldevel.feature.user

/**
 * Where a child row of the profile edit form stands before saving: already saved (has an id),
 * empty, filled in (birthday and sex), or half filled.
 */
enum class ChildSaveKind {
    Saved,
    Empty,
    Added,
    Adding,
}
