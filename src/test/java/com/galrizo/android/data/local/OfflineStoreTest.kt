/*
 * Robolectric tests of the local database through DaoClass. One test writes list rows and
 * inspection details and reads them back, including a status update. The other builds a database
 * as version five and checks that its rows survive the migrations on the next open.
 */
package com.galrizo.android.data.local

import android.database.sqlite.SQLiteDatabase
import com.galrizo.android.R
import org.robolectric.RuntimeEnvironment
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_list.Asset
import com.galrizo.android.data.remote.response.inspection_list.AssignedTo
import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.data.remote.response.inspection_details.Default
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class OfflineStoreTest {

    /**
     * Runs block on a fresh background thread and waits for its result, so each DAO call stays off
     * the test's main thread.
     */
    private fun <T> onDatabaseThread(block: (DaoClass) -> T): T {
        val dao = DatabaseClass.getDatabase(RuntimeEnvironment.getApplication()).daoClass()
        return Executors.newSingleThreadExecutor().submit<T> { block(dao) }.get()
    }

    @Test
    fun storesInspectionAndListRowsAndMarksSyncing() {
        val row = Data(
            inspection_id = "ins-1", asset = Asset("a-1", "Excavator"),
            assigned_to = AssignedTo("e-2", "Sam"), status = "2", is_start = "1", tabs = listOf("1", "3")
        )
        val details = Result(
            inspection_id = "ins-1", asset_id = "a-1", status = "2",
            defaultTemplate = Default("engine ok"), markCancelled = true
        )
        onDatabaseThread { dao ->
            dao.insertInspectionList(listOf(row, row.copy(inspection_id = "ins-2")))
            dao.insertInspectionDetails(details)
        }

        val rows = onDatabaseThread { it.getInspectionAll() }
        assertEquals(listOf("ins-1", "ins-2"), rows.map { it.inspection_id })
        // Full equality shows that every field of the row, tabs included, is stored and read back.
        assertEquals(row, rows[0])

        val stored = onDatabaseThread { it.getInspectionDataParticular("ins-1") }
        assertEquals("engine ok", stored.defaultTemplate?.comment)
        assertTrue(stored.markCancelled)
        // template was never set, so it reads back null.
        assertNull(stored.template)

        // Only ins-1 changes; ins-2 keeps status 2, as the next checks show.
        onDatabaseThread { it.updateComplete("ins-1", "5") }
        assertEquals("5", onDatabaseThread { it.getInspectionStatus("ins-1") }.status)
        assertEquals("2", onDatabaseThread { it.getInspectionStatus("ins-2") }.status)
    }

    @Test
    fun aStoreWrittenByVersionFiveOpensMigratedWithItsRows() {
        val app = RuntimeEnvironment.getApplication()
        // The cached singleton is cleared by reflection, so the next getDatabase opens the file
        // anew.
        val instance = DatabaseClass::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, null)
        // Creates the file with the current schema and one row to carry through the migration.
        onDatabaseThread { it.insertInspectionList(listOf(Data(inspection_id = "ins-1", asset = Asset("a-1", "Excavator"), status = "2"))) }
        DatabaseClass.getDatabase(app).close()
        // Version 5's tables: today's without the columns that migrations 6 to 8 add.
        SQLiteDatabase.openDatabase(app.getDatabasePath(app.getString(R.string.app_name)).path, null, 0).use { db ->
            listOf("inspection DROP markCancelled", "inspection_list DROP is_start", "inspection_list DROP classification_id",
                "inspection_list DROP category_id").forEach { db.execSQL("ALTER TABLE $it") }
            // Version 5 makes the next open run migrations 6 to 8 on the reduced tables.
            db.version = 5
        }
        // Cleared again after the file was rewritten, so the next access reopens it and runs the
        // migrations.
        instance.set(null, null)
        // The row keeps its id and status after migration.
        assertEquals(listOf("ins-1" to "2"), onDatabaseThread { it.getInspectionAll() }.map { it.inspection_id to it.status })
    }
}
