// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served by any registry).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
