/*
 * Callback interface that receives a t_2 response together with its Response$HrefRelation.
 */
package io.github.mivemex.dav4kmp;

public interface k_2 {
    void a(t_2 response, Response$HrefRelation relation);

}
