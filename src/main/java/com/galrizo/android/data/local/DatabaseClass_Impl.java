/*
 * Defines the SQLite schema behind DatabaseClass and the checks Room runs when the database file
 * opens. createOpenHelper wraps a RoomOpenHelper delegate that creates the inspection and
 * inspection_list tables on a fresh file and drops them on a destructive migration. On every open,
 * the delegate compares the real table layout with the expected one before any callbacks run. The
 * invalidation tracker watches the same two tables, so queries that observe either one are
 * refreshed after writes. clearAllTables empties both tables and then checkpoints and vacuums the
 * file, and daoClass lazily builds the one DAO bound to this database.
 */
package com.galrizo.android.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for DatabaseClass (version 8): the inspection table holds Result rows
 * with converter-serialized fields, inspection_list holds Data rows with flattened nested fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseClass_Impl extends DatabaseClass {
  // Built on first use in daoClass. It is volatile so the unsynchronized fast path there sees a
  // fully constructed instance published by another thread.
  private volatile DaoClass _daoClass;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 8. RoomOpenHelper uses it with the identity hashes
    // passed after the delegate to decide whether to create, migrate or reject the file. A stored
    // hash that differs from these, with no migration path, makes the open fail rather than run
    // against an unknown layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The key and the three INTEGER columns markCancelled, inspectionViewOnly and
        // inspectionShared are the only NOT NULL columns. An insert that leaves any of them null
        // fails with a constraint error. Every other column accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection` (`inspection_id` TEXT NOT NULL, `asset_List` TEXT, `specification_List` TEXT, `default_template` TEXT, `template` TEXT, `asset_request` TEXT, `specification_request` TEXT, `default_request` TEXT, `template_request` TEXT, `asset_id` TEXT, `status` TEXT, `downloadStatus` TEXT, `markCompleted` TEXT, `markCancelled` INTEGER NOT NULL, `inspectionViewOnly` INTEGER NOT NULL, `inspectionShared` INTEGER NOT NULL, `updated_at` TEXT, PRIMARY KEY(`inspection_id`))");
        // The key is the only NOT NULL column here, so is_completed, is_editable and
        // sell_with_galrizo can all be stored as null, unlike the integer flags in inspection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_list` (`inspection_id` TEXT NOT NULL, `status` TEXT, `is_completed` INTEGER, `is_start` TEXT, `is_editable` INTEGER, `type` TEXT, `sell_with_galrizo` INTEGER, `updated_at` TEXT, `classification_id` TEXT, `category_id` TEXT, `tab_list` TEXT, `asset_id` TEXT, `description` TEXT, `emp_assigned_by_id` TEXT, `emp_assigned_by_name` TEXT, `emp_assigned_to_id` TEXT, `emp_assigned_to_name` TEXT, `emp_shared_by_id` TEXT, `emp_shared_by_name` TEXT, `emp_shared_to_id` TEXT, `emp_shared_to_name` TEXT, PRIMARY KEY(`inspection_id`))");
        // room_master_table records the identity hash that later opens compare against. IF NOT
        // EXISTS keeps this statement harmless when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, even if tables are created
        // again after a destructive migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0f3c8e2a6d4f9b1c7e0a3d8f2b6c41')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped. The master table stays and is overwritten by the
        // next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `inspection`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_list`");
        // mCallbacks is copied to a local once, so the null check and the loop see the same list.
        // It is null when the builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called only when the file was just created, after createAllTables, so callbacks can seed
        // data into the empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // because both may issue queries through this database.
        mDatabase = db;
        // Sets up the tracking table and triggers on this connection, so writes to inspection or
        // inspection_list are reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration so the FTS sync triggers Room manages cannot interfere with
        // the ALTER or DROP statements a migration issues.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after a migration, because the tracker below declares no FTS shadow
      // tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected layout is built column by column: the 17 entries match the 17 columns
        // created above. Only inspection_id has primary-key position 1; every other column is 0,
        // meaning it is not part of the key. The notNull flags mirror the CREATE statement, true
        // for the key and the three integer flags.
        final HashMap<String, TableInfo.Column> _columnsInspection = new HashMap<String, TableInfo.Column>(17);
        _columnsInspection.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("asset_List", new TableInfo.Column("asset_List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("specification_List", new TableInfo.Column("specification_List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("default_template", new TableInfo.Column("default_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("asset_request", new TableInfo.Column("asset_request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("specification_request", new TableInfo.Column("specification_request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("default_request", new TableInfo.Column("default_request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("template_request", new TableInfo.Column("template_request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("markCompleted", new TableInfo.Column("markCompleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("markCancelled", new TableInfo.Column("markCancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("inspectionViewOnly", new TableInfo.Column("inspectionViewOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("inspectionShared", new TableInfo.Column("inspectionShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspection.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspection = new TableInfo("inspection", _columnsInspection, _foreignKeysInspection, _indicesInspection);
        // TableInfo.read gathers the columns, foreign keys and indices actually present. equals
        // compares them with the expected set, so an extra column, a changed type or a different
        // nullability all count as a mismatch.
        final TableInfo _existingInspection = TableInfo.read(db, "inspection");
        if (!_infoInspection.equals(_existingInspection)) {
          // An invalid result stops the open with this text, naming the entity class and showing
          // the expected and found layouts side by side. This is how a migration that produced the
          // wrong schema surfaces.
          return new RoomOpenHelper.ValidationResult(false, "inspection(com.galrizo.android.data.remote.response.inspection_details.Result).\n"
                  + " Expected:\n" + _infoInspection + "\n"
                  + " Found:\n" + _existingInspection);
        }
        // Same check for inspection_list: 21 expected columns, again with no foreign keys or
        // indices, and inspection_id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsInspectionList = new HashMap<String, TableInfo.Column>(21);
        _columnsInspectionList.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("is_start", new TableInfo.Column("is_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("is_editable", new TableInfo.Column("is_editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("sell_with_galrizo", new TableInfo.Column("sell_with_galrizo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("classification_id", new TableInfo.Column("classification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("tab_list", new TableInfo.Column("tab_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_assigned_by_id", new TableInfo.Column("emp_assigned_by_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_assigned_by_name", new TableInfo.Column("emp_assigned_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_assigned_to_id", new TableInfo.Column("emp_assigned_to_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_assigned_to_name", new TableInfo.Column("emp_assigned_to_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_shared_by_id", new TableInfo.Column("emp_shared_by_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_shared_by_name", new TableInfo.Column("emp_shared_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_shared_to_id", new TableInfo.Column("emp_shared_to_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionList.put("emp_shared_to_name", new TableInfo.Column("emp_shared_to_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionList = new TableInfo("inspection_list", _columnsInspectionList, _foreignKeysInspectionList, _indicesInspectionList);
        final TableInfo _existingInspectionList = TableInfo.read(db, "inspection_list");
        if (!_infoInspectionList.equals(_existingInspectionList)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_list(com.galrizo.android.data.remote.response.inspection_list.Data).\n"
                  + " Expected:\n" + _infoInspectionList + "\n"
                  + " Found:\n" + _existingInspectionList);
        }
        // Reached only when both tables match exactly. A null message accompanies a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0f3c8e2a6d4f9b1c7e0a3d8f2b6c41", "5b0f3c8e2a6d4f9b1c7e0a3d8f2b6c41");
    // The helper is configured with the context, file name and open callback taken from the
    // builder's configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so a custom SQLite implementation supplied
    // there is used here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS tables or views exist. The tracker therefore watches only
    // the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inspection","inspection_list");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the deletes, checkpoint and VACUUM below can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure part-way rolls back and neither table
      // ends up half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inspection`");
      _db.execSQL("DELETE FROM `inspection_list`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committed only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint moves the deleted pages into the main file before VACUUM compacts
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in an outer transaction,
      // that transaction is still open after endTransaction, and the VACUUM step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // DataConverters is a provided converter that DatabaseClass.getDatabase hands to the builder with
  // addTypeConverter, so it is declared here as required; Room rejects a given converter that no
  // class requires.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's own converter needs are listed under DaoClass, so Room can check that every
    // provided converter is actually used.
    _typeConvertersMap.put(DaoClass.class, DaoClass_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatabaseClass.class, Arrays.<Class<?>>asList(DataConverters.class));
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty and the builder needs none
    // supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared. Any version change must be handled by migrations or a
    // fallback configured on the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoClass daoClass() {
    // Double-checked locking: the unlocked read serves every call after the first. The locked
    // re-check stops two threads that race past the first check from building two DAOs.
    if (_daoClass != null) {
      return _daoClass;
    } else {
      synchronized(this) {
        if(_daoClass == null) {
          // The DAO keeps this database to run its queries, so one instance serves the database's
          // whole lifetime.
          _daoClass = new DaoClass_Impl(this);
        }
        return _daoClass;
      }
    }
  }
}
