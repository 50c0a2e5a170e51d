/*
 * Edits a single note. onCreate loads the note's latest history entry into the title, content and
 * annotation fields, the checklist adapter and the image grid. It then subscribes to preference
 * observables and attaches click and text listeners. updateButtonsVisibility recomputes hasContent
 * from those views. When auto-save is on, onPause uses noteId and hasContent to choose between
 * inserting a new note with saveNote and appending a history entry with updateNote. Images come
 * back through onActivityResult and are appended to a copy of the image adapter's list, and
 * cameraOutputUri survives recreation through the saved-instance bundle.
 */
package bravo.note.noteapp.feature.note

import actions.BaseNoteActivity
import app.note.actions.ContentChangeWatcher
import app.note.actions.DraftSaveWatcher
import actions.NoteEditClickListener
import app.note.actions.NoteHighlightWatcher
import app.note.actions.NoteMenuClickListener
import actions.NoteToolClickListener
import app.note.actions.SearchResetWatcher
import app.ui.adapter.ChecklistEditAdapter
import app.ui.adapter.ChecklistItemAdapter
import app.ui.adapter.ImagePickAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.j_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.common.widget.LsTextView
import callback.NoteCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.note.inote.noteos.noteiphone.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.dispatch.TaskDispatcher as PrefConsumer
import bravo.note.noteapp.data.db.NoteDao
import app.helpers.ContextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.library.LibraryDialogFragment
import model.Note
import model.NoteHistory
import app.di.Navigator
import bravo.note.noteapp.feature.note.viewmodel.NoteViewModel
import dependencies.NoteDependencies
import permissions.PermissionManager

class NoteActivity : BaseNoteActivity() {
    @JvmField var tempImageUri: Uri? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var noteDao: NoteDao

    /**
     * Must be assigned before openLibraryDialog or an image result other than the camera's runs,
     * since they dismiss it and reading an unassigned lateinit throws. A recreated activity has none.
     */
    lateinit var chooseImageDialog: BottomSheetDialog

    /**
     * The 1111 result branch appends this file's absolute path; while it is null, that branch adds
     * no image and leaves the dialog open.
     */
    @JvmField var photoFile: File? = null
    /**
     * Holds the MediaStore row created by launchCamera. A successful request 1 result copies its
     * content, a cancelled one deletes the row, and onSaveInstanceState stores it.
     */
    private var cameraOutputUri: Uri? = null

    /**
     * A value of 0 marks a note not yet inserted. saveNote replaces it with the id returned by
     * insertNote, so the next onPause updates that row instead of inserting a second note.
     */
    @JvmField var noteId: Long = 0L
    /**
     * Starts false and changes only in updateButtonsVisibility; while it is false, onPause writes
     * nothing.
     */
    @JvmField var hasContent: Boolean = false
    /**
     * Copied from the loaded note's isPin and isLock, and written back unchanged by both saveNote
     * and updateNote unless something else assigns them first.
     */
    @JvmField var isFavorite: Boolean = false
    @JvmField var isLocked: Boolean = false

    /**
     * Items are image path strings. Every addition in this class builds a new ArrayList from the
     * current items plus one path and passes it to setItems.
     */
    val imageAdapter by lazy {
        ImagePickAdapter(
            ImageClickHandler(this),
            ImageRemoveHandler(this)
        )
    }

    val checkListAdapter by lazy {
        ChecklistItemAdapter(
            CheckListClickHandler(this),
            this.prefs
        )
    }

    val addChecklistAdapter by lazy {
        ChecklistEditAdapter()
    }

    private val libraryDialog by lazy {
        LibraryDialogFragment()
    }

    @JvmField var spanTexts = ArrayList<Int>()
    @JvmField var spanTextIndex = -1

