/*
 * Creates CalendarScreenViewModel instances from a CalendarProducer and a MonthCalendarMapper. The
 * constructor and create() only store the two providers, which are resolved inside get(). get()
 * forwards the resolved values to newInstance, so every call builds a new view model.
 */
package com.drarenex.android.calendar_screen;

import com.drarenex.android.calendar_screen.model.MonthCalendarMapper;
import com.drarenex.data.calendar.CalendarProducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarScreenViewModel_Factory implements Factory<CalendarScreenViewModel> {
  private final Provider<CalendarProducer> calendarProducerProvider;

  private final Provider<MonthCalendarMapper> monthCalendarMapperProvider;

  public CalendarScreenViewModel_Factory(Provider<CalendarProducer> calendarProducerProvider,
      Provider<MonthCalendarMapper> monthCalendarMapperProvider) {
    this.calendarProducerProvider = calendarProducerProvider;
    this.monthCalendarMapperProvider = monthCalendarMapperProvider;
  }

  @Override
  public CalendarScreenViewModel get() {
    // The producer is fetched before the mapper, matching the constructor's parameter order. If
    // either provider throws, no view model is built.
    return newInstance(calendarProducerProvider.get(), monthCalendarMapperProvider.get());
  }

  public static CalendarScreenViewModel_Factory create(
      Provider<CalendarProducer> calendarProducerProvider,
      Provider<MonthCalendarMapper> monthCalendarMapperProvider) {
    return new CalendarScreenViewModel_Factory(calendarProducerProvider, monthCalendarMapperProvider);
  }

  /**
   * Lets callers that already have both dependencies build the view model without providers.
   */
  public static CalendarScreenViewModel newInstance(CalendarProducer calendarProducer,
      MonthCalendarMapper monthCalendarMapper) {
    return new CalendarScreenViewModel(calendarProducer, monthCalendarMapper);
  }
}
