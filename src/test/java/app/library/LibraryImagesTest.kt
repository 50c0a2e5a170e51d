/*
 * Checks that LibraryViewModel.getAllImages lists files from shared storage's DCIM/Camera folder,
 * chosen by extension. Of five files only photo.jpg and drawing.webp are expected. Both notes.txt
 * and the upper-case upper.JPG are left out, so the extension match is case-sensitive.
 */
package app.library

import android.os.Environment
import bravo.note.noteapp.feature.note.dialog.LibraryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryImagesTest {

    @Test
    fun listsOnlyTheImagesInTheCameraFolder() {
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val photo = File(camera, "photo.jpg").apply { writeText("x") }
        val drawing = File(camera, "drawing.webp").apply { writeText("x") }
        File(camera, "notes.txt").writeText("x")
        File(camera, "upper.JPG").writeText("x")

        val model = LibraryViewModel()
        runBlocking { model.getAllImages() }

        // The paths are compared as sets, so the order of the listing doesn't matter.
        assertEquals(setOf(photo.absolutePath, drawing.absolutePath), model.libraryList.value!!.toSet())
    }
}
