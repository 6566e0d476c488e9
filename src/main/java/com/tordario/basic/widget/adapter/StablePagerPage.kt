/*
 * Pairs a page's stable item id with a fragment tag, reusing a fragment found by that tag before
 * creating one.
 */
package com.tordario.basic.widget.adapter

data class StablePagerPage(
    val itemId: Long,
) {
    val fragmentTag: String = "f$itemId"

    internal inline fun <T> resolveOrCreateFragment(
        findFragmentByTag: (String) -> T?,
        createFragment: () -> T,
    ): T = findFragmentByTag(fragmentTag) ?: createFragment()
}
