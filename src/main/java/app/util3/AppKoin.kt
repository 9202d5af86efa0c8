package app.util3

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The Koin instance the application started, for views that resolve their own dependencies.
 */
fun appKoin(): Koin = GlobalContext.get()
