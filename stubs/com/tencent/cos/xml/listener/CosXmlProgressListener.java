/*
 * Stand-in for the Tencent COS SDK (not served by the registries): the progress of a transfer,
 * in bytes (target is -1 when the size is not known).
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
