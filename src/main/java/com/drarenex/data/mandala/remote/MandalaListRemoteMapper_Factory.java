/*
 * Creates MandalaListRemoteMapper for Dagger with no inputs, building a new mapper on each get
 * call.
 */
package com.drarenex.data.mandala.remote;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandalaListRemoteMapper_Factory implements Factory<MandalaListRemoteMapper> {
  @Override
  public MandalaListRemoteMapper get() {
    return newInstance();
  }

  // The factory itself is a lazily created singleton held by InstanceHolder, so repeated create
  // calls cost nothing.
  public static MandalaListRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandalaListRemoteMapper newInstance() {
    return new MandalaListRemoteMapper();
  }

  private static final class InstanceHolder {
    private static final MandalaListRemoteMapper_Factory INSTANCE = new MandalaListRemoteMapper_Factory();
  }
}
