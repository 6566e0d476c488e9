package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number input within [min]..[max]: an edit that would make the number larger than max is
 * refused, and so is one below min that starts with 0 (no digit typed after it brings it up to
 * min). An empty field is allowed while typing.
 */
class LengthInputFilter(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toLongOrNull() ?: return ""
        return if (value > max || (value < min && result.startsWith("0"))) "" else null
    }
}
