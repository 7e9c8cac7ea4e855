package app.coroutines.sync;

import E4.C_2;

import F6.u_2;
import F6.w0_2;

import K6.s_2;

import j6.k_2;

import u6.l_2;

/**
 * Forwards every call to the wrapped delegate except m, which also records the owner.
 */
public final class c_2 implements F6.f_2, w0_2 {
    public final d_2 Z;
    public final F6.g_2 X;
    public final Object Y;

    public c_2(final d_2 semaphore, final F6.g_2 delegate) {
        this.Z = semaphore;
        this.X = delegate;
        // Always null here, so the owner this waiter records is null.
        this.Y = null;
    }

    @Override
    public final void a(final s_2 segment, final int index) {
        this.X.a(segment, index);
    }

    @Override
    public final m6.i getContext() {
        return this.X.h0;
    }

    @Override
    public final void h(final u_2 handler) {
        this.X.h(handler);
    }

    @Override
    public final void j(final Object o) {
        this.X.j(o);
    }

    @Override
    public final C_2 m(final Object o, final l_2 onCancellation) {
        final k_2 value = (k_2) o;
        final d_2 semaphore = this.Z;
        // Mode 1 makes cancellation store the owner before calling e.
        final b_2 cancelHandler = new b_2(semaphore, this, 1);
        final C_2 token = this.X.m(value, cancelHandler);
        // A null token means the delegate was not resumed, so the owner stays unchanged.
        if (token != null) {
            d_2.h.set(semaphore, this.Y);
        }
        return token;
    }

    @Override
    public final void r(final Object o) {
        this.X.r(o);
    }
}
