/*
 * Builds LinkBookUseCase objects from six source-specific parsers and use cases, each reached
 * through its own javax.inject Provider. get() resolves all six providers in a fixed order and
 * hands the results to newInstance(), which calls the LinkBookUseCase constructor. create() only
 * stores the providers in a new factory. The factory keeps no state beyond its six final provider
 * fields, so nothing is cached between calls.
 */
package com.valdelor.book.pkg.domain.impord;

import com.valdelor.book.pkg.domain.impord.source.ChangePeiParser;
import com.valdelor.book.pkg.domain.impord.source.DouBanUseCase;
import com.valdelor.book.pkg.domain.impord.source.FanQieParser;
import com.valdelor.book.pkg.domain.impord.source.JingJiangParser;
import com.valdelor.book.pkg.domain.impord.source.QiDianUseCase;
import com.valdelor.book.pkg.domain.impord.source.QiMaoParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkBookUseCase_Factory implements Provider<LinkBookUseCase> {
  // The six provider fields are assigned once in the constructor and never change. Their order
  // matches the LinkBookUseCase constructor's parameter order.
  private final Provider<FanQieParser> mFanQieParserProvider;

  private final Provider<JingJiangParser> mJingJiangParserProvider;

  private final Provider<ChangePeiParser> mChangePeiParserProvider;

  private final Provider<DouBanUseCase> mDouBanUseCaseProvider;

  private final Provider<QiDianUseCase> mQiDianUseCaseProvider;

  private final Provider<QiMaoParser> mQiMaoParserProvider;

  public LinkBookUseCase_Factory(Provider<FanQieParser> mFanQieParserProvider,
      Provider<JingJiangParser> mJingJiangParserProvider,
      Provider<ChangePeiParser> mChangePeiParserProvider,
      Provider<DouBanUseCase> mDouBanUseCaseProvider,
      Provider<QiDianUseCase> mQiDianUseCaseProvider, Provider<QiMaoParser> mQiMaoParserProvider) {
    this.mFanQieParserProvider = mFanQieParserProvider;
    this.mJingJiangParserProvider = mJingJiangParserProvider;
    this.mChangePeiParserProvider = mChangePeiParserProvider;
    this.mDouBanUseCaseProvider = mDouBanUseCaseProvider;
    this.mQiDianUseCaseProvider = mQiDianUseCaseProvider;
    this.mQiMaoParserProvider = mQiMaoParserProvider;
  }

  @Override
  public LinkBookUseCase get() {
    // Resolution runs FanQie, JingJiang, ChangePei, DouBan, QiDian, then QiMao. If any provider's
    // get() throws, the later providers are not called and no LinkBookUseCase is built.
    return newInstance(mFanQieParserProvider.get(), mJingJiangParserProvider.get(), mChangePeiParserProvider.get(), mDouBanUseCaseProvider.get(), mQiDianUseCaseProvider.get(), mQiMaoParserProvider.get());
  }

  public static LinkBookUseCase_Factory create(Provider<FanQieParser> mFanQieParserProvider,
      Provider<JingJiangParser> mJingJiangParserProvider,
      Provider<ChangePeiParser> mChangePeiParserProvider,
      Provider<DouBanUseCase> mDouBanUseCaseProvider,
      Provider<QiDianUseCase> mQiDianUseCaseProvider, Provider<QiMaoParser> mQiMaoParserProvider) {
    return new LinkBookUseCase_Factory(mFanQieParserProvider, mJingJiangParserProvider, mChangePeiParserProvider, mDouBanUseCaseProvider, mQiDianUseCaseProvider, mQiMaoParserProvider);
  }

  // The parameters mDBUC and mQDUC carry the DouBanUseCase and QiDianUseCase values into the
  // fourth and fifth constructor positions.
  public static LinkBookUseCase newInstance(FanQieParser mFanQieParser,
      JingJiangParser mJingJiangParser, ChangePeiParser mChangePeiParser, DouBanUseCase mDBUC,
      QiDianUseCase mQDUC, QiMaoParser mQiMaoParser) {
    return new LinkBookUseCase(mFanQieParser, mJingJiangParser, mChangePeiParser, mDBUC, mQDUC, mQiMaoParser);
  }
}
