package util

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

/**
 * The Koin instance of the default context, the one startKoin fills; KoinComponent's own getKoin()
 * gives the same instance.
 */
fun getKoinInstance(): Koin = KoinPlatformTools.defaultContext().get()
