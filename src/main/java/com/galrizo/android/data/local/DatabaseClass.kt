/*
 * Declares the Room database that holds the Result and Data tables at schema version 8, with
 * DataConverters handling nested fields. getDatabase hands out one shared instance per process.
 * The companion builds that instance lazily with double-checked locking and registers the
 * migrations from version 5 up to 8, which Room applies in order when it opens an older file.
 */
package com.galrizo.android.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_list.Data

/**
 * Raising version needs a matching Migration in addMigrations, or Room throws when it opens a file
 * at the older version; exportSchema = false means no schema JSON is written at build time.
 */
@Database(entities = [Result::class, Data::class], version = 8, exportSchema = false)
@TypeConverters(DataConverters::class)
abstract class DatabaseClass: RoomDatabase() {

   abstract fun daoClass(): DaoClass

   companion object    {

      @Volatile
      private var instance : DatabaseClass? = null


      /* KEEP INCREASING THE VERSION FOR EVERY CHANGE REQUIRED IN DATABASE */
      val MIGRATION_5_6: Migration = object : Migration(5, 6) {
         override fun migrate(database: SupportSQLiteDatabase) {
            // Add the new column
            database.execSQL("ALTER TABLE inspection ADD COLUMN markCancelled INTEGER DEFAULT 0 NOT NULL")
         }
      }

      val MIGRATION_6_7: Migration = object : Migration(6, 7) {
         override fun migrate(database: SupportSQLiteDatabase) {
            // Add the new column
            database.execSQL("ALTER TABLE inspection_list ADD COLUMN is_start TEXT DEFAULT NULL")
         }
      }

      val MIGRATION_7_8: Migration = object : Migration(7, 8) {
         override fun migrate(database: SupportSQLiteDatabase) {
            // Add the new columns
                 database.execSQL("ALTER TABLE inspection_list ADD COLUMN classification_id TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE inspection_list ADD COLUMN category_id TEXT DEFAULT NULL")
         }
      }


      /**
       * Once the instance exists, callers return here without taking the lock.
       */
      fun getDatabase(context: Context): DatabaseClass    {
           val tempInstance = instance

            if (tempInstance != null)   {
            return tempInstance
      }

      // Only one thread builds the database; the instance is checked again inside the lock, so a
      // thread that waited uses the one built meanwhile.
      synchronized(this) {
         instance?.let { return it }

         // Using the application context keeps the database from holding on to an Activity that
         // was passed in as context.
         val applicationId = context.applicationContext

         // The file name comes from the app_name string resource, so changing that string opens a
         // different, empty database file.
         val dbName = context.getString(R.string.app_name)
         val tempInstnce = Room.databaseBuilder(
            applicationId,
            DatabaseClass::class.java,
            dbName
         ).addTypeConverter(DataConverters)
                 .addMigrations(MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
                 .build()

            instance = tempInstnce
            return tempInstnce


      }

   }
   }


}
