/*
 * Room type converter that stores a note's history list as one Gson JSON string and parses it back
 * into an ArrayList.
 */
package app.helpers

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.NoteHistory

class NoteHistoryConverter {
    @TypeConverter
    fun parseNoteHistory(value: String): ArrayList<NoteHistory> {
        // An empty column value skips Gson and yields a new empty list.
        return if (value.isNotEmpty()){
            Gson().fromJson(value, NoteHistoryListType().type)
        } else {
            arrayListOf()
        }
    }

    @TypeConverter
    fun noteHistoryToString(list: ArrayList<NoteHistory>): String {
        return Gson().toJson(list)
    }

    internal class NoteHistoryListType : TypeToken<List<NoteHistory>>()
}
