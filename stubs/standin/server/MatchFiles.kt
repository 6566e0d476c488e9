// Stand-in for the app's backend server: the match module's own files in the asset bucket of the
// object store: sport type icons, the demo matches' logos and banners (plain colour images), and
// each match's rules as a one-page PDF written here from the match's data when the organiser
// uploaded no rules file.
package standin.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object MatchFiles {

    fun seedImages(store: Store, state: MatchState) {
        val colours = listOf(0x2E7D32, 0xF57C00, 0x1565C0)
        state.sportTypes.forEachIndexed { index, sport -> image(store, sport.iconPath, colours[index % colours.size], 96, 96) }
    }

    /** A plain colour PNG at [path] of the asset bucket; answers the path. */
    fun image(store: Store, path: String, rgb: Int, width: Int, height: Int): String {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) {
            for (y in 0 until height) {
                image.setRGB(x, y, rgb)
            }
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        store.putObject("${store.assetBucket}/$path", out.toByteArray(), "image/png")
        return path
    }

    /** A URL the app sent back (kept as it is) or a path of the server's own files (the demo matches' logos). */
    fun url(store: Store, value: String?): String? = when {
        value.isNullOrBlank() -> null
        value.startsWith("http://") || value.startsWith("https://") -> value
        else -> store.assetUrl(value)
    }

    /** Writes the rules PDF of [match] (its current data) and answers its URL. */
    fun rules(store: Store, state: MatchState, match: SportMatch): String {
        val sport = state.sportType(match.sportCode)
        val lines = ArrayList<String>()
        lines += "${match.name} 赛事规程"
        lines += ""
        lines += "一、运动项目：${sport?.name.orEmpty()}"
        lines += "二、主办单位：${match.organizer ?: "赛事组委会"}"
        match.sponsor?.takeIf { it.isNotBlank() }?.let { lines += "    赞助单位：$it" }
        lines += "三、比赛地点：${match.poiName}"
        lines += "四、报名时间：${match.registrationStart.format(MatchState.DAY)} 至 ${match.registrationEnd.format(MatchState.DAY)}"
        lines += "五、比赛时间：${match.sportStart.format(MatchState.DAY)} 至 ${match.sportEnd.format(MatchState.DAY)}"
        lines += "六、比赛项目："
        match.projects.forEach { project ->
            val people = listOfNotNull(
                project.limitMale.takeIf { it > 0 }?.let { "男$it 人" },
                project.limitFemale.takeIf { it > 0 }?.let { "女$it 人" },
            ).joinToString("，")
            val ages = if (project.ageMin != null || project.ageMax != null) "，年龄${project.ageMin ?: 0}-${project.ageMax ?: "不限"}岁" else ""
            lines += "    ${project.name}：每队$people$ages，限${project.limitTeam}队，报名费${project.entryFee}元"
        }
        if (sport != null && sport.capabilities.contains(MatchState.SCORE)) {
            val cap = if (sport.cap > 0) "，最高${sport.cap}分" else ""
            lines += "七、计分办法：每局${sport.target}分，须领先2分$cap；三局两胜。"
        }
        lines += "八、联系电话：${match.phones.joinToString("、")}"
        lines += ""
        lines += "本规程解释权归赛事组委会所有。"
        val path = "match/rules/${match.id}.pdf"
        store.putObject("${store.assetBucket}/$path", pdf(lines), "application/pdf")
        return store.assetUrl(path)
    }

    /**
     * A one-page A4 PDF of text lines in the standard Chinese font STSong-Light (UniGB-UCS2-H, not
     * embedded), long lines wrapped.
     */
    fun pdf(lines: List<String>): ByteArray {
        val wrapped = lines.flatMap { wrap(it, 34) }
        val text = StringBuilder("BT\n/F1 14 Tf\n20 TL\n56 780 Td\n")
        wrapped.forEach { line ->
            val hex = line.filter { it.code < 0xD800 || it.code > 0xDFFF }
                .map { "%04X".format(it.code) }.joinToString("")
            text.append("<").append(hex).append("> Tj T*\n")
        }
        text.append("ET\n")
        val content = text.toString().toByteArray(Charsets.US_ASCII)
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length ${content.size} >>\nstream\n${String(content, Charsets.US_ASCII)}endstream",
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
            "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light " +
                "/CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R /DW 1000 >>",
            "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] " +
                "/ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>",
        )
        val out = ByteArrayOutputStream()
        out.write("%PDF-1.4\n".toByteArray(Charsets.US_ASCII))
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { index, body ->
            offsets += out.size()
            out.write("${index + 1} 0 obj\n$body\nendobj\n".toByteArray(Charsets.US_ASCII))
        }
        val xref = out.size()
        val table = StringBuilder("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { table.append("%010d 00000 n \n".format(it)) }
        table.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(table.toString().toByteArray(Charsets.US_ASCII))
        return out.toByteArray()
    }

    /** Splits a line at [width] full-width characters (a half-width one counts half). */
    private fun wrap(line: String, width: Int): List<String> {
        if (line.isEmpty()) return listOf("")
        val result = ArrayList<String>()
        val current = StringBuilder()
        var used = 0.0
        for (c in line) {
            val w = if (c.code < 0x80) 0.5 else 1.0
            if (used + w > width) {
                result += current.toString()
                current.setLength(0)
                current.append("    ")
                used = 2.0
            }
            current.append(c)
            used += w
        }
        result += current.toString()
        return result
    }
}
