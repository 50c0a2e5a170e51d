/*
 * files emits the single File for path, then completes, without listing the folder.
 */
package app.files

import io.reactivex.Observable
import java.io.File

/** A folder as a one-item stream, for the backup list that maps it to its files. */
class DirectoryReader(path: String) {
    val files: Observable<File> = Observable.just(File(path))
}
