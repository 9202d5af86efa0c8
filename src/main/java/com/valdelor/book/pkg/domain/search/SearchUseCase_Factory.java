/*
 * Supplies SearchUseCase objects backed by a PandaService: get obtains the service from the stored
 * provider and newInstance wraps it in a new use case on every call.
 */
package com.valdelor.book.pkg.domain.search;

import com.valdelor.book.pkg.data.http.PandaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUseCase_Factory implements Provider<SearchUseCase> {
  private final Provider<PandaService> mPandaServiceProvider;

  public SearchUseCase_Factory(Provider<PandaService> mPandaServiceProvider) {
    this.mPandaServiceProvider = mPandaServiceProvider;
  }

  @Override
  public SearchUseCase get() {
    // The service is requested per call, so the use case gets whatever instance the provider
    // currently hands out.
    return newInstance(mPandaServiceProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<PandaService> mPandaServiceProvider) {
    return new SearchUseCase_Factory(mPandaServiceProvider);
  }

  public static SearchUseCase newInstance(PandaService mPandaService) {
    return new SearchUseCase(mPandaService);
  }
}
