/*
 * Wraps a request OutputStream and forwards every call to the delegate while recording the request
 * body size and end time in a NetworkMetricBuilder. Each successful write adds to bytesWritten and
 * pushes the running total to the metric. close reports that total, if any was counted, and stores
 * the request end time before closing the delegate; it never calls build. An IOException from the
 * delegate is passed to JsonUtil.recordElapsed with the timer and metric, then rethrown.
 */
package app.perf.stream;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.r;

import java.io.IOException;
import java.io.OutputStream;

import perf.NetworkMetricBuilder;

import perfmetrics.RequestMetric;

import app.json.JsonUtil;

public final class TimingOutputStream extends OutputStream {
    public final OutputStream delegate;
    public final NetworkMetricBuilder networkMetric;
    public final Timer timer;
    /**
     * Remains -1 until the first successful write, so close can tell that nothing was written.
     */
    public long bytesWritten = -1;

    public TimingOutputStream(OutputStream out, NetworkMetricBuilder networkMetric, Timer timer) {
        delegate = out;
        this.networkMetric = networkMetric;
        this.timer = timer;
    }

    @Override
    public final void close() throws IOException {
        // A stream closed with no writes leaves the request size unset.
        if (bytesWritten != -1) {
            networkMetric.setRequestBytes(bytesWritten);
        }

        NetworkMetricBuilder networkMetrics = networkMetric;
        Timer timer = this.timer;
        // The end time is stored before delegate.close runs, so it is recorded even when that
        // close throws.
        long endTime = timer.a();
        r metricBuilder = networkMetrics.metricBuilder;
        metricBuilder.i();
        RequestMetric.setRequestEndTime((RequestMetric) metricBuilder.b, endTime);
        try {
            delegate.close();
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, networkMetrics, networkMetrics);
            throw ex;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            delegate.flush();
        } catch (IOException ex) {
            // A flush failure is recorded the same way as a write failure, then rethrown.
            JsonUtil.recordElapsed(timer, networkMetric, networkMetric);
            throw ex;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        try {
            delegate.write(b);
            // Turns the sentinel into 0 before counting; for example, write(int) followed by a
            // 10-byte array gives 11.
            if (bytesWritten == -1) bytesWritten = 0;
            bytesWritten++;
            messageMetricBuilder.setRequestBytes(bytesWritten);
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        try {
            delegate.write(bytes);
            if (bytesWritten == -1) bytesWritten = 0;
            // Counts the whole array length, because the delegate was handed the whole array.
            bytesWritten += bytes.length;
            messageMetricBuilder.setRequestBytes(bytesWritten);
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        try {
            delegate.write(bytes, off, len);
            if (bytesWritten == -1) bytesWritten = 0;
            // Counts only len, not the array length; writing offset 2, length 3 from a 10-byte
            // array adds 3.
            bytesWritten += len;
            messageMetricBuilder.setRequestBytes(bytesWritten);
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }
}
