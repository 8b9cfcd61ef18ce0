/*
 * Supplies the dependency graph with FilterItemMapper objects; the mapper needs no inputs, so
 * every get call builds a fresh one through newInstance.
 */
package com.drarenex.android.main_screen.filter_screen.model;

import dagger.internal.Factory;

public final class FilterItemMapper_Factory implements Factory<FilterItemMapper> {
  @Override
  public FilterItemMapper get() {
    return newInstance();
  }

  public static FilterItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterItemMapper newInstance() {
    return new FilterItemMapper();
  }

  /**
   * The holder's field is initialised on the first call to create, and that one factory is then
   * shared by all callers.
   */
  private static final class InstanceHolder {
    private static final FilterItemMapper_Factory INSTANCE = new FilterItemMapper_Factory();
  }
}
