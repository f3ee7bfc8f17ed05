/*
 * Gives Gson its model TypeAdapterFactory by returning a new AutoValueGson_AutoAdapterFactory
 * instance.
 */
package com.talridex.huggiesrewards.util.auto;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoAdapterFactory implements TypeAdapterFactory {
  public static TypeAdapterFactory create() {
    return new AutoValueGson_AutoAdapterFactory();
  }
}
