/*
 * Supplies ReviewUseCase objects: get fetches a ReviewDao from the held provider and newInstance
 * wraps it in a new use case, so repeated get calls never return the same object.
 */
package com.valdelor.book.pkg.domain.review;

import com.valdelor.book.pkg.data.db.dao.ReviewDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewUseCase_Factory implements Provider<ReviewUseCase> {
  private final Provider<ReviewDao> mReviewDaoProvider;

  public ReviewUseCase_Factory(Provider<ReviewDao> mReviewDaoProvider) {
    this.mReviewDaoProvider = mReviewDaoProvider;
  }

  @Override
  public ReviewUseCase get() {
    return newInstance(mReviewDaoProvider.get());
  }

  /**
   * Builds a factory around a provider without calling it; the DAO is first requested in get.
   */
  public static ReviewUseCase_Factory create(Provider<ReviewDao> mReviewDaoProvider) {
    return new ReviewUseCase_Factory(mReviewDaoProvider);
  }

  public static ReviewUseCase newInstance(ReviewDao mReviewDao) {
    return new ReviewUseCase(mReviewDao);
  }
}
