package com.talridex.huggiesrewards.util;

import android.content.Context;

/**
 * Looks up Dagger components through {@link Context#getSystemService(String)}: a context that holds
 * a component answers for the component's class name (see HuggiesApp.getSystemService).
 */
public final class Injector {
  private Injector() {
    throw new AssertionError("No instances.");
  }

  @SuppressWarnings({"unchecked", "WrongConstant"})
  public static <T> T obtain(Context context, Class<T> componentClass) {
    // Null when the context does not answer for that name. The cast is unchecked.
    return (T) context.getSystemService(componentClass.getName());
  }

  /**
   * For getSystemService overrides: true only when name is the class's fully qualified name.
   */
  public static boolean matchesService(String name, Class<?> componentClass) {
    return componentClass.getName().equals(name);
  }
}
