package config

import app.network2.ApiConfigSnapshot

/** The options that module configs fill before the shared ApiClientConfig is used. */
typealias ConfigModuleBuilder = ApiConfigSnapshot
