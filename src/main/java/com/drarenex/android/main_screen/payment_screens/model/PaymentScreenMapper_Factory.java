/*
 * Supplies PaymentScreenMapper objects, which need no dependencies. The factory itself is a lazily
 * created single instance held in InstanceHolder, while get still builds a new mapper on each
 * call.
 */
package com.drarenex.android.main_screen.payment_screens.model;

import dagger.internal.Factory;

public final class PaymentScreenMapper_Factory implements Factory<PaymentScreenMapper> {
  @Override
  public PaymentScreenMapper get() {
    return newInstance();
  }

  public static PaymentScreenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentScreenMapper newInstance() {
    return new PaymentScreenMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentScreenMapper_Factory INSTANCE = new PaymentScreenMapper_Factory();
  }
}
