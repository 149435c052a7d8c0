package security;

import s2.n;

public abstract class AlgorithmStrings {

    public static final String primaryName;
    public static final String secondaryName;
    public static final String tertiaryName;
    public static final String quaternaryName;

    static {

        // Names come from the a field of identifier constants. The getClass() calls below only
        // dereference constants, throwing NullPointerException if one is null.
        primaryName = L2.b.p0.a;

        n secondary = L2.b.q0;
        secondary.getClass();
        secondaryName = H2.a_2.m.a;
        tertiaryName = H2.a_2.r.a;
        quaternaryName = H2.a_2.w.a;

        I2.a_2.a.getClass();
        I2.a_2.b.getClass();
        I2.a_2.c.getClass();

        F2.a_2.a.getClass();

        L2.b.V0.getClass();

        H2.a_2.n.getClass();
        H2.a_2.s.getClass();
        H2.a_2.x.getClass();

        I2.a_2.d.getClass();
        I2.a_2.e.getClass();
        I2.a_2.f.getClass();

        F2.a_2.b.getClass();

        U2.a_2.i.getClass();
        U2.a_2.k.getClass();
    }
}
