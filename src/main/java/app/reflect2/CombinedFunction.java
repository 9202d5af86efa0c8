/*
 * Marker type that joins the jk function interfaces with qk.c_2 and wj.e_2 into one interface and
 * adds no members of its own.
 */
package app.reflect2;

public interface CombinedFunction
    extends
    jk.a_2,
    jk.k_2,
    jk.b_2,
    jk.c_2,
    jk.d_2,
    jk.e_2,
    jk.f_2,
    jk.g_2,
    jk.h_2,
    jk.i_2,
    jk.j_2,
    jk.n_2,
    jk.l_2,
    jk.m_2,
    jk.o_2,
    jk.p_2,
    jk.q_2,
    jk.r_2,
    jk.s_2,
    jk.t_2,
    jk.u_2,
    qk.c_2,
    wj.e_2 {}
