/*
 * Supplies VipUseCase instances from a single PandaService provider, in the same shape as the
 * account factory. get only wraps newInstance, so changing how a VipUseCase is constructed means
 * changing newInstance alone.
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
public final class VipUseCase_Factory implements Provider<VipUseCase> {
  private final Provider<PandaService> mPandaServiceProvider;

  public VipUseCase_Factory(Provider<PandaService> mPandaServiceProvider) {
    this.mPandaServiceProvider = mPandaServiceProvider;
  }

  @Override
  public VipUseCase get() {
    // Nothing is cached, so three calls to get mean three provider lookups and three new objects.
    return newInstance(mPandaServiceProvider.get());
  }

  public static VipUseCase_Factory create(Provider<PandaService> mPandaServiceProvider) {
    return new VipUseCase_Factory(mPandaServiceProvider);
  }

  public static VipUseCase newInstance(PandaService mPandaService) {
    return new VipUseCase(mPandaService);
  }
}
