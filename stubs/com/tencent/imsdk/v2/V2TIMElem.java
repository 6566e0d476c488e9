/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): the base
 * of a message's content element. A message here carries one element.
 */
package com.tencent.imsdk.v2;

public class V2TIMElem {

    public V2TIMElem getNextElem() {
        return null;
    }

    /** Bytes done of a download. */
    public class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
