// Stand-in for the Five ad SDK's format config of an ad (com.elvovia.ad, only partly in the tree; ads are not rebuilt): the type that
// the tree's SDK files name, without the SDK's work.
package com.elvovia.ad.internal.ad.format_config;

public final class AdFormatConfig {}
