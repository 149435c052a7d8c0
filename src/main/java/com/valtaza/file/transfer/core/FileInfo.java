package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

/**
 * A file to send or a file received. On the sender, uriStr is a content or file uri, a file path,
 * or (for an app) the package name; on the receiver it is the file uri of the stored copy.
 */
public class FileInfo implements Transferable {
    private String fileName;
    private String uriStr;
    /**
     * It must be set before sending, since its name() is written. On the receiver it also picks
     * the folder.
     */
    private FileType fileType;
    /**
     * The size in bytes that the sender announced. The receiver keeps this value, not the number
     * of bytes it actually stored.
     */
    private long size;

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
