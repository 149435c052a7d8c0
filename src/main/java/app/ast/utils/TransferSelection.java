/*
 * Holds one lazily created, process-wide list of selected files that screens can share;
 * getInstance is synchronized so concurrent first calls get the same instance.
 */
package app.ast.utils;

import java.util.ArrayList;

import flc.ast.bean.SelectFileBean;

public final class TransferSelection {

    public static TransferSelection instance;

    public static synchronized TransferSelection getInstance() {
        if (instance == null) instance = new TransferSelection();
        return instance;
    }

    public final ArrayList<SelectFileBean> selectList = new ArrayList<>();
}
