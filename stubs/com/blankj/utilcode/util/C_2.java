// Stand-in for com.blankj.utilcode.util.C_2, utilcodex 1.31.1's PermissionUtils as the shipped
// build renamed it: instance = the request in progress (sInstance), permissionsRequest = its
// permissions (mPermissionsRequest); both private in the served aar.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class C_2 {
    public static C_2 instance = new C_2();

    public List<String> permissionsRequest = new ArrayList<>();
}
