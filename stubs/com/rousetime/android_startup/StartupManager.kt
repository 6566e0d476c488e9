// Stand-in for the android-startup library (not served by the registries): runs the added startups
// in dependency order. start() hands the background ones to a thread pool, where each waits for
// its dependencies, and creates the main-thread ones itself, in order; await() then blocks until
// every startup whose waitOnMainThread() is true is done, or the configured timeout has passed.
package com.rousetime.android_startup

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class StartupManager private constructor(
    private val context: Context,
    private val startups: List<Startup<*>>,
    private val config: StartupConfig
) {
    private val doneLatches: Map<Class<*>, CountDownLatch> = startups.associate { it.javaClass to CountDownLatch(1) }
    private val awaitLatch = CountDownLatch(startups.count { it.waitOnMainThread() })
    @Volatile
    private var awaitedFailure: Throwable? = null

    fun start(): StartupManager {
        check(Looper.myLooper() == Looper.getMainLooper()) { "StartupManager.start() must be called on the main thread" }
        val sorted = sortByDependencies()
        // All background startups share one fixed pool in this stub, while the library lets each
        // startup choose its executor through createExecutor.
        sorted.filter { !it.callCreateOnMainThread() }.forEach { startup ->
            executor.execute { run(startup) }
        }
        sorted.filter { it.callCreateOnMainThread() }.forEach { run(it) }
        return this
    }

    fun await() {
        if (!awaitLatch.await(config.awaitTimeout, TimeUnit.MILLISECONDS)) {
            log(LoggerLevel.ERROR, "await() timed out after ${config.awaitTimeout} ms")
        }
        awaitedFailure?.let { throw RuntimeException("startup failed", it) }
    }

    private fun run(startup: Startup<*>) {
        try {
            startup.dependencies().orEmpty().forEach { doneLatches.getValue(it).await() }
            val begin = SystemClock.elapsedRealtime()
            // The value create returns is dropped here, while android-startup keeps each result in
            // its StartupCacheManager so that dependents and later code can read it.
            startup.create(context)
            log(LoggerLevel.DEBUG, "${startup.javaClass.simpleName} created on ${Thread.currentThread().name} in ${SystemClock.elapsedRealtime() - begin} ms")
        } catch (e: Throwable) {
            log(LoggerLevel.ERROR, "${startup.javaClass.simpleName} failed: $e")
            if (startup.waitOnMainThread()) {
                awaitedFailure = awaitedFailure ?: e
            }
            throw e
        } finally {
            doneLatches.getValue(startup.javaClass).countDown()
            if (startup.waitOnMainThread()) {
                awaitLatch.countDown()
            }
        }
    }

    /** Every startup after all of its dependencies; a missing dependency or a cycle is an error. */
    private fun sortByDependencies(): List<Startup<*>> {
        val byClass: Map<Class<*>, Startup<*>> = startups.associateBy { it.javaClass }
        val sorted = mutableListOf<Startup<*>>()
        val visiting = mutableSetOf<Class<*>>()
        val visited = mutableSetOf<Class<*>>()
        fun visit(startup: Startup<*>) {
            val key = startup.javaClass
            if (key in visited) return
            check(visiting.add(key)) { "${key.simpleName} depends on itself through its dependencies" }
            startup.dependencies().orEmpty().forEach { dependency ->
                visit(byClass[dependency] ?: throw IllegalStateException("${dependency.simpleName}, a dependency of ${key.simpleName}, was not added"))
            }
            visiting.remove(key)
            visited.add(key)
            sorted.add(startup)
        }
        startups.forEach { visit(it) }
        return sorted
    }

    private fun log(level: LoggerLevel, message: String) {
        if (config.loggerLevel >= level) {
            if (level == LoggerLevel.ERROR) Log.e(TAG, message) else Log.d(TAG, message)
        }
    }

    class Builder {
        private val startups = mutableListOf<Startup<*>>()
        private var config: StartupConfig? = null

        fun addStartup(startup: Startup<*>) = apply { startups.add(startup) }

        fun setConfig(config: StartupConfig?) = apply { this.config = config }

        fun build(context: Context) = StartupManager(context, startups.toList(), config ?: StartupConfig.Builder().build())
    }

    private companion object {
        const val TAG = "StartupTrack"
        private val threadCount = AtomicInteger()
        val executor = Executors.newFixedThreadPool(maxOf(2, Runtime.getRuntime().availableProcessors())) { runnable ->
            Thread(runnable, "startup-${threadCount.incrementAndGet()}").apply { isDaemon = true }
        }
    }
}
