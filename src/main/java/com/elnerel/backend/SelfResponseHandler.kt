/*
 * Receives a response with its href relation and, for the SELF relation, stores
 * self.toSyncFile(response, path) in the shared ref.
 */
package com.elnerel.backend

import com.elnerel.model.SyncFile

import com.patrykandpatrick.vico.views.common.d_2

import io.github.mivemex.dav4kmp.Response
import io.github.mivemex.dav4kmp.k_2
import io.github.mivemex.dav4kmp.t_2

import kotlin.jvm.internal.Ref

private class SelfResponseHandler(
    private val result: Ref.ObjectRef<SyncFile?>,
    private val self: WebDavBackend,
    private val path: String
) : k_2 {
    override fun a(response: t_2, relation: Response.HrefRelation) {
        // Also passes when response.c is null; only a false result from d_2.W blocks it.
        if (relation == Response.HrefRelation.SELF && response.c?.let { d_2.W(it.b) } != false) {
            result.element = self.toSyncFile(response, path)
        }
    }
}
