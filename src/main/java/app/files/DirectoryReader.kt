package app.files

import java.io.File

/** A folder as a one-item stream, for the backup list that maps it to its files. */
class DirectoryReader(path: String) {
    val files: qb.f<File> = qb.f.from(io.reactivex.Observable.just(File(path)))
}
