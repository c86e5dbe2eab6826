/*
 * Bundles a GST number with the document to upload: its File, path string and MIME type. Being
 * Serializable, it can travel in an Intent or Bundle extra; File itself implements Serializable.
 */
package com.dorvaza.agribegri.models;

import java.io.File;
import java.io.Serializable;

public class GSTFileData implements Serializable {
    String gstNumber,filePath,mimeTypeOfFileToUpload;
    /**
     * Kept apart from filePath; setting one does not update the other.
     */
    File gstFileDocument;

    public String getMimeTypeOfFileToUpload() {
        return mimeTypeOfFileToUpload;
    }

    public void setMimeTypeOfFileToUpload(String mimeTypeOfFileToUpload) {
        this.mimeTypeOfFileToUpload = mimeTypeOfFileToUpload;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public File getGstFileDocument() {
        return gstFileDocument;
    }

    public void setGstFileDocument(File gstFileDocument) {
        this.gstFileDocument = gstFileDocument;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
