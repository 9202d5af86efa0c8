/*
 * Supplies AccountUseCase instances to Dagger's graph from one PandaService provider. The provider
 * is held unresolved and is only asked for a service when get runs, so building the factory
 * through create or the constructor touches no PandaService.
 */
package com.valdelor.book.pkg.domain.account;

import com.valdelor.book.pkg.data.http.PandaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountUseCase_Factory implements Provider<AccountUseCase> {
  private final Provider<PandaService> mPandaServiceProvider;

  public AccountUseCase_Factory(Provider<PandaService> mPandaServiceProvider) {
    this.mPandaServiceProvider = mPandaServiceProvider;
  }

  @Override
  public AccountUseCase get() {
    return newInstance(mPandaServiceProvider.get());
  }

  public static AccountUseCase_Factory create(Provider<PandaService> mPandaServiceProvider) {
    return new AccountUseCase_Factory(mPandaServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a PandaService.
   */
  public static AccountUseCase newInstance(PandaService mPandaService) {
    return new AccountUseCase(mPandaService);
  }
}
