/*
 * Builds two tables that turn User.MaritalStatus and User.Occupation ordinals into dense case
 * numbers for switch statements. MaritalStatus constants map to 1 to 3 and Occupation constants to
 * 1 to 7 in the order listed, so Married gives 3 and Other gives 7.
 */
package com.mivalin.meldevel.feature.campaign;

import com.mivalin.meldevel.domain.model.user.User;

/** Ordinal lookup tables for switches over {@link User.MaritalStatus} and {@link User.Occupation}. */
public abstract class UserEnumSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$MaritalStatus;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Occupation;

    static {
        // Sized from values(), so a constant not listed below keeps 0 and falls to a switch's
        // default branch.
        int[] is = new int[User.MaritalStatus.values().length];
        try {
            // A NoSuchFieldError means the constant is absent from the enum at run time; it is
            // ignored so class setup does not fail, and the table simply lacks that entry.
            is[User.MaritalStatus.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[User.MaritalStatus.Unmarried.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[User.MaritalStatus.Married.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$MaritalStatus = is;
        // Same scheme for Occupation: HouseWife maps to 2 whatever its ordinal is.
        int[] is1 = new int[User.Occupation.values().length];
        try {
            is1[User.Occupation.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[User.Occupation.HouseWife.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[User.Occupation.Employee.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[User.Occupation.SelfEmployed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[User.Occupation.PartTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[User.Occupation.SideJob.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[User.Occupation.Other.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Occupation = is1;
    }
}
