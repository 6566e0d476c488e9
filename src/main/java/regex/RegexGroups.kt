/*
 * Adds name-based group lookup to MatchGroupCollection by delegating to MatchNamedGroupCollection,
 * and throws UnsupportedOperationException when the collection is not one.
 */
package regex

@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    val collection = this as? MatchNamedGroupCollection

    if (collection != null) {
        return collection[name]
    } else {
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }
}
