package com.valtaza.file.transfer.core;

/** What a {@link Transferable} carries: a file or a list of contacts. */
public enum TransferableType {
    /**
     * The names travel as UTF text and are read back with valueOf, so renaming one breaks both
     * sides.
     */
    FILE, CONTACT
}
