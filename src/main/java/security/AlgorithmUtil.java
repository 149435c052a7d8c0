package security;

import java.util.HashSet;

import s2.P_2;
import s2.n;

public abstract class AlgorithmUtil {

    public static final int NONE = 0;

    static {
        HashSet<String> noParametersSet = new HashSet<>();
        HashSet<n> parameterizedSet = new HashSet<>();
        HashSet<n> noParametersOidSet = new HashSet<>();
        HashSet<n> additionalOidSet = new HashSet<>();
        noParametersSet.add("DES");
        noParametersSet.add("DESEDE");
        noParametersSet.add(K2.a_2.d.a);
        noParametersSet.add(L2.b.p0.a);
        noParametersSet.add(L2.b.p0.a);
        noParametersSet.add(L2.b.V0.a);
        parameterizedSet.add(U2.a_2.k);
        parameterizedSet.add(N2.a_2.i);
        parameterizedSet.add(N2.a_2.j);
        parameterizedSet.add(N2.a_2.k);
        parameterizedSet.add(N2.a_2.l);
        noParametersOidSet.add(U2.a_2.j);
        noParametersOidSet.add(U2.a_2.i);
        noParametersOidSet.add(N2.a_2.e);
        noParametersOidSet.add(N2.a_2.a);
        noParametersOidSet.add(N2.a_2.f);
        noParametersOidSet.add(N2.a_2.b);
        noParametersOidSet.add(N2.a_2.g);
        noParametersOidSet.add(N2.a_2.c);
        noParametersOidSet.add(N2.a_2.h);
        noParametersOidSet.add(N2.a_2.d);
        additionalOidSet.add(x2.a_2.m);
        additionalOidSet.add(M2.a_2.g_3);
        additionalOidSet.add(M2.a_2.h);
    }

    /**
     * Checks whether both identifiers name the same algorithm and carry matching parameters.
     * Absent parameters are treated as equal to the explicit null parameter value.
     *
     * @param scheme1 the first algorithm identifier
     * @param scheme2 the second algorithm identifier
     * @return {@code true} on match conditions
     */
    public static boolean parametersMatch(
            T2.a_2 scheme1, T2.a_2 scheme2) {
        // A null identifier never matches, not even another null.
        if ((scheme1 == null) || (scheme2 == null)) {
            return false;
        }
        // If the a fields differ by n(), the result is false whatever the parameters are.
        if (!scheme1.a.n(scheme2.a)) {
            return false;
        }
        P_2 nullParms = P_2.a;
        s2.e_2 parms1 = scheme1.b;
        s2.e_2 parms2 = scheme2.b;
        // Absent and explicit null parameters count as equal: null against P_2.a matches in either
        // order, and two nulls match.
        if (parms1 != null) {
            // Otherwise parms1 must equal parms2 by its own equals.
            return parms1.equals(parms2) || parms1.equals(nullParms) && (parms2 == null);
        } else {
            return parms2 == null || parms2.equals(nullParms);
        }
    }
}
