// Stand-in for com.google.android.gms.analytics.StandardExceptionParser (play-services-analytics: the served 17.0.0 keeps its classes in play-services-analytics-impl, not served):
// describes a throwable as its class, the frame it was thrown at and the thread name.
package com.google.android.gms.analytics;

import android.content.Context;
import java.util.Collection;

public class StandardExceptionParser {
  public StandardExceptionParser(Context context, Collection<String> additionalPackages) {}

  public String getDescription(String threadName, Throwable t) {
    if (t == null) {
      return "{" + threadName + "}";
    }
    Throwable cause = t;
    while (cause.getCause() != null) {
      cause = cause.getCause();
    }
    StringBuilder description = new StringBuilder(cause.getClass().getSimpleName());
    StackTraceElement[] trace = cause.getStackTrace();
    if (trace != null && trace.length > 0) {
      StackTraceElement element = trace[0];
      description.append(" (@").append(element.getClassName()).append(':')
          .append(element.getMethodName()).append(':').append(element.getLineNumber()).append(')');
    }
    if (threadName != null) {
      description.append(" {").append(threadName).append('}');
    }
    return description.toString();
  }
}
