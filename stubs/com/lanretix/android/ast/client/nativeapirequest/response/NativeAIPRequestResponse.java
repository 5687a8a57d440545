// Stand-in for the au ID login SDK's native API response (com.lanretix.android.ast.client, only partly in the tree).
package com.lanretix.android.ast.client.nativeapirequest.response;

public class NativeAIPRequestResponse {}
