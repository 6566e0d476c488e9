package com.tordario.basic.bean.response;

import java.io.Serializable;

/**
 * A user's real-name verification: the name and ID number that were verified.
 */
public class CertInfoBean implements Serializable {
    public String name;
    public String idCard;
}
