/*
 * Hands FilterResultCountMapper objects to the dependency graph; the mapper has no constructor
 * arguments, so get and newInstance each return a new mapper per call.
 */
package com.drarenex.android.main_screen.filter_screen.model;

import dagger.internal.Factory;

public final class FilterResultCountMapper_Factory implements Factory<FilterResultCountMapper> {
  @Override
  public FilterResultCountMapper get() {
    return newInstance();
  }

  public static FilterResultCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterResultCountMapper newInstance() {
    return new FilterResultCountMapper();
  }

  /**
   * The nested holder keeps one factory for the process, built when create first touches it.
   */
  private static final class InstanceHolder {
    private static final FilterResultCountMapper_Factory INSTANCE = new FilterResultCountMapper_Factory();
  }
}
