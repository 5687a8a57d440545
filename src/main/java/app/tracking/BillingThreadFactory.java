/*
 * Names new threads in one of two ways chosen by the constructor. The no-argument form delegates
 * to the default factory and names threads PlayBillingLibrary-1, -2 and so on. The prefix form
 * wraps each runnable in a WrappedRunnable and appends a caller-supplied AtomicLong counter to the
 * prefix.
 */
package app.tracking;

import app.installation.WrappedRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BillingThreadFactory implements ThreadFactory {
    public final int kind;
    // Kind 0 holds the ThreadFactory to delegate to, kind 1 the thread name prefix.
    public final Object delegate;
    /**
     * An AtomicInteger starting at 1 for kind 0 and the caller's AtomicLong for kind 1;
     * getAndIncrement keeps names unique across concurrent calls.
     */
    public final Number counter;

    public BillingThreadFactory(String str, AtomicLong atomicLong) {
        this.kind = 1;
        this.delegate = str;
        this.counter = atomicLong;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger) this.counter;
                Thread threadNewThread = ((ThreadFactory) this.delegate).newThread(runnable);
                threadNewThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
                return threadNewThread;
            // Any kind other than 0 takes this path: with prefix "x-" and the counter at 5, the
            // thread is named x-5 and the counter moves to 6.
            default:
                Thread threadNewThread2 = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable));
                String str = (String) this.delegate;
                threadNewThread2.setName(str + ((AtomicLong) this.counter).getAndIncrement());
                return threadNewThread2;
        }
    }

    public BillingThreadFactory() {
        this.kind = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }
}
