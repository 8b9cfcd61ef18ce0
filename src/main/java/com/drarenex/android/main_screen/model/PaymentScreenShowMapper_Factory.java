/*
 * Gives the dependency graph PaymentScreenShowMapper objects; the mapper takes no arguments, so
 * one shared factory is enough and each get builds a new mapper.
 */
package com.drarenex.android.main_screen.model;

import dagger.internal.Factory;

public final class PaymentScreenShowMapper_Factory implements Factory<PaymentScreenShowMapper> {
  @Override
  public PaymentScreenShowMapper get() {
    return newInstance();
  }

  public static PaymentScreenShowMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentScreenShowMapper newInstance() {
    return new PaymentScreenShowMapper();
  }

  /**
   * The holder creates the single factory when create is first called, and later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final PaymentScreenShowMapper_Factory INSTANCE = new PaymentScreenShowMapper_Factory();
  }
}
