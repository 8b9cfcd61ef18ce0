/*
 * Supplies UserNameMapper objects to Dagger from a single shared factory.
 */
package com.drarenex.android.main_screen.stories_screen.model;

import dagger.internal.Factory;

public final class UserNameMapper_Factory implements Factory<UserNameMapper> {
  @Override
  public UserNameMapper get() {
    return newInstance();
  }

  public static UserNameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get uses this static entry point, and because it is public, other code can also build a mapper
   * directly with it.
   */
  public static UserNameMapper newInstance() {
    return new UserNameMapper();
  }

  private static final class InstanceHolder {
    private static final UserNameMapper_Factory INSTANCE = new UserNameMapper_Factory();
  }
}
