/*
 * Declares an empty final class that contains no members of any kind.
 */
package com.mivalin.meldevel.domain.model.user;

public final class UserHolderP {
}