    /**
     * Built on first access from the injected noteDao and prefs, so the first read must come after
     * injection or the lateinit noteDao throws.
     */
    val viewModel by lazy { NoteViewModel(NoteDependencies(noteDao, prefs)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before every findViewById below, which would otherwise return null for these
        // ids.
        setContentView(R.layout.activity_note)

        // A missing extra yields NEW_NOTE_ID, so noteId stays 0, which onPause treats as a note
        // that has not been inserted yet.
        noteId = intent.getLongExtra("NOTE_ID_EXTRA", NEW_NOTE_ID.toLong())
        // A capture started before the activity was recreated still returns to its MediaStore row.
        cameraOutputUri = savedInstanceState?.getParcelable(CAMERA_OUTPUT_URI)
        j_2.M(this)

        findViewById<RecyclerView>(R.id.recyclerImage).apply {
            this.adapter = imageAdapter
            // The two-column grid reports that it cannot scroll vertically, so the image list
            // itself never scrolls.
            this.layoutManager = object : GridLayoutManager(
                this@NoteActivity, 2
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerCheckList).apply {
            this.adapter = checkListAdapter
            // Vertical scrolling is likewise disabled for the checklist.
            this.layoutManager = object : LinearLayoutManager(
                this@NoteActivity,
                RecyclerView.VERTICAL,
                false
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        // All three editors take link clickability from the same preference, read once per field.
        findViewById<LsEditText>(R.id.editTitle).setLinksClickable(prefs.isLinksMailClicks.get())
        findViewById<LsEditText>(R.id.editContent).setLinksClickable(prefs.isLinksMailClicks.get())
        findViewById<LsEditText>(R.id.editAnnotate).setLinksClickable(prefs.isLinksMailClicks.get())

        // When isHintTextStartNote is true, both hints are blanked; otherwise they come from
        // string resources. The annotation field's hint is not touched.
        findViewById<LsEditText>(R.id.editTitle).hint =
            if (prefs.isHintTextStartNote.get()) "" else this@NoteActivity.getString(R.string.title)
        findViewById<LsEditText>(R.id.editContent).hint =
            if (prefs.isHintTextStartNote.get()) "" else this@NoteActivity.getString(R.string.insert_text_here)

        // All fields come from the last note history; when there is none, the texts become
        // empty and both lists become emptyList().
        noteDao.getNoteById(noteId)?.let {
            // A locked note shows the lock overlay and hides the more button and the Done text.
            findViewById<ConstraintLayout>(R.id.viewLocked).isVisible = it.isLock
            findViewById<AppCompatImageView>(R.id.more).isVisible = !it.isLock
            findViewById<AppCompatTextView>(R.id.textDone).isVisible = !it.isLock

            // themeMode 0 always tints the lock icon white. Any value other than 0 or 1 tints it
            // white only when ContextUtils reports dark mode, and 1 keeps the default tint. For
            // example, themeMode 2 on a dark system gives white.
            if (prefs.themeMode.get() == 0) {
                findViewById<AppCompatImageView>(R.id.imageLocked).imageTintList =
                    ColorStateList.valueOf(
                        ContextUtils.getColorCompat(
                            this@NoteActivity,
                            R.color.white
                        )
                    )
            } else if (prefs.themeMode.get() != 1 && ContextUtils.isDarkMode(this@NoteActivity)) {
                findViewById<AppCompatImageView>(R.id.imageLocked).imageTintList =
                    ColorStateList.valueOf(
                        ContextUtils.getColorCompat(
                            this@NoteActivity,
                            R.color.white
                        )
                    )
            }

            isFavorite = it.isPin
            isLocked = it.isLock

            findViewById<LsTextView>(R.id.textDateTime).apply {
                isVisible = true
                text = it.formatDateTime()
            }

            // These setText calls run before the watchers are attached below, so loading the saved
            // texts does not trigger those watchers.
            findViewById<LsEditText>(R.id.editTitle).setText(
                it.noteHistories.lastOrNull()?.title ?: ""
            )
            findViewById<LsEditText>(R.id.editContent).setText(
                it.noteHistories.lastOrNull()?.content ?: ""
            )
            findViewById<LsEditText>(R.id.editAnnotate).setText(
                it.noteHistories.lastOrNull()?.annotate ?: ""
            )
            checkListAdapter.setItems(
                it.noteHistories
                    .lastOrNull()?.checklist ?: emptyList())
            imageAdapter.setItems(
                it.noteHistories
                    .lastOrNull()?.imageUrl ?: emptyList())
        }

        // Each subscription goes through AutoDispose bound to this activity's lifecycle. Because
        // it is made in onCreate, it is disposed at the matching onDestroy.
        prefs.textSize.asObservable()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NoteActivity)))
            .subscribe(PrefConsumer(this, 7))
        // Only font style is filtered with distinctUntilChanged, so a repeated value reaches the
        // callback only for text size and alignment.
        prefs.fontStyle.asObservable()
            .distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NoteActivity)))
            .subscribe(NoteCallback(this, 9))
        prefs.textAlign.asObservable()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NoteActivity)))
            .subscribe(NoteCallback(this, 8))

        // The same listener classes are reused for several views, told apart only by the second
        // argument.
        findViewById<LinearLayoutCompat>(R.id.back).setOnClickListener(NoteMenuClickListener(this, 0))
        findViewById<AppCompatTextView>(R.id.textDone).setOnClickListener(NoteMenuClickListener(this, 1))
        findViewById<AppCompatImageView>(R.id.img_camera).setOnClickListener(NoteToolClickListener(this, 1))
        findViewById<AppCompatImageView>(R.id.img_checked_note).setOnClickListener(NoteEditClickListener(this, 1))
        findViewById<AppCompatImageView>(R.id.more).setOnClickListener(NoteMenuClickListener(this, 2))
        findViewById<AppCompatImageView>(R.id.img_draw).setOnClickListener(NoteToolClickListener(this, 2))
        findViewById<AppCompatImageView>(R.id.closeSearch).setOnClickListener(NoteEditClickListener(this, 2))
        findViewById<LsEditText>(R.id.editSearchNote).addTextChangedListener(NoteHighlightWatcher(this))
        findViewById<AppCompatImageView>(R.id.prevSearchNote).setOnClickListener(NoteMenuClickListener(this, 3))
        findViewById<AppCompatImageView>(R.id.nextSearchNote).setOnClickListener(NoteToolClickListener(this, 3))
        findViewById<AppCompatImageView>(R.id.img_reset_note).setOnClickListener(NoteEditClickListener(this, 3))
        // Attached after the saved texts are loaded above, so these watchers see only edits made
        // after onCreate.
        findViewById<LsEditText>(R.id.editTitle).addTextChangedListener(DraftSaveWatcher(this))
        findViewById<LsEditText>(R.id.editContent).addTextChangedListener(ContentChangeWatcher(this))
        findViewById<LsEditText>(R.id.editAnnotate).addTextChangedListener(SearchResetWatcher(this))
        findViewById<LsTextView>(R.id.viewNote).setOnClickListener(NoteToolClickListener(this, 0))
        findViewById<LsTextView>(R.id.forgot).setOnClickListener(NoteEditClickListener(this, 0))
    }

    override fun onPause() {
        // With auto-save off, nothing is written, and when hasContent is false, neither branch
        // runs. Example: a new note with typed text has noteId 0, so the first pause inserts it
        // and sets noteId, and a second pause appends a history entry.
        if (prefs.isAutoSave.get()) {
            when {
                noteId == 0L && hasContent -> {
                    saveNote()
                }
                noteId != 0L && hasContent -> {
                    updateNote()
                }
            }
        }

        // super.onPause runs only after the note is written.
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The first matching case wins. A denied camera or storage permission and any other
        // request code all fall through to the toast.
        when {
            requestCode == 1111 && permissionManager.hasCameraPermission() -> {
                launchCamera()
            }
            requestCode == 2222 && permissionManager.hasStoragePermission() -> {
                openLibraryDialog()
            }
            else -> {
                Toast.makeText(
                    this@NoteActivity,
                    "Permission denied, please check again!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Recomputes hasContent and the Done and annotation visibility from the three text fields and
     * both adapters; callers pass false after adding an image.
     */
    fun updateButtonsVisibility(isNoteLocked: Boolean) {
        // A locked note leaves hasContent and the button visibility unchanged.
        if (isNoteLocked) return

        // Empty means all three texts are null or empty and both adapters have no items.
        val isNoteFieldsEmpty = findViewById<LsEditText>(R.id.editTitle).text.isNullOrEmpty()
                && findViewById<LsEditText>(R.id.editContent).text.isNullOrEmpty()
                && findViewById<LsEditText>(R.id.editAnnotate).text.isNullOrEmpty()
                && (checkListAdapter.items.count() <= 0 && imageAdapter.items.count() <= 0)

        // True when at least one text field, checklist item or image is
        // present.
        hasContent = !isNoteFieldsEmpty

        // Done stays hidden while the lock overlay is visible, even when the note has content.
        findViewById<AppCompatTextView>(R.id.textDone).isVisible = hasContent &&
                findViewById<ConstraintLayout>(R.id.viewLocked).visibility != View.VISIBLE

        // The annotation field is shown only when there is at least one checklist item or image. A
        // note with text alone keeps it hidden.
        findViewById<LsEditText>(R.id.editAnnotate).isVisible =
            checkListAdapter.items.count() > 0 || imageAdapter.items.count() > 0
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    fun createImageFile(): File {
        // The format has no Locale, which is why the lint check is suppressed.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a generated part between the prefix and ".jpg", so two calls in the
        // same second still get distinct files. A null storage directory makes it fall back to the
        // default temporary directory.
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        ).apply {
            absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cases are tested in order, so a request 1 result that is not RESULT_OK skips the first
        // case and reaches the delete case below.
        when {
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                cameraOutputUri?.let { imageUri ->
                    val fileName = System.currentTimeMillis().toString()

                    // The captured image is copied into a new .png temp file in cacheDir, and the
                    // image list stores that cache path, not the MediaStore URI. Any exception,
                    // including a null stream hitting the non-null assertion, is printed and gives
                    // null, so no image is added.
                    val file = try {
                        val inputStream = contentResolver.openInputStream(imageUri)
                        val outputFile = File.createTempFile(
                            fileName,
                            ".png",
                            cacheDir
                        )
                        outputFile.also { dest ->
                            inputStream.use { fileIn ->
                                FileOutputStream(dest).use { fileIn!!.copyTo(it) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    file?.let {
                        val updatedImages = ArrayList(imageAdapter.items).apply {
                            add(it.absolutePath)
                        }

                        imageAdapter.setItems(updatedImages)
                        updateButtonsVisibility(false)
                        // The dialog is dismissed only if it was assigned, since the camera can
                        // return to a recreated activity that never assigned it.
                        if (::chooseImageDialog.isInitialized) chooseImageDialog.dismiss()
                    }
                }
            }

            // A cancelled capture leaves the MediaStore row empty, so it goes.
            requestCode == 1 -> cameraOutputUri?.let { contentResolver.delete(it, null, null) }

            // This branch ignores resultCode and only needs photoFile to be non-null.
            requestCode == 1111 -> {
                photoFile?.let { photoFile ->
                    val updatedImages = ArrayList(imageAdapter.items).apply {
                        add(photoFile.absolutePath)
                    }
                    imageAdapter.setItems(updatedImages)
                    updateButtonsVisibility(false)
                    chooseImageDialog.dismiss()
                }
            }

            requestCode == 2222 -> {
                chooseImageDialog.dismiss()
            }

            // Requires RESULT_OK and non-null data. updateButtonsVisibility still runs when the
            // "result" extra is missing.
            requestCode == 3333 && resultCode == Activity.RESULT_OK && data != null -> {
                data.getStringExtra("result")?.let { resultPath ->
                    val updatedImages = ArrayList(imageAdapter.items).apply {
                        add(resultPath)
                    }
                    imageAdapter.setItems(updatedImages)
                }
                updateButtonsVisibility(false)
            }
        }
    }

    /**
     * Inserts a new Note with id 0 and a single history entry built from the current views and
     * adapter items. The flags are set before insertion, and the returned id becomes noteId.
     */
    fun saveNote() {
        noteId = noteDao.insertNote(
            Note(
                0L,
                arrayListOf(
                    NoteHistory(
                        title = findViewById<LsEditText>(R.id.editTitle).text.toString(),
                        content = findViewById<LsEditText>(R.id.editContent).text.toString(),
                        checklist = checkListAdapter.items,
                        imageUrl = imageAdapter.items,
                        annotate = findViewById<LsEditText>(R.id.editAnnotate).text.toString()
                    )
                )
            ).also {
                it.isPin = isFavorite
                it.isLock = isLocked
            }
        )
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun launchCamera() {
        // Creates an empty MediaStore image row titled with the current time. The camera app
        // writes into it through EXTRA_OUTPUT, and the result returns with request code 1 through
        // a chooser.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, timeStamp)
        cameraOutputUri =
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )

        // Fails early when the navigator was not injected
        navigator

        val outputFile = cameraOutputUri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputFile)
        startActivityForResult(Intent.createChooser(intent, "Capture camera"), 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads, so a capture in progress can still be
        // completed after recreation.
        outState.putParcelable(CAMERA_OUTPUT_URI, cameraOutputUri)
    }

    /**
     * Shows the single library dialog instance, then closes the image-source sheet.
     */
    fun openLibraryDialog() {
        libraryDialog.show(
            supportFragmentManager, "DialogLibraryFragment"
        )
        chooseImageDialog.dismiss()
    }

    /** Adds a picture chosen in the library dialog to the note and closes that dialog. */
    fun addNewImageBlock(uri: Uri) {
        imageAdapter.setItems(ArrayList(imageAdapter.items).apply { add(uri.path) })
        updateButtonsVisibility(false)
        libraryDialog.dismiss()
    }

    /** findCachedView, typed for the caller. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewByIdCached(id: Int): T = findCachedView(id) as T

    /**
     * Builds a history entry from the current views, reloads the note, appends the entry and
     * writes the full history list with the current flags. Each call adds one entry. If the note
     * is no longer found, nothing is written.
     */
    fun updateNote() {
        val newHistory = NoteHistory(
            title = findViewById<LsEditText>(R.id.editTitle).text.toString(),
            content = findViewById<LsEditText>(R.id.editContent).text.toString(),
            checklist = checkListAdapter.items,
            imageUrl = imageAdapter.items,
            annotate = findViewById<LsEditText>(R.id.editAnnotate).text.toString(),
        )

        noteDao.getNoteById(noteId)?.let { note ->
            note.noteHistories.add(newHistory)
            noteDao.updateNote(
                noteId,
                note.noteHistories,
                isFavorite,
                isLocked
            )
        }
    }

    companion object {
        /**
         * Zero, matching the 0L checks in onPause that mark a note not yet inserted.
         */
        const val NEW_NOTE_ID = 0
        /**
         * Bundle key for cameraOutputUri, shared by onSaveInstanceState and onCreate.
         */
        private const val CAMERA_OUTPUT_URI = "cameraOutputUri"
    }
}
