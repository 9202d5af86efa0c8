/*
 * Failure load state that carries the caught exception wrapped as an UnknownError.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import com.valdelor.panda.shared.base.error.UnknownError

data class Error(
  val exception: UnknownError
) : ImportResult(0)
