/*
 * Paged lookup keyed by sport id; all three values are required at construction.
 */
package com.tordario.match.bean.request

class SportIdPageRequest(
    val sportId: Long,
    val page: Int,
    val size: Int
)
