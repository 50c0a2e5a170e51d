// Stand-in for a folder page that only the unreachable branch 8 of app.dialog.ClickListener names;
// no screen of this app has folders.
package app.folder

import androidx.fragment.app.Fragment

class FolderFragment : Fragment()
