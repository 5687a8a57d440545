/*
 * Builds a table once at class load that maps each MessageSendState ordinal to a case number for
 * an int-based switch. Any slot whose constant is missing at run time stays 0.
 */
package circle.compose.content;

import com.mivalin.meldevel.feature.circle.chat.MessageSendState;

public abstract class ChatStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The numbering differs from table 0 of ChatEnumSwitchMaps, where DEFAULT is 3 rather than
        // 1, so each table fits only its own switch.
        int[] sendStates = new int[MessageSendState.values().length];
        try {
            sendStates[MessageSendState.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.DELETE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.SENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.DELETING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.SEND_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = sendStates;
    }
}
