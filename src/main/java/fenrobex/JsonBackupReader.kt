package fenrobex

import com.google.gson.Gson
import java.io.File
import java.io.FileReader

class JsonBackupReader(val file: File) : () -> NotesBackupTask.BackupData? {
    override fun invoke(): NotesBackupTask.BackupData? {
        val reader = FileReader(file)
        val parser = Gson()
        // Gson returns null for an empty file and throws on malformed JSON; the file is closed
        // either way.
        return reader.use { parser.fromJson(it, NotesBackupTask.BackupData::class.java) }
    }
}
