/*
 * Builds, once at class load, two ordinal-to-case tables used to switch on the sleep mode start
 * time and on its display value. Each table is filled separately, and each slot left unset stays
 * 0.
 */
package com.mivalin.meldevel.domain.model.user;

public abstract class SleepModeSwitchMap {

    /**
     * Indexed by start time ordinal: Off maps to 1, and the start times from 22:00 through 00:00
     * map to 2 through 6.
     */
    public final static int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$SleepMode$SleepModeTime;
    /**
     * Indexed by display ordinal: Invalid takes slot value 1, and the display constants for 22:00
     * through 00:00 take 2 through 6.
     */
    public final static int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$SleepMode$SleepModeDisplay;
    // ordinal -> case tables; constants missing at runtime are skipped
    static {
        // Sized by the number of start time constants, so each ordinal is a valid index.
        int[] ai1 = new int [User.Configuration.SleepMode.SleepModeTime.values().length];
        try {
            ai1[User.Configuration.SleepMode.SleepModeTime.Off.ordinal()] = 1;
        } catch(NoSuchFieldError nosuchfielderror) {
        }
        try {
        ai1[User.Configuration.SleepMode.SleepModeTime.Start2200.ordinal()] = 2;
        } catch(NoSuchFieldError nosuchfielderror1) {
        }
        try {
        ai1[User.Configuration.SleepMode.SleepModeTime.Start2230.ordinal()] = 3;
        } catch(NoSuchFieldError nosuchfielderror2) {
        }
        try {
        ai1[User.Configuration.SleepMode.SleepModeTime.Start2300.ordinal()] = 4;
        } catch(NoSuchFieldError nosuchfielderror3) {
        }
        try {
        ai1[User.Configuration.SleepMode.SleepModeTime.Start2330.ordinal()] = 5;
        } catch(NoSuchFieldError nosuchfielderror4) {
        }
        try {
        ai1[User.Configuration.SleepMode.SleepModeTime.Start0000.ordinal()] = 6;
        } catch(NoSuchFieldError nosuchfielderror5) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$SleepMode$SleepModeTime = ai1;
        // A separate array is sized by the display constants, since the two enums may differ in
        // length and in ordinal order.
        int[] ai = new int [User.Configuration.SleepMode.SleepModeDisplay.values().length];
        try {
            // This table gives case 1 to Invalid where the time table gives it to Off, so equal
            // case numbers from 2 upward stand for the same start time in both, such as Start2300
            // at 4.
            ai[User.Configuration.SleepMode.SleepModeDisplay.Invalid.ordinal()] = 1;
        } catch(NoSuchFieldError nosuchfielderror6) {
        }
        try {
        ai[User.Configuration.SleepMode.SleepModeDisplay.Start2200.ordinal()] = 2;
        } catch(NoSuchFieldError nosuchfielderror7) {
        }
        try {
        ai[User.Configuration.SleepMode.SleepModeDisplay.Start2230.ordinal()] = 3;
        } catch(NoSuchFieldError nosuchfielderror8) {
        }
        try {
        ai[User.Configuration.SleepMode.SleepModeDisplay.Start2300.ordinal()] = 4;
        } catch(NoSuchFieldError nosuchfielderror9) {
        }
        try {
        ai[User.Configuration.SleepMode.SleepModeDisplay.Start2330.ordinal()] = 5;
        } catch(NoSuchFieldError nosuchfielderror10) {
        }
        try {
        ai[User.Configuration.SleepMode.SleepModeDisplay.Start0000.ordinal()] = 6;
        } catch(NoSuchFieldError nosuchfielderror11) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$SleepMode$SleepModeDisplay = ai;
    }
}
