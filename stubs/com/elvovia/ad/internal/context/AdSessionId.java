// Stand-in for the Five ad SDK's ad session id (com.elvovia.ad, only partly in the tree; ads are not rebuilt): the type that
// the tree's SDK files name, without the SDK's work.
package com.elvovia.ad.internal.context;

public final class AdSessionId {}
