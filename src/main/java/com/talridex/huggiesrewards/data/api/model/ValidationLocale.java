/*
 * Fixed set of locales. Each one holds an uppercase, hyphenated code, for example "FR-CA", which
 * getValue returns.
 */
package com.talridex.huggiesrewards.data.api.model;

public enum ValidationLocale {
  EN_US("EN-US"),
  ES_US("ES-US"),
  EN_CA("EN-CA"),
  FR_CA("FR-CA");

  private String value;

  ValidationLocale(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
