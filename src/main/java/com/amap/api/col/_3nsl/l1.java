/*
 * Passes 0 and the owner to the superclass; b, i and k each hand one owner value to e, then to the
 * owner's t, then call x().h(), while h forwards to y.
 */
package com.amap.api.col._3nsl;

public final class l1 extends f1 {
    public l1(ax owner) {
        super(0, owner);
    }

    @Override
    public final void b(int i) {
        e(this.b.w(i));
        this.b.t(this.b.w(i));
        this.b.x().h();
    }

    @Override
    public final void h() {
        this.b.y();
    }

    @Override
    public final void i() {
        e(this.b.i);
        this.b.t(this.b.i);
        this.b.x().h();
    }

    @Override
    public final void k() {
        e(this.b.j);
        this.b.t(this.b.j);
        this.b.x().h();
    }
}
