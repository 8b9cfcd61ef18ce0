/*
 * Supplies new CalendarDayMapper objects through Dagger's Factory interface, using one shared
 * factory instance.
 */
package com.drarenex.android.main_screen.stories_screen.model;

import dagger.internal.Factory;

public final class CalendarDayMapper_Factory implements Factory<CalendarDayMapper> {
  @Override
  public CalendarDayMapper get() {
    return newInstance();
  }

  public static CalendarDayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarDayMapper newInstance() {
    return new CalendarDayMapper();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CalendarDayMapper_Factory INSTANCE = new CalendarDayMapper_Factory();
  }
}
