/*
 * Holds the JSON command strings waiting to be sent. The callback persists them as null when there
 * are none, as the bare string when there is one, or as a JSON array when there are several; on
 * load, a leading "[" tells the two forms apart. Only one batch is accepted at a time. poll hands
 * out the head once and marks it in flight until it is acknowledged, dropped or cleared.
 */
package com.tordario.match.scoring

import com.google.gson.Gson

class CommandQueue(read: () -> String?, private val persist: (String?) -> Unit) {
    private val gson = Gson()
    private var queue = read()?.takeIf { it.isNotBlank() }?.let {
        if (it.startsWith("[")) gson.fromJson(it, Array<String>::class.java).toList()
        else listOf(it)
    } ?: emptyList()
    private var inFlight = false

    val isInFlight get() = inFlight
    fun enqueueJson(json: String) = enqueueCommands(listOf(json))
    fun enqueueCommands(commands: List<String>): Boolean {
        // Returns false while any command is still waiting, and also for an empty batch.
        if (peek() != null || commands.isEmpty()) return false
        require(commands.all(String::isNotBlank))
        writeQueue(commands.toList())
        return true
    }

    fun peek(): String? = queue.firstOrNull()
    /**
     * This only ends the in-flight mark and keeps the head, so the next poll returns the same
     * command again.
     */
    fun acknowledge() { inFlight = false }
    fun dropHead() { writeQueue(queue.drop(1)); inFlight = false }
    fun clear() { writeQueue(emptyList()); inFlight = false }

    fun poll(online: Boolean): String? =
        if (online && !inFlight && peek() != null) peek()!!.also { inFlight = true } else null

    private fun writeQueue(commands: List<String>) {
        persist(
            when (commands.size) {
                0 -> null
                1 -> commands.single()
                else -> gson.toJson(commands)
            }
        )
        // Persisting happens first, so if the callback throws, the queue in memory keeps its old
        // contents.
        queue = commands
    }
}
