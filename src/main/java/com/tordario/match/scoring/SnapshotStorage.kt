package com.tordario.match.scoring

/**
 * 快照持久化抽象 — 按 key 写入、读取、清除字符串。
 */
interface SnapshotStorage {
    /**
     * Read is nullable, so callers must handle a key with no value.
     */
    fun write(key: String, value: String)
    fun read(key: String): String?
    fun clear(key: String)
}
