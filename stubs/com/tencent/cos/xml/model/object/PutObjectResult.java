/*
 * Stand-in for the Tencent COS SDK (not served by the registries): the answer to an upload, with
 * the object's ETag.
 */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {

    public String eTag;
}
