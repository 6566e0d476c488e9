/*
 * Request body with a name, an ID card number and two image URLs.
 */
package com.tordario.user.bean.request;

public class CertificationRequest {
    public String name;
    public String idCard;
    public String backUrl;
    public String faceUrl;
}
