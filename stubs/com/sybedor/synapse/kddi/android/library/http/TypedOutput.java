// Stand-in for the Synapse SDK's typed output (com.sybedor.synapse, only partly in the tree): a body to send.
package com.sybedor.synapse.kddi.android.library.http;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
  String mimeType();

  long length();

  void writeTo(OutputStream out) throws IOException;
}
