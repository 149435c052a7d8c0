// Stand-in for utilcodex 1.31.1's PermissionUtils.PermissionActivityImpl as the shipped build
// renamed it (package-private in the served aar; no member is used).
package com.blankj.utilcode.util;

public final class PermissionActivityDelegate {
}
