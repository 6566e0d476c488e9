/*
 * Stand-in for the Tencent COS SDK (not served by the registries): starts uploads through a
 * CosXmlSimpleService (see there for where the bytes go). An upload runs at once on a worker
 * thread; the task reports to the listeners set on it.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferManager {

    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Uploads a local file; uploadId (resuming an earlier upload) is not needed here. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return COSXMLUploadTask.start(service, new PutObjectRequest(bucket, cosPath, srcPath));
    }

    /** Uploads the content of a URI; uploadId (resuming an earlier upload) is not needed here. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return COSXMLUploadTask.start(service, new PutObjectRequest(bucket, cosPath, uri));
    }
}
