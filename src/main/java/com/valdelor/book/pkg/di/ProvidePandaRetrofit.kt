/*
 * Runtime-retained injection qualifier that tells apart bindings annotated with it.
 */
package com.valdelor.book.pkg.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProvidePandaRetrofit
