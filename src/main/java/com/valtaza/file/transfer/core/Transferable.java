package com.valtaza.file.transfer.core;

/** One item that travels from the sender to the receiver. */
public interface Transferable {
    /**
     * The type decides what is written on the wire and which class the item is cast to.
     */
    TransferableType getTransferType();
}
