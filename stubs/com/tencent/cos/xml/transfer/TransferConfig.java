/*
 * Stand-in for the Tencent COS SDK (not served by the registries): the settings of a
 * TransferManager. The stand-in uploads every file in one request, so it has none to set.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
