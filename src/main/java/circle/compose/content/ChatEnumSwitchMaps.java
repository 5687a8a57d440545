/*
 * Turns enum constants into small, dense case numbers, so switches elsewhere can branch on an int
 * array lookup. Four tables are filled once in the static initialiser: one for message send states
 * and three for menu item enums. Each table is sized from its enum's values(), so indexing by
 * ordinal always stays in range.
 */
package circle.compose.content;

import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOthersMenuItem;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOwnMenuItem;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraRetrySendMenuItem;

public abstract class ChatEnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] sendStates = new int[MessageSendState.values().length];
        // Each store sits in its own try block. A constant that is missing from the enum at run
        // time then raises NoSuchFieldError only for that entry, and the remaining entries are
        // still filled. The slot of the missing constant stays 0, which matches no case in a
        // switch on this table.
        try {
            sendStates[MessageSendState.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.DELETING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.SEND_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStates[MessageSendState.DELETE_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = sendStates;
        // Case numbers restart at 1 in each table, so the same number means different things in
        // different tables. For example, 2 is DELETING in table 0 but THREAD here.
        int[] messageMenuItems = new int[BelroTraMessageOthersMenuItem.values().length];
        try {
            messageMenuItems[BelroTraMessageOthersMenuItem.REPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMenuItems[BelroTraMessageOthersMenuItem.THREAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMenuItems[BelroTraMessageOthersMenuItem.VIOLATION_REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = messageMenuItems;
        int[] threadMenuItems = new int[BelroTraMessageOwnMenuItem.values().length];
        try {
            threadMenuItems[BelroTraMessageOwnMenuItem.THREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            threadMenuItems[BelroTraMessageOwnMenuItem.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = threadMenuItems;
        int[] sendErrorMenuItems = new int[BelroTraRetrySendMenuItem.values().length];
        try {
            sendErrorMenuItems[BelroTraRetrySendMenuItem.RETRY_SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendErrorMenuItems[BelroTraRetrySendMenuItem.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$3 = sendErrorMenuItems;
    }
}
