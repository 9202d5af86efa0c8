/*
 * Runtime-retained injection qualifier, separate from ProvidePandaRetrofit, for tagging a
 * different binding.
 */
package com.valdelor.book.pkg.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProvideWeChatRetrofit
