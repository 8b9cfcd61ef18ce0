/*
 * Supplies PaymentSettingsLocalMapper instances for dependency injection: one shared factory
 * object builds a new mapper each time get is called.
 */
package com.drarenex.data.payment_settings;

import dagger.internal.Factory;

public final class PaymentSettingsLocalMapper_Factory implements Factory<PaymentSettingsLocalMapper> {
  @Override
  public PaymentSettingsLocalMapper get() {
    return newInstance();
  }

  public static PaymentSettingsLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSettingsLocalMapper newInstance() {
    return new PaymentSettingsLocalMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PaymentSettingsLocalMapper_Factory INSTANCE = new PaymentSettingsLocalMapper_Factory();
  }
}
