/*
 * Callback that receives one chosen Date through onDateChosen.
 */
package app.ui;

import java.util.Date;

public interface DateSetCallback {
    void onDateChosen(Date date);
}
