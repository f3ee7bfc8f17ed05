/*
 * Kinds of buy item entry; constant names are written into parcels and read back with valueOf.
 */
package com.talridex.huggiesrewards.domain.buy;

public enum BuyItemType {
  RECENTLY_PURCHASED_ITEM, RECOMMENDED_FOR_YOU_ITEM, DIAPER, WIPES, SUB_HEADER
}
