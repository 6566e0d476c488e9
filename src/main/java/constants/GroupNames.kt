/*
 * Turns a group id into its letter by index: 1 gives "A", 26 gives "Z".
 */
package constants

/**
 * 分组名称，下标为 projectGroupId，0 为未分组
 */
object GroupNames {
    private val names = listOf("", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")

    fun map(): List<String> = names
}
