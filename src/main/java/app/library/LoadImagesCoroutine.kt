/*
 * Scans only the top level of DCIM/Camera on external storage, keeps files whose names end in one
 * of six lowercase image extensions, and assigns their absolute paths to libraryList. The match is
 * case-sensitive, so a name ending in .JPG is skipped.
 */
package app.library

import android.os.Environment
import bravo.note.noteapp.feature.note.dialog.LibraryViewModel
import java.io.File

suspend fun LibraryViewModel.getAllImages(): Unit {
    val dcimPath = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
    val dcimFolder = File(dcimPath)
    val imageFiles: MutableList<File> = ArrayList<File>()
    // listFiles gives null when the folder is missing or unreadable, and that case ends with an
    // empty list.
    val files = dcimFolder.listFiles()
    if (files != null && files.isNotEmpty()) {
        for (file in files) {
            val fileName = file.getName()
            if (fileName.endsWith(".png") ||
                fileName.endsWith(".jpg") ||
                fileName.endsWith(".jpeg") ||
                fileName.endsWith(".gif") ||
                fileName.endsWith(".bmp") ||
                fileName.endsWith(".webp")
            ) {
                imageFiles.add(file);
            }
        }
    }

    val filePaths = ArrayList<String>()
    if (imageFiles.isNotEmpty()) {
        for (file in imageFiles) {
            filePaths.add(file.absolutePath)
        }
    }
    libraryList.value = filePaths
}
