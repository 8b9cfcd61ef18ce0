/*
 * Builds ResetPasswordScreenViewModel instances from a ResetPassword use case and a UnitMapper,
 * each pulled from its provider when get() runs. create wraps the providers, and newInstance is
 * the single constructor call shared by get() and by callers that already hold both values.
 */
package com.drarenex.android.login_screen.reset_password_screen;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.domain.user.use_case.ResetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordScreenViewModel_Factory implements Factory<ResetPasswordScreenViewModel> {
  private final Provider<ResetPassword> resetPasswordCaseProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  public ResetPasswordScreenViewModel_Factory(
      Provider<ResetPassword> resetPasswordCaseProvider, Provider<UnitMapper> unitMapperProvider) {
    this.resetPasswordCaseProvider = resetPasswordCaseProvider;
    this.unitMapperProvider = unitMapperProvider;
  }

  /**
   * Calls new on every invocation, so two get() calls give two distinct view models even when the
   * providers return the same dependencies.
   */
  @Override
  public ResetPasswordScreenViewModel get() {
    return newInstance(resetPasswordCaseProvider.get(), unitMapperProvider.get());
  }

  public static ResetPasswordScreenViewModel_Factory create(
      Provider<ResetPassword> resetPasswordCaseProvider,
      Provider<UnitMapper> unitMapperProvider) {
    return new ResetPasswordScreenViewModel_Factory(resetPasswordCaseProvider, unitMapperProvider);
  }

  public static ResetPasswordScreenViewModel newInstance(ResetPassword resetPasswordCase,
       UnitMapper unitMapper) {
    return new ResetPasswordScreenViewModel(resetPasswordCase, unitMapper);
  }
}
