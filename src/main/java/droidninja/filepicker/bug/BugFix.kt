/*
 * Makes files in fixed received-file directories under Android/data on external storage known to
 * the media scanner. scanFiles builds each source path, hands it with a top-level destination
 * folder to FileUtils.copyOrMoveDir, then broadcasts a scan request for that destination.
 * scanFiles2 instead scans one source folder in place through MediaScannerConnection, pairing each
 * entry's path with a MIME type guessed from its name.
 */
package droidninja.filepicker.bug

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.File

object BugFix {
    /**
     * One try wraps both refreshes, so an exception in refreshQQ skips refreshWechat; errors are
     * printed, not rethrown.
     */
    fun scanFiles(context: Context) {
        try {
            refreshQQ(context)
            refreshWechat(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshWechat(context: Context) {
        val wechatFilePath =
                Environment.getExternalStorageDirectory().absolutePath.toString() + "/Android/data/com.tencent.mm/micromsg/download/"
        val wechatFile = File(wechatFilePath)
        val wechatFileRecvPath =
                Environment.getExternalStorageDirectory().absolutePath.toString() + "/wechatfile_recv"
        val wechatFileRecv = File(wechatFileRecvPath)
        FileUtils.copyOrMoveDir(wechatFile.absolutePath, wechatFileRecv.absolutePath, true)
        val uri = Uri.fromFile(wechatFileRecv)
        // The broadcast names the destination folder as a whole, not each file inside it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    private fun refreshQQ(context: Context) {
        val old =
                Environment.getExternalStorageDirectory().absolutePath.toString() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"
        val needCopy = File(old)
        val new =
                Environment.getExternalStorageDirectory().absolutePath.toString() + "/QQfile_recv"
        val copyTo = File(new)
        FileUtils.copyOrMoveDir(needCopy.absolutePath, copyTo.absolutePath, true)
        val uri = Uri.fromFile(copyTo)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    fun scanFiles2(context: Context) {
        val old =
                Environment.getExternalStorageDirectory().absolutePath.toString() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"
        val needCopy = File(old)
        if (needCopy.listFiles() == null) return // 没有这个目录或读不了

        // mPaths and mMimeTypes are parallel arrays, one slot per directory entry, filled with
        // defaults before the loop overwrites them by index.
        val mPaths = arrayOfNulls<String>(needCopy.listFiles().size)
        for (i in mPaths.indices) {
            mPaths[i] = ""
        }
        val mMimeTypes = arrayOfNulls<String>(needCopy.listFiles().size)
        for (i in mMimeTypes.indices) {
            mMimeTypes[i] = "*/*"
        }
        for ((index, value) in needCopy.listFiles().withIndex()) {

            mPaths[index] = value.absolutePath
            if (value.name.endsWith("pdf")) {
                mMimeTypes[index] = "application/pdf"
            } else if (value.name.endsWith("txt")) {
                mMimeTypes[index] = "text/plain"
            } else {
                mMimeTypes[index] = "*/*"
            }

        }

        // The scan runs asynchronously; the callback logs every scanned path and its resulting Uri
        // at error level.
        MediaScannerConnection.scanFile(
                context, mPaths,
                mMimeTypes
        ) { path, uri -> Log.e("MediaScannerConnection", "$path ,   $uri") }
    }
}
