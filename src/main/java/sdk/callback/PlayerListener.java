/*
 * Callback interface through which player events are reported; every method receives a PlayerState
 * the listener can query for playing, paused, position and similar values, and the notifyReady
 * variants differ only in an extra int, long, a_2 or boolean argument.
 */
package sdk.callback;

import com.bykv.vk.openvk.fxn.fxn.fxn.gff.a_2;

public interface PlayerListener {
    void notifyReady(PlayerState playerState);

    void notifyReadyWithCount(PlayerState playerState, int count);

    void notifyReadyWithRange(PlayerState playerState, int first, int second);

    void notifyReadyWithTriple(PlayerState playerState, int first, int second, int third);

    void notifyReadyWithTime(PlayerState playerState, long time);

    void notifyReadyWithTimeRange(PlayerState playerState, long first, long second);

    void notifyReadyWithInfo(PlayerState playerState, a_2 info);

    void notifyReadyWithFlag(PlayerState playerState, boolean flag);

    void notifyPause(PlayerState playerState);

    void notifyStop(PlayerState playerState);

    void notifyResume(PlayerState playerState);

    void notifyResumeAt(PlayerState playerState, int position);

    void notifyError(PlayerState playerState);
}
