package com.tordario.match.ui.adapter

// Ungrouped ids (<= 0) sort after all real groups.
class TeamGroupComparator : Comparator<Int> {
    override fun compare(o1: Int, o2: Int): Int {
        // Ids 0 and -5 compare equal, and 3 sorts before 7.
        return compareValues(o1.takeIf { it > 0 } ?: Int.MAX_VALUE, o2.takeIf { it > 0 } ?: Int.MAX_VALUE)
    }
}
