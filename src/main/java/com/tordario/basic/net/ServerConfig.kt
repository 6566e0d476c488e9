package com.tordario.basic.net

/**
 * Server URL configuration
 *
 * Type 0: Production environment - Production server
 * Type 1: Test environment - Test server
 *           - App Resource: Local server
 * Type 2: Personal environment - API requests use currentBaseUrl, app resources use currentHost
 */
class ServerConfig {
    companion object {

        /**********************************服务器和web地址存放*****************************************/

        /** IP地址 */
        var currentHost: String = "http://203.0.113.19:8000"
        // =========================== Test Environment Configuration ===========================
        const val TEST_BASE_URL = "https://api-test.app.example"  //测试环境地址
        /** Local server base URL */
        const val LOCAL_BASE_URL = "http://192.168.1.49:8000/mobi/app/"
        /** Local server address for app resource requests */
        const val LOCAL_APP_URL = "http://192.168.1.49:8000/mobi/app/"

        // =========================== Production Environment Configuration ===========================
        /** Production API base URL */
        const val PRODUCTION_BASE_URL = "https://api.app.example"

        // =========================== Personal Environment Configuration ===========================
        /** Custom API base URL used in the personal environment */
        var currentBaseUrl: String = TEST_BASE_URL

        /**********************************服务器和web地址存放*****************************************/

        /** WebSocket path */
        const val REALTIME_PATH = "/sport-partner-main/ws/realtime"

        /** URL Type: 0=Production, 1=Test, 2=Personal; other values are ignored */
        var urlType: Int = 0
            set(value) {
                if (value in 0..2) {
                    field = value
                }
            }

        /**
         * Get the current API base URL for normal HTTP/WebSocket requests.
         * Type 0: Production server
         * Type 1: Test server
         * Type 2: Returns currentBaseUrl
         */
        val apiBaseUrl: String
            get() = when (urlType) {
                0 -> PRODUCTION_BASE_URL
                1 -> TEST_BASE_URL
                else -> currentBaseUrl
            }

        /**
         * Get the app resource API URL based on environment type.
         * Type 0 (Production): Production server
         * Type 1 (Test): Use local server
         * Type 2 (Personal): Returns currentHost
         */
        val appResourceUrl: String
            get() = when (urlType) {
                0 -> PRODUCTION_BASE_URL
                1 -> LOCAL_APP_URL
                else -> currentHost
            }

        /**
         * Get the WebSocket URL for real-time communication.
         * Converts HTTP to WS protocol automatically, based on apiBaseUrl.
         */
        val webSocketUrl: String
            get() {
                val baseUrl = apiBaseUrl.trimEnd('/')
                val httpUrl = baseUrl.replace(Regex("^https"), "wss")
                val wsUrl = httpUrl.replace(Regex("^http"), "ws")
                return wsUrl + REALTIME_PATH
            }

        /**
         * Get environment name for logging/debugging purposes.
         */
        val environmentName: String
            get() = when (urlType) {
                0 -> "production"
                1 -> "test"
                else -> "personal"
            }

        /**
         * Check if current environment is test.
         */
        val isTestEnvironment: Boolean
            get() = urlType == 1

        /**
         * Check if current environment is not production (test or personal).
         */
        val isNonProduction: Boolean
            get() = urlType != 0
    }
}
