/*
 * Builds DeleteAccountScreenViewModel instances from a DeleteUser use case and a UnitMapper,
 * following Dagger's Factory contract. The constructor and create only store the two providers.
 * get() asks both providers for a value on every call and passes them to newInstance, which calls
 * the view-model constructor. Nothing is cached, so each get() yields a new view model.
 */
package com.drarenex.android.main_screen.profile_screen.edit.delete_accout;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.domain.user.use_case.DeleteUser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountScreenViewModel_Factory implements Factory<DeleteAccountScreenViewModel> {
  private final Provider<DeleteUser> deleteUserProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  public DeleteAccountScreenViewModel_Factory(Provider<DeleteUser> deleteUserProvider,
      Provider<UnitMapper> unitMapperProvider) {
    this.deleteUserProvider = deleteUserProvider;
    this.unitMapperProvider = unitMapperProvider;
  }

  @Override
  public DeleteAccountScreenViewModel get() {
    // Providers are read in constructor-argument order: DeleteUser first, then UnitMapper.
    return newInstance(deleteUserProvider.get(), unitMapperProvider.get());
  }

  public static DeleteAccountScreenViewModel_Factory create(
      Provider<DeleteUser> deleteUserProvider, Provider<UnitMapper> unitMapperProvider) {
    return new DeleteAccountScreenViewModel_Factory(deleteUserProvider, unitMapperProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model without
  // going through the providers.
  public static DeleteAccountScreenViewModel newInstance(DeleteUser deleteUser,
      UnitMapper unitMapper) {
    return new DeleteAccountScreenViewModel(deleteUser, unitMapper);
  }
}
