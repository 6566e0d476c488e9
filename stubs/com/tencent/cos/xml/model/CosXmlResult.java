/*
 * Stand-in for the Tencent COS SDK (not served by the registries): the answer to a COS request;
 * accessUrl is the URL the object is served at.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
