/*
 * Immutable holder for a single non-null Account whose accessor carries the JSON name
 * ConsumerData; equals, hashCode and toString are built from that one member.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_AccountData extends AccountData {

  private final Account account;

  $AutoValue_AccountData(
      Account account) {
    // Rejecting null at construction lets account(), equals and hashCode dereference the field
    // without a check.
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
  }

  @SerializedName("ConsumerData")
  @NonNull
  @Override
  public Account account() {
    return account;
  }

  @Override
  public String toString() {
    return "AccountData{"
        + "account=" + account
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountData) {
      AccountData that = (AccountData) o;
      return this.account.equals(that.account());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For example, an account that hashes to 7 gives 1 × 1000003 = 1000003, then 1000003 ^ 7 =
    // 1000004.
    h$ *= 1000003;
    h$ ^= account.hashCode();
    return h$;
  }
}
