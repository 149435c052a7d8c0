// Stand-in for utilcodex 1.31.1's PermissionUtils as the shipped build renamed it: instance = the
// request in progress (sInstance), permissionsRequest = its permissions (mPermissionsRequest);
// both private in the served aar.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestHolder {
    public static PermissionRequestHolder instance = new PermissionRequestHolder();

    public List<String> permissionsRequest = new ArrayList<>();
}
