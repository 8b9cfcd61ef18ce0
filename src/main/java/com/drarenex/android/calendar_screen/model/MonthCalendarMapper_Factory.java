/*
 * Supplies MonthCalendarMapper objects for injection: create() hands back one shared factory,
 * while get() and newInstance() build a new mapper on every call.
 */
package com.drarenex.android.calendar_screen.model;

import dagger.internal.Factory;

public final class MonthCalendarMapper_Factory implements Factory<MonthCalendarMapper> {
  @Override
  public MonthCalendarMapper get() {
    return newInstance();
  }

  public static MonthCalendarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthCalendarMapper newInstance() {
    return new MonthCalendarMapper();
  }

  /**
   * Holder class defers building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MonthCalendarMapper_Factory INSTANCE = new MonthCalendarMapper_Factory();
  }
}
