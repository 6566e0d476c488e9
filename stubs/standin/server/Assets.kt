// Stand-in for the app's backend server: the server's own files (default avatars, pay channel
// icons, emoji group icons and stickers, gift icons, the home ad and its page), drawn as plain colour images
// and kept in the asset bucket of the object store, where the COS stand-in's uploads also live.
package standin.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Assets {

    fun seed(store: Store) {
        fun image(path: String, rgb: Int, width: Int = 96, height: Int = 96) {
            val format = path.substringAfterLast('.')
            store.putObject("${store.assetBucket}/$path", draw(rgb, width, height, format), "image/$format")
        }
        image("avatar/avatar_nan.png", 0x4A90E2)
        image("avatar/avatar_nv.png", 0xF06292)
        store.payChannels.forEach { image(it.iconPath, if (it.payType == "Alipay") 0x1677FF else 0x07C160) }
        store.homeAd.let { ad ->
            image(ad.coverPath, 0xFF7043, 600, 800)
            val page = "<html><body><h3>${ad.title}</h3></body></html>"
            store.putObject("${store.assetBucket}/${ad.goPath}", page.toByteArray(), "text/html; charset=utf-8")
        }
        store.gifts.forEach { image(it.iconPath, 0xE91E63) }
        store.emojiGroups.forEach { group ->
            image(group.iconPath, 0xFFC107)
            for (n in 1..group.stickerCount) {
                image(stickerPath(group.groupId, n), 0xFFC107 xor (n * 0x0F0F0F))
            }
        }
    }

    fun stickerPath(groupId: Int, n: Int) = "emoji/$groupId/$n.gif"

    private fun draw(rgb: Int, width: Int, height: Int, format: String): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) {
            for (y in 0 until height) {
                image.setRGB(x, y, rgb)
            }
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, format, out)
        return out.toByteArray()
    }
}
