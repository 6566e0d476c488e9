package span

/**
 * Marks an "@nickname " mention in the input text with the id of the user it names.
 */
class MentionSpan(val atId: Long, val atText: String)
