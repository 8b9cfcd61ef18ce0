/*
 * Supplies Validator objects: get() pulls a Context from the stored provider at call time and
 * hands it to the Validator constructor, so each call produces a fresh Validator.
 */
package com.drarenex.android.util.validator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Validator_Factory implements Factory<Validator> {
  private final Provider<Context> contextProvider;

  public Validator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Validator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * These static entry points let callers build the factory, or a Validator directly, without
   * holding a factory instance.
   */
  public static Validator_Factory create(Provider<Context> contextProvider) {
    return new Validator_Factory(contextProvider);
  }

  public static Validator newInstance(Context context) {
    return new Validator(context);
  }
}
