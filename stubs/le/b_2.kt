// Stand-in for the database library's builder: it opens the named SQLite database through the context
// and builds the database class on it.
package le

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class b_2<T>(val context: Context, val klass: Class<T>, val name: String) {
    var l = true
    var m = false

    fun b(): T = klass.getConstructor(SQLiteDatabase::class.java)
        .newInstance(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null))

    companion object {
        fun <T> L(context: Context, klass: Class<T>, name: String) = b_2(context, klass, name)
    }
}
