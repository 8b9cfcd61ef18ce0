/*
 * Creates a new LoginScreenViewModel on each get or newInstance call, with no dependencies.
 */
package com.drarenex.android.login_screen;

import dagger.internal.Factory;

public final class LoginScreenViewModel_Factory implements Factory<LoginScreenViewModel> {
  @Override
  public LoginScreenViewModel get() {
    return newInstance();
  }

  public static LoginScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginScreenViewModel newInstance() {
    return new LoginScreenViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create is first called, and relies
   * on class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final LoginScreenViewModel_Factory INSTANCE = new LoginScreenViewModel_Factory();
  }
}
