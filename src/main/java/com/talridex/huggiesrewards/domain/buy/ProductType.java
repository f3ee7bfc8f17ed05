package com.talridex.huggiesrewards.domain.buy;

/**
 * The kind of a product line. Constants travel in parcels by name, so renaming one breaks reading
 * parcels written with the old name.
 */
public enum ProductType {
  /**
   * Constants are stored by name, so reordering these leaves parcels readable.
   */
  DIAPER, WIPE
}
