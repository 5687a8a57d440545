/*
 * Wraps a response InputStream and forwards every call to the delegate while filling a
 * NetworkMetricBuilder with response timing and size. bytesRead and responseEndTime use -1 to mean
 * "not yet recorded". timeToFirstByte starts from the metric's current value and is replaced only
 * while it is -1. The first read that returns -1 stamps the end time and builds the metric. close
 * stamps the end time if none was set, writes the collected values, and builds again. Any
 * IOException from the delegate is first passed to JsonUtil.recordElapsed with the timer and
 * metric, then rethrown unchanged.
 */
package app.perf.stream;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.r;

import java.io.IOException;
import java.io.InputStream;

import perf.NetworkMetricBuilder;

import perfmetrics.RequestMetric;

import app.json.JsonUtil;

public final class TimingInputStream extends InputStream {
    public final InputStream delegate;
    public final NetworkMetricBuilder networkMetric;
    public final Timer timer;
    /**
     * Stays -1 until a read or skip counts bytes; close reports it only once it has moved off -1.
     */
    public long bytesRead = -1;
    public long timeToFirstByte;
    /**
     * Set at most once by the read methods; close fills it only if still -1.
     */
    public long responseEndTime = -1;

    public TimingInputStream(InputStream delegate, NetworkMetricBuilder networkMetric, Timer timer) {
        this.timer = timer;
        this.delegate = delegate;
        this.networkMetric = networkMetric;
        // Starts from whatever value the metric already holds; the read methods overwrite it only
        // when that value is -1.
        timeToFirstByte = ((RequestMetric) networkMetric.metricBuilder.b).getTimeToFirstByte();
    }

    @Override
    public final int available() throws IOException {
        try {
            return delegate.available();
        } catch (IOException ex) {
            // The failure is recorded against the timer and metric first, and the caller still
            // receives the original exception.
            JsonUtil.recordElapsed(timer, networkMetric, networkMetric);
            throw ex;
        }
    }

    @Override
    public final void close() throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        Timer timer = this.timer;
        long endTime = timer.a();
        // An end time taken at end of stream is kept; otherwise the timer reading taken at close
        // is used.
        if (responseEndTime == -1) {
            responseEndTime = endTime;
        }

        try {
            delegate.close();
            // A stream closed before any byte was counted reports no response size.
            if (bytesRead != -1) {
                messageMetricBuilder.setResponseBytes(bytesRead);
            }
            // Writes the locally tracked first-byte time back to the RequestMetric, after
            // metricBuilder.i() is called.
            if (timeToFirstByte != -1) {
                r metricBuilder = messageMetricBuilder.metricBuilder;
                metricBuilder.i();
                RequestMetric.setTimeToFirstByte((RequestMetric) metricBuilder.b, timeToFirstByte);
            }
            messageMetricBuilder.setResponseEndTime(responseEndTime);
            // Runs only after every setter above, so the built metric carries the final size,
            // first-byte time and end time.
            messageMetricBuilder.build();
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }

    @Override
    public final void mark(int readlimit) {
        delegate.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public final int read() throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        Timer timer = this.timer;
        try {
            int value = delegate.read();
            long l = timer.a();
            // The first read call that returns fixes the first-byte time, even when it returns -1
            // on an empty stream.
            if (timeToFirstByte == -1) {
                timeToFirstByte = l;
            }
            // Only the first end of stream stamps the end time and builds. A later -1 matches
            // neither branch and changes nothing.
            if (value == -1 && responseEndTime == -1) {
                responseEndTime = l;
                messageMetricBuilder.setResponseEndTime(l);
                messageMetricBuilder.build();
            } else if (value != -1) {
                // Math.max turns the -1 sentinel into 0, so the first byte makes the count 1
                // rather than 0.
                bytesRead = Math.max(bytesRead, 0) + 1;
                messageMetricBuilder.setResponseBytes(bytesRead);
            }
            return value;
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }

    @Override
    public final void reset() throws IOException {
        try {
            delegate.reset();
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, networkMetric, networkMetric);
            throw ex;
        }
    }

    @Override
    public final long skip(long len) throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        Timer timer = this.timer;
        try {
            long value = delegate.skip(len);
            long l = timer.a();
            if (timeToFirstByte == -1) {
                timeToFirstByte = l;
            }
            if (value == -1 && responseEndTime == -1) {
                responseEndTime = l;
                messageMetricBuilder.setResponseEndTime(l);
            } else {
                // Skipped bytes count toward bytesRead as if they had been read; from the -1
                // start, skipping 100 gives 100. Unlike the read methods, skip never builds the
                // metric.
                bytesRead = Math.max(bytesRead, 0) + value;
                messageMetricBuilder.setResponseBytes(bytesRead);
            }
            return value;
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        Timer timer = this.timer;
        try {
            int value = delegate.read(buffer, offset, length);
            long l = timer.a();
            if (timeToFirstByte == -1) {
                timeToFirstByte = l;
            }
            if (value == -1 && responseEndTime == -1) {
                responseEndTime = l;
                messageMetricBuilder.setResponseEndTime(l);
                messageMetricBuilder.build();
            } else if (value != -1) {
                // Counts are added per call; for example, reads returning 8192 and then 100 give a
                // total of 8292.
                bytesRead = Math.max(bytesRead, 0) + value;
                messageMetricBuilder.setResponseBytes(bytesRead);
            }
            return value;
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        NetworkMetricBuilder messageMetricBuilder = networkMetric;
        Timer timer = this.timer;
        try {
            int value = delegate.read(buffer);
            long l = timer.a();
            if (timeToFirstByte == -1) {
                timeToFirstByte = l;
            }
            if (value == -1 && responseEndTime == -1) {
                responseEndTime = l;
                messageMetricBuilder.setResponseEndTime(l);
                messageMetricBuilder.build();
            } else if (value != -1) {
                // Same counting as the ranged read, with the count taken from the delegate's
                // return value rather than the buffer length.
                bytesRead = Math.max(bytesRead, 0) + value;
                messageMetricBuilder.setResponseBytes(bytesRead);
            }
            return value;
        } catch (IOException ex) {
            JsonUtil.recordElapsed(timer, messageMetricBuilder, messageMetricBuilder);
            throw ex;
        }
    }
}
