/*
 * Keeps snapshot strings in the default SPUtils preferences instance; reading an absent key yields
 * the empty-string default.
 */
package com.tordario.match.scoring

import com.blankj.utilcode.util.SPUtils

class SpSnapshotStorage : SnapshotStorage {
    override fun clear(key: String) {
        SPUtils.getInstance().remove(key)
    }

    override fun read(key: String): String? {
        return SPUtils.getInstance().getString(key, "")
    }

    override fun write(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }
}
