// Stand-in for the Synapse SDK's typed input (com.sybedor.synapse, only partly in the tree): a body to read.
package com.sybedor.synapse.kddi.android.library.http;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
  String mimeType();

  long length();

  InputStream in() throws IOException;
}
