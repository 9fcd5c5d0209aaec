/*
 * Zigzag-decodes ints and longs: 3 becomes -2, 4 becomes 2.
 */
package app.analytics;

public final class ZigZag {
  public static int zigZagDecodeInt(int z) {
    return (z >>> 1) ^ -(z & 1);
  }

  public static long zigZagDecodeLong(long z) {
    return (z >>> 1) ^ -(z & 1);
  }
}
