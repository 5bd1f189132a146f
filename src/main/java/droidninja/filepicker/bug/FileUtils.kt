package droidninja.filepicker.bug

import java.io.File

object FileUtils {
    /**
     * 把 from 文件夹里的文件复制到 to 文件夹, move 为 true 时复制后删掉 from
     */
    fun copyOrMoveDir(from: String, to: String, move: Boolean) {
        val source = File(from)
        if (!source.isDirectory) {
            return
        }
        source.copyRecursively(File(to), true)
        if (move) {
            source.deleteRecursively()
        }
    }
}
