package com.jakewharton.byteunits;

/** Utilities for units. */
final class UnitUtil {
  private UnitUtil() {
    throw new AssertionError("No instances.");
  }

  /**
   * Multiply {@code value} by {@code multiplier} saturating to the closest numeric bound if the
   * product would overflow. The {@code limit} value is how large {@code value} can be before it's
   * certain that the product would overflow.
   */
  static long a(long value, long multiplier, long limit) {
    // Limit should be Long.MAX_VALUE / multiplier; with multiplier 1000, any value above
    // 9223372036854775 would overflow.
    if (value > limit) return Long.MAX_VALUE;
    if (value < -limit) return Long.MIN_VALUE;
    return value * multiplier;
  }
}
