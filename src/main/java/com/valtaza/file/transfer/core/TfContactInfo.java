/*
 * Wraps a list of ContactInfo as a single Transferable of type CONTACT.
 */
package com.valtaza.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

/** Contacts that travel together as one item. */
public class TfContactInfo implements Transferable {
    /**
     * Keeps the list it was given, so later changes to that list show through the getter.
     */
    private final List<ContactInfo> contactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList;
    }

    @Override
    public TransferableType getTransferType() {
        // This type sets the item apart from FileInfo, which reports FILE.
        return TransferableType.CONTACT;
    }

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }
}
