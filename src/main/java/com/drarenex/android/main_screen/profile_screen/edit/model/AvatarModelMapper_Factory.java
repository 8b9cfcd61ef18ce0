/*
 * Supplies AvatarModelMapper instances. With no dependencies, create() always hands back one
 * shared factory, while get() still builds a new mapper on every call.
 */
package com.drarenex.android.main_screen.profile_screen.edit.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModelMapper_Factory implements Factory<AvatarModelMapper> {
  @Override
  public AvatarModelMapper get() {
    return newInstance();
  }

  public static AvatarModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarModelMapper newInstance() {
    return new AvatarModelMapper();
  }

  // The holder idiom creates INSTANCE on the first create() call, and the JVM runs class
  // initialization exactly once, even across threads.
  private static final class InstanceHolder {
    private static final AvatarModelMapper_Factory INSTANCE = new AvatarModelMapper_Factory();
  }
}
