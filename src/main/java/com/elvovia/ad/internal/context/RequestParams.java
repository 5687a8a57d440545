/*
 * Immutable holder for a session id, a timestamp, a ConfigCallback and a DataListener; the
 * constructor's assignment order has no effect because no field reads another.
 */
package com.elvovia.ad.internal.context;

public final class RequestParams {

  public final AdSessionId session;
  public final long timestamp;
  public final ConfigCallback configListener;
  public final DataListener dataListener;

  public RequestParams(
          AdSessionId session,
          long timestamp,
          ConfigCallback configListener,
          DataListener dataListener) {
    this.session = session;
    this.configListener = configListener;
    this.dataListener = dataListener;
    this.timestamp = timestamp;
  }
}
