/*
 * Saves the suspended state of DeviceTypeFlowMapper.emit and re-enters it on resume; unlike most
 * of these classes, it takes a plain Continuation as its completion.
 */
package com.mivalin.meldevel.infra.repository;

final public class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    Object objArg3;
    int state;
    final DeviceTypeFlowMapper deviceTypeFlowMapper;
    Object result;

    public FlowCollectContinuation(DeviceTypeFlowMapper mapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.deviceTypeFlowMapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, so 0 becomes -2147483648, then calls emit with a null value
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return this.deviceTypeFlowMapper.emit(null, this);
    }
}
