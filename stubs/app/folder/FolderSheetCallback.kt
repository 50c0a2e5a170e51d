// Stand-in for the folder sheet's callback that only the unreachable branch 8 of
// app.dialog.ClickListener builds; no screen of this app has folders.
package app.folder

class FolderSheetCallback(val fragment: FolderFragment)
