/*
 * Picks an avatar image path from a gender code.
 */
package app.route

object AvatarPaths {

    const val avatarNan = "/avatar/avatar_nan.png"
    const val avatarNv = "/avatar/avatar_nv.png"

    /**
     * Only 0 yields avatarNv; null or any other value yields avatarNan.
     */
    fun avatarFor(gender: Int?): String = if (gender == 0) avatarNv else avatarNan
}
