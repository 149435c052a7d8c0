package security;

import s2.n;

/**
 * Identifier constants are fixed once, when the class first loads.
 */
public abstract class ObjectIdentifiers {
    public static final n primaryOid;
    public static final n secondaryOid;
    public static final n tertiaryOid;
    public static final n quaternaryOid;
    public static final n quinaryOid;
    public static final n senaryOid;
    public static final n septenaryOid;
    public static final n octonaryOid;
    public static final n nonaryOid;
    public static final n denaryOid;
    public static final n undenaryOid;

    static {
        // Each field holds y() of a constant from another class, so those classes load first.
        // Every call in this block, kept or not, runs once, in this order, during class
        // initialisation.
        primaryOid = K2.a_2.d.y();
        secondaryOid = L2.b.p0.y();
        tertiaryOid = L2.b.q0.y();
        // This value is built from dotted text, and its y() result is not stored.
        new n("1.3.6.1.4.1.188.7.1.1.2").y();
        quaternaryOid = new n("1.2.840.113533.7.66.10").y();
        quinaryOid = H2.a_2.m.y();
        senaryOid = H2.a_2.r.y();
        septenaryOid = H2.a_2.w.y();
        H2.a_2.p.y();
        H2.a_2.u.y();
        H2.a_2.z.y();
        H2.a_2.o.y();
        H2.a_2.t.y();
        H2.a_2.y.y();
        octonaryOid = I2.a_2.a.y();
        nonaryOid = I2.a_2.b.y();
        denaryOid = I2.a_2.c.y();
        x2.a_2.d.y();
        undenaryOid = F2.a_2.a.y();
        L2.b.V0.y();
        H2.a_2.n.y();
        H2.a_2.s.y();
        H2.a_2.x.y();
        I2.a_2.d.y();
        I2.a_2.e.y();
        I2.a_2.f.y();
        F2.a_2.b.y();
        x2.a_2.b.y();
        x2.a_2.c.y();
        U2.a_2.i.y();
        U2.a_2.j.y();
        U2.a_2.k.y();
        N2.a_2.a.y();
        N2.a_2.e.y();
        N2.a_2.i.y();
        N2.a_2.b.y();
        N2.a_2.f.y();
        N2.a_2.j.y();
        N2.a_2.c.y();
        N2.a_2.g.y();
        N2.a_2.k.y();
        N2.a_2.d.y();
        N2.a_2.h.y();
        N2.a_2.l.y();
        x2.a_2.j.y();
        M2.a_2.g_3.y();
        M2.a_2.h.y();
        n oidRead = u2.a_2.a;
        n oidAlias = u2.a_2.a;
        n oidCopy = u2.a_2.a;
        n oidRef = u2.a_2.a;
        K2.a_2.e.y();
        H2.a_2.d.y();
        H2.a_2.a.y();
        H2.a_2.b.y();
        H2.a_2.c.y();
        L2.b.u0.y();
        x2.a_2.a.y();
        M2.a_2.a.y();
        M2.a_2.b.y();
        O2.a_2.b.y();
        O2.a_2.a.y();
        O2.a_2.c.y();
    }
}
