/*
 * Stores and reads inspection data in two SQLite tables through Room. The inspection_list table
 * holds flat Data rows, and each nested Asset or person object in a Data is spread over a pair of
 * columns. The inspection table holds Result rows, and each nested object or list in a Result is
 * turned into a single string by DataConverters. The constructor builds every write statement and
 * adapter once against the shared RoomDatabase. Each write method then runs one of them in its own
 * transaction, and each read method runs a pooled RoomSQLiteQuery and maps cursor columns back to
 * objects by name. Bind positions follow the column order in each SQL string, so the SQL text and
 * its bind code must be changed together.
 */
package com.galrizo.android.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrizo.android.data.remote.requests.createCustomtemplate.DefaultRequest;
import com.galrizo.android.data.remote.requests.updateTemplate.AssetRequest;
import com.galrizo.android.data.remote.requests.updateTemplate.SpecificationRequest;
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest;
import com.galrizo.android.data.remote.response.inspection_details.Default;
import com.galrizo.android.data.remote.response.inspection_details.Result;
import com.galrizo.android.data.remote.response.inspection_details.Specification;
import com.galrizo.android.data.remote.response.inspection_details.Template;
import com.galrizo.android.data.remote.response.inspection_list.Asset;
import com.galrizo.android.data.remote.response.inspection_list.AssignedBy;
import com.galrizo.android.data.remote.response.inspection_list.AssignedTo;
import com.galrizo.android.data.remote.response.inspection_list.Data;
import com.galrizo.android.data.remote.response.inspection_list.SharedBy;
import com.galrizo.android.data.remote.response.inspection_list.SharedTo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DaoClass on a single RoomDatabase. The adapters and shared statements in the fields
 * are created once in the constructor and reused on every call, so the class keeps no per-call
 * state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoClass_Impl implements DaoClass {
  // Database that every statement and query here runs against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls decide whether each write commits or rolls
  // back.
  private final RoomDatabase __db;

  // Full-row update for the inspection table, used only by updateInspectionData. Its SQL says OR
  // ABORT: a constraint violation undoes this one statement and throws, so the calling method
  // never marks its transaction successful.
  private final EntityDeletionOrUpdateAdapter<Result> __updateAdapterOfResult;

  // Reusable statement with no arguments that deletes every row of inspection_list.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionDetailsList;

  // Reusable delete of inspection_list rows whose id matches one bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspection;

  // Reusable delete of inspection table rows whose id matches one bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionFromInspection;

  // Reusable update that writes only the status column of matching inspection_list rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateComplete;

  // Reusable update that writes only the template column of matching inspection table rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInspectionTemplateData;

  // Reusable statement with no arguments that deletes every row of the inspection table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionList;

  // Insert-then-update pair for inspection_list, used by insertInspectionList to write or
  // overwrite Data rows keyed on inspection_id.
  private final EntityUpsertionAdapter<Data> __upsertionAdapterOfData;

  // Insert-then-update pair for the inspection table, shared by insertInspectionDetailsList and
  // insertInspectionDetails.
  private final EntityUpsertionAdapter<Result> __upsertionAdapterOfResult;

  // Builds each adapter and shared statement against the given database. The SQL text from each
  // createQuery is requested only when a statement is first acquired, not here.
  public DaoClass_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfResult = new EntityDeletionOrUpdateAdapter<Result>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes the bind positions used below: 17 SET values, then the key again
        // at position 18 for the WHERE clause. Adding a column means inserting a placeholder here
        // and shifting every later bind position.
        return "UPDATE OR ABORT `inspection` SET `inspection_id` = ?,`asset_List` = ?,`specification_List` = ?,`default_template` = ?,`template` = ?,`asset_request` = ?,`specification_request` = ?,`default_request` = ?,`template_request` = ?,`asset_id` = ?,`status` = ?,`downloadStatus` = ?,`markCompleted` = ?,`markCancelled` = ?,`inspectionViewOnly` = ?,`inspectionShared` = ?,`updated_at` = ? WHERE `inspection_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Result entity) {
        // A null id binds NULL. Position 18 gets the same value, and a WHERE clause that compares
        // with NULL matches no row, so such an entity updates nothing.
        if (entity.getInspection_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInspection_id());
        }
        // The nested asset list is stored as the string that DataConverters returns, and a null
        // string becomes SQL NULL. Positions 3 through 9 repeat this pattern, each with its own
        // converter, and each must stay paired with the matching to-converter used by the readers.
        final String _tmp = DataConverters.INSTANCE.fromAssetList(entity.getAsset());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = DataConverters.INSTANCE.fromSpecificationList(entity.getSpecifications());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DataConverters.INSTANCE.fromDefaultTemplate(entity.getDefaultTemplate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DataConverters.INSTANCE.fromTemplate(entity.getTemplate());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = DataConverters.INSTANCE.fromAssetRequest(entity.getAssetRequest());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = DataConverters.INSTANCE.fromSpecificationRequest(entity.getSpecificationRequest());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = DataConverters.INSTANCE.fromDefaultRequest(entity.getDefaultRequest());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = DataConverters.INSTANCE.fromTemplateRequest(entity.getTemplateRequest());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        if (entity.getAsset_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAsset_id());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getDownloadStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDownloadStatus());
        }
        if (entity.getMarkCompleted() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMarkCompleted());
        }
        // The three flags are primitive booleans, so they are always written as 1 or 0 and never
        // as NULL. For example, a cancelled, not view-only, shared inspection binds 1, 0 and 1 at
        // positions 14, 15 and 16.
        final int _tmp_8 = entity.getMarkCancelled() ? 1 : 0;
        statement.bindLong(14, _tmp_8);
        final int _tmp_9 = entity.getInspectionViewOnly() ? 1 : 0;
        statement.bindLong(15, _tmp_9);
        final int _tmp_10 = entity.getInspectionShared() ? 1 : 0;
        statement.bindLong(16, _tmp_10);
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdated_at());
        }
        // The key for the WHERE clause comes from the same getter as position 1. The row that gets
        // updated is the one whose id the entity already carries, and position 1 just rewrites
        // that id with itself.
        if (entity.getInspection_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInspection_id());
        }
      }
    };
    // This statement has no WHERE clause, so every row of inspection_list is removed. Rows in the
    // inspection table are not touched.
    this.__preparedStmtOfDeleteInspectionDetailsList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspection_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInspection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IN with a single placeholder acts like equality: it matches rows whose inspection_id
        // equals the bound value. A bound NULL matches no row.
        final String _query = "DELETE FROM inspection_list WHERE inspection_id IN(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInspectionFromInspection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same single-value match as the inspection_list delete, but run against the inspection
        // table. Rows in inspection_list with the same id are kept.
        final String _query = "DELETE FROM inspection WHERE inspection_id IN(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComplete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the id. This is the reverse of the
        // parameter order of updateComplete, which binds them to match.
        final String _query = "UPDATE inspection_list set status = ? WHERE inspection_id IN(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInspectionTemplateData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the template column changes. Every other column of the matched inspection row keeps
        // its stored value.
        final String _query = "UPDATE inspection set template = ? WHERE inspection_id IN(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInspectionList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of the inspection table. inspection_list is left as it is.
        final String _query = "DELETE FROM inspection";
        return _query;
      }
    };
    // The insert half tries a plain INSERT first. When that fails with a unique or primary-key
    // conflict, the update half runs with the same entity, so an existing row is overwritten
    // column by column instead of being deleted and added again.
    this.__upsertionAdapterOfData = new EntityUpsertionAdapter<Data>(new EntityInsertionAdapter<Data>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 21 columns, in the same order as the bind positions below. The asset and each of the
        // four person objects fill two adjacent columns: first the id, then the second field.
        return "INSERT INTO `inspection_list` (`inspection_id`,`status`,`is_completed`,`is_start`,`is_editable`,`type`,`sell_with_galrizo`,`updated_at`,`classification_id`,`category_id`,`tab_list`,`asset_id`,`description`,`emp_assigned_by_id`,`emp_assigned_by_name`,`emp_assigned_to_id`,`emp_assigned_to_name`,`emp_shared_by_id`,`emp_shared_by_name`,`emp_shared_to_id`,`emp_shared_to_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Data entity) {
        if (entity.getInspection_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInspection_id());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        // A nullable Boolean keeps three states in the column: null becomes NULL, true becomes 1
        // and false becomes 0. The same two-step form is used for is_editable at position 5 and
        // for the flag at position 7.
        final Integer _tmp;
        if (entity.is_completed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.is_completed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // is_start is bound with bindString, not as a 0/1 flag, and the readers get it back with
        // getString.
        if (entity.is_start() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.is_start());
        }
        final Integer _tmp_1;
        if (entity.is_editable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.is_editable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        final Integer _tmp_2;
        if (entity.getSell_with_galrizo() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getSell_with_galrizo() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdated_at());
        }
        if (entity.getClassification_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getClassification_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategory_id());
        }
        // The tab list goes through DataConverters and is stored in tab_list as one string, or as
        // NULL when the converter returns null.
        final String _tmp_3 = DataConverters.INSTANCE.fromTabsList(entity.getTabs());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        // The asset is embedded: its two fields fill asset_id and description. A null asset writes
        // NULL to both columns, and on read it comes back as an Asset with two null fields instead
        // of null.
        final Asset _tmp_4 = entity.getAsset();
        if (_tmp_4 != null) {
          if (_tmp_4.getAsset_id() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_4.getAsset_id());
          }
          if (_tmp_4.getDescription() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_4.getDescription());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Each person object fills an id column and a name column. A null object writes NULL to
        // both, and the readers rebuild the object only when at least one of the two columns is
        // not NULL. For example, an AssignedBy whose id and name are both null is stored as two
        // NULLs and reads back as null, not as an empty object.
        final AssignedBy _tmp_5 = entity.getAssigned_by();
        if (_tmp_5 != null) {
          if (_tmp_5.getEmp_id() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_5.getEmp_id());
          }
          if (_tmp_5.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_5.getName());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Same two-column rule for the assigned-to pair, at positions 16 and 17.
        final AssignedTo _tmp_6 = entity.getAssigned_to();
        if (_tmp_6 != null) {
          if (_tmp_6.getEmp_id() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_6.getEmp_id());
          }
          if (_tmp_6.getName() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_6.getName());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Same two-column rule for the shared-by pair, at positions 18 and 19.
        final SharedBy _tmp_7 = entity.getShared_by();
        if (_tmp_7 != null) {
          if (_tmp_7.getEmp_id() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_7.getEmp_id());
          }
          if (_tmp_7.getName() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_7.getName());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Same two-column rule for the shared-to pair, at positions 20 and 21. These are the last
        // SET values, and nothing follows them in the insert.
        final SharedTo _tmp_8 = entity.getShared_to();
        if (_tmp_8 != null) {
          if (_tmp_8.getEmp_id() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8.getEmp_id());
          }
          if (_tmp_8.getName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_8.getName());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Data>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The update half of the upsert uses the same 21 SET positions as the insert, plus
        // inspection_id again at position 22 for the WHERE clause. Its bind code for positions 1
        // to 21 must match the insert bind code exactly, or an upsert that falls back to update
        // would write fields into the wrong columns.
        return "UPDATE `inspection_list` SET `inspection_id` = ?,`status` = ?,`is_completed` = ?,`is_start` = ?,`is_editable` = ?,`type` = ?,`sell_with_galrizo` = ?,`updated_at` = ?,`classification_id` = ?,`category_id` = ?,`tab_list` = ?,`asset_id` = ?,`description` = ?,`emp_assigned_by_id` = ?,`emp_assigned_by_name` = ?,`emp_assigned_to_id` = ?,`emp_assigned_to_name` = ?,`emp_shared_by_id` = ?,`emp_shared_by_name` = ?,`emp_shared_to_id` = ?,`emp_shared_to_name` = ? WHERE `inspection_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Data entity) {
        if (entity.getInspection_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInspection_id());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        final Integer _tmp;
        if (entity.is_completed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.is_completed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.is_start() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.is_start());
        }
        final Integer _tmp_1;
        if (entity.is_editable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.is_editable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        final Integer _tmp_2;
        if (entity.getSell_with_galrizo() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getSell_with_galrizo() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdated_at());
        }
        if (entity.getClassification_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getClassification_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategory_id());
        }
        final String _tmp_3 = DataConverters.INSTANCE.fromTabsList(entity.getTabs());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Asset _tmp_4 = entity.getAsset();
        if (_tmp_4 != null) {
          if (_tmp_4.getAsset_id() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_4.getAsset_id());
          }
          if (_tmp_4.getDescription() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_4.getDescription());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final AssignedBy _tmp_5 = entity.getAssigned_by();
        if (_tmp_5 != null) {
          if (_tmp_5.getEmp_id() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_5.getEmp_id());
          }
          if (_tmp_5.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_5.getName());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final AssignedTo _tmp_6 = entity.getAssigned_to();
        if (_tmp_6 != null) {
          if (_tmp_6.getEmp_id() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_6.getEmp_id());
          }
          if (_tmp_6.getName() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_6.getName());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final SharedBy _tmp_7 = entity.getShared_by();
        if (_tmp_7 != null) {
          if (_tmp_7.getEmp_id() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_7.getEmp_id());
          }
          if (_tmp_7.getName() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_7.getName());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final SharedTo _tmp_8 = entity.getShared_to();
        if (_tmp_8 != null) {
          if (_tmp_8.getEmp_id() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8.getEmp_id());
          }
          if (_tmp_8.getName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_8.getName());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Position 22 feeds the WHERE clause. It holds the same id as position 1, so the update
        // targets the existing row with that id.
        if (entity.getInspection_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getInspection_id());
        }
      }
    });
    // Insert-then-update pair for the inspection table. Its update SQL has no OR ABORT clause, but
    // ABORT is SQLite's default conflict action, so a constraint failure still undoes the
    // statement and throws.
    this.__upsertionAdapterOfResult = new EntityUpsertionAdapter<Result>(new EntityInsertionAdapter<Result>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 17 columns with no trailing key, since an INSERT has no WHERE clause. The update half
        // below adds the key at position 18.
        return "INSERT INTO `inspection` (`inspection_id`,`asset_List`,`specification_List`,`default_template`,`template`,`asset_request`,`specification_request`,`default_request`,`template_request`,`asset_id`,`status`,`downloadStatus`,`markCompleted`,`markCancelled`,`inspectionViewOnly`,`inspectionShared`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Result entity) {
        if (entity.getInspection_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInspection_id());
        }
        final String _tmp = DataConverters.INSTANCE.fromAssetList(entity.getAsset());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = DataConverters.INSTANCE.fromSpecificationList(entity.getSpecifications());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DataConverters.INSTANCE.fromDefaultTemplate(entity.getDefaultTemplate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DataConverters.INSTANCE.fromTemplate(entity.getTemplate());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = DataConverters.INSTANCE.fromAssetRequest(entity.getAssetRequest());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = DataConverters.INSTANCE.fromSpecificationRequest(entity.getSpecificationRequest());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = DataConverters.INSTANCE.fromDefaultRequest(entity.getDefaultRequest());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = DataConverters.INSTANCE.fromTemplateRequest(entity.getTemplateRequest());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        if (entity.getAsset_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAsset_id());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getDownloadStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDownloadStatus());
        }
        if (entity.getMarkCompleted() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMarkCompleted());
        }
        // Same 0/1 encoding as the update-only adapter, so these three columns are never written
        // as NULL by either path.
        final int _tmp_8 = entity.getMarkCancelled() ? 1 : 0;
        statement.bindLong(14, _tmp_8);
        final int _tmp_9 = entity.getInspectionViewOnly() ? 1 : 0;
        statement.bindLong(15, _tmp_9);
        final int _tmp_10 = entity.getInspectionShared() ? 1 : 0;
        statement.bindLong(16, _tmp_10);
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdated_at());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Result>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same SET list and positions as the update-only adapter at the top. Any change to the
        // inspection columns has to be made in all three SQL strings and their bind methods.
        return "UPDATE `inspection` SET `inspection_id` = ?,`asset_List` = ?,`specification_List` = ?,`default_template` = ?,`template` = ?,`asset_request` = ?,`specification_request` = ?,`default_request` = ?,`template_request` = ?,`asset_id` = ?,`status` = ?,`downloadStatus` = ?,`markCompleted` = ?,`markCancelled` = ?,`inspectionViewOnly` = ?,`inspectionShared` = ?,`updated_at` = ? WHERE `inspection_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Result entity) {
        if (entity.getInspection_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInspection_id());
        }
        final String _tmp = DataConverters.INSTANCE.fromAssetList(entity.getAsset());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = DataConverters.INSTANCE.fromSpecificationList(entity.getSpecifications());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DataConverters.INSTANCE.fromDefaultTemplate(entity.getDefaultTemplate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DataConverters.INSTANCE.fromTemplate(entity.getTemplate());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = DataConverters.INSTANCE.fromAssetRequest(entity.getAssetRequest());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = DataConverters.INSTANCE.fromSpecificationRequest(entity.getSpecificationRequest());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = DataConverters.INSTANCE.fromDefaultRequest(entity.getDefaultRequest());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = DataConverters.INSTANCE.fromTemplateRequest(entity.getTemplateRequest());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        if (entity.getAsset_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAsset_id());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getDownloadStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDownloadStatus());
        }
        if (entity.getMarkCompleted() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMarkCompleted());
        }
        final int _tmp_8 = entity.getMarkCancelled() ? 1 : 0;
        statement.bindLong(14, _tmp_8);
        final int _tmp_9 = entity.getInspectionViewOnly() ? 1 : 0;
        statement.bindLong(15, _tmp_9);
        final int _tmp_10 = entity.getInspectionShared() ? 1 : 0;
        statement.bindLong(16, _tmp_10);
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdated_at());
        }
        // The WHERE key at position 18 is the id already bound at position 1.
        if (entity.getInspection_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInspection_id());
        }
      }
    });
  }

  // Runs the OR ABORT full-row update for one Result in its own transaction. The changed-row count
  // from handle is not returned to the caller, and an id with no matching row changes nothing.
  @Override
  public void updateInspectionData(final Result inspectionData) {
    // Room check that rejects this blocking call when it would run inside a suspending
    // transaction. It comes before beginTransaction, so the failure happens before any transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfResult.handle(inspectionData);
      // endTransaction commits only because success is marked here. If handle throws, control
      // jumps to finally with the flag unset and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // When this call is nested inside an outer transaction, endTransaction closes only the inner
      // level, and the outer transaction decides the final commit.
      __db.endTransaction();
    }
  }

  // Empties inspection_list using the shared statement. acquire hands out the cached compiled
  // statement, or a new one if another call is already using it.
  @Override
  public void deleteInspectionDetailsList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionDetailsList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release is in the finally block after endTransaction, so the shared statement goes back to
      // its owner even when the delete throws. Without it, later calls would have to compile a new
      // statement each time.
      __preparedStmtOfDeleteInspectionDetailsList.release(_stmt);
    }
  }

  // Deletes the inspection_list rows whose id equals the argument. Rows in the inspection table
  // with the same id are kept; deleteInspectionFromInspection removes those.
  @Override
  public void deleteInspection(final String inspection_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspection.acquire();
    // The argument is bound before the transaction opens. A null id binds NULL, which IN(?) never
    // matches, so the call deletes nothing.
    if (inspection_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, inspection_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInspection.release(_stmt);
    }
  }

  // Deletes the inspection table rows whose id equals the argument, in its own transaction. Rows
  // in inspection_list are kept.
  @Override
  public void deleteInspectionFromInspection(final String inspection_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionFromInspection.acquire();
    // A null id binds NULL and matches no row, as in deleteInspection.
    if (inspection_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, inspection_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInspectionFromInspection.release(_stmt);
    }
  }

  // Writes only the status column of matching inspection_list rows. The is_completed flag and the
  // status column of the inspection table are left alone.
  @Override
  public void updateComplete(final String inspection_id, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComplete.acquire();
    // status goes to placeholder 1 and the id to placeholder 2 because the SQL names status first;
    // swapping them would write the id into status. A null status stores NULL.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (inspection_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, inspection_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComplete.release(_stmt);
    }
  }

  // Replaces only the stored template of one inspection row, in its own transaction. With a null
  // or unmatched id, no row changes.
  @Override
  public void updateInspectionTemplateData(final String inspection_id,
      final Template inspectionTemplateData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInspectionTemplateData.acquire();
    // The Template is converted with the same fromTemplate used by the full-row adapters, so
    // getInspectionDataParticular and getInspectionDetailsAll can read it back through toTemplate.
    final String _tmp = DataConverters.INSTANCE.fromTemplate(inspectionTemplateData);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    if (inspection_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, inspection_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInspectionTemplateData.release(_stmt);
    }
  }

  // Empties the inspection table and leaves the inspection_list rows in place.
  @Override
  public void deleteInspectionList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInspectionList.release(_stmt);
    }
  }

  // Upserts every Data in the list inside one transaction. Either all rows are written or, if any
  // row fails with an error other than a uniqueness conflict, none of them are. An empty list
  // opens and commits a transaction that changes nothing.
  @Override
  public void insertInspectionList(final List<Data> inspection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfData.upsert(inspection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every Result into the inspection table inside one transaction, with the same
  // all-or-nothing rule as insertInspectionList.
  @Override
  public void insertInspectionDetailsList(final List<Result> inspectionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfResult.upsert(inspectionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of insertInspectionDetailsList. It inserts the row, or overwrites the
  // stored row when the id already exists.
  @Override
  public void insertInspectionDetails(final Result inspectionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfResult.upsert(inspectionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads all of inspection_list into Data objects. The query has no ORDER BY, so rows come in
  // whatever order SQLite returns them. An empty table gives an empty list, never null.
  @Override
  public List<Data> getInspectionAll() {
    final String _sql = "SELECT * from inspection_list";
    // Pooled query object with zero argument slots. It goes back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly without copying, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. Each named column
      // must exist, though, or the lookup throws before any row is read.
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSellWithGalrizo = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_with_galrizo");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_list");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_by_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_by_name");
      final int _cursorIndexOfEmpId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_to_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_to_name");
      final int _cursorIndexOfEmpId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_by_id");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_by_name");
      final int _cursorIndexOfEmpId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_to_id");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_to_name");
      // Capacity is set to the row count so the list does not grow while it fills.
      final List<Data> _result = new ArrayList<Data>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Data _item;
        final String _tmpInspection_id;
        if (_cursor.isNull(_cursorIndexOfInspectionId)) {
          _tmpInspection_id = null;
        } else {
          _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpIs_completed;
        final Integer _tmp;
        // NULL stays null, and any stored integer other than 0 reads as true. For example, 1 gives
        // true, 0 gives false and NULL gives a null Boolean, matching how the upsert adapters
        // wrote them.
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if (_tmp == null) {
          _tmpIs_completed = null;
        } else {
          _tmpIs_completed = _tmp != 0;
        }
        final String _tmpIs_start;
        // is_start is read back as text, matching the bindString used when writing it.
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmpIs_start = null;
        } else {
          _tmpIs_start = _cursor.getString(_cursorIndexOfIsStart);
        }
        final Boolean _tmpIs_editable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEditable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        }
        if (_tmp_1 == null) {
          _tmpIs_editable = null;
        } else {
          _tmpIs_editable = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpSell_with_galrizo;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSellWithGalrizo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSellWithGalrizo);
        }
        if (_tmp_2 == null) {
          _tmpSell_with_galrizo = null;
        } else {
          _tmpSell_with_galrizo = _tmp_2 != 0;
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpClassification_id;
        if (_cursor.isNull(_cursorIndexOfClassificationId)) {
          _tmpClassification_id = null;
        } else {
          _tmpClassification_id = _cursor.getString(_cursorIndexOfClassificationId);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTabs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTabs);
        }
        // toTabsList receives null when tab_list is NULL, so an empty or missing tab list depends
        // on what that converter returns for null.
        final List<String> _tmpTabs = DataConverters.INSTANCE.toTabsList(_tmp_3);
        final String _tmpAsset_id;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAsset_id = null;
        } else {
          _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // The asset is always built, even when both of its columns are null
        final Asset _tmpAsset = new Asset(_tmpAsset_id,_tmpDescription);
        final AssignedBy _tmpAssigned_by;
        // An AssignedBy is built when at least one of its two columns is not NULL; when both are
        // NULL the field stays null. For example, a NULL id with a stored name gives an AssignedBy
        // with a null id and that name.
        if (!(_cursor.isNull(_cursorIndexOfEmpId) && _cursor.isNull(_cursorIndexOfName))) {
          final String _tmpEmp_id;
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _tmpEmp_id = null;
          } else {
            _tmpEmp_id = _cursor.getString(_cursorIndexOfEmpId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAssigned_by = new AssignedBy(_tmpEmp_id,_tmpName);
        } else {
          _tmpAssigned_by = null;
        }
        final AssignedTo _tmpAssigned_to;
        // Same rule for the assigned-to pair: the object is null only when both of its columns are
        // NULL.
        if (!(_cursor.isNull(_cursorIndexOfEmpId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
          final String _tmpEmp_id_1;
          if (_cursor.isNull(_cursorIndexOfEmpId_1)) {
            _tmpEmp_id_1 = null;
          } else {
            _tmpEmp_id_1 = _cursor.getString(_cursorIndexOfEmpId_1);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpAssigned_to = new AssignedTo(_tmpEmp_id_1,_tmpName_1);
        } else {
          _tmpAssigned_to = null;
        }
        final SharedBy _tmpShared_by;
        // Same rule for the shared-by pair.
        if (!(_cursor.isNull(_cursorIndexOfEmpId_2) && _cursor.isNull(_cursorIndexOfName_2))) {
          final String _tmpEmp_id_2;
          if (_cursor.isNull(_cursorIndexOfEmpId_2)) {
            _tmpEmp_id_2 = null;
          } else {
            _tmpEmp_id_2 = _cursor.getString(_cursorIndexOfEmpId_2);
          }
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          _tmpShared_by = new SharedBy(_tmpEmp_id_2,_tmpName_2);
        } else {
          _tmpShared_by = null;
        }
        final SharedTo _tmpShared_to;
        // Same rule for the shared-to pair.
        if (!(_cursor.isNull(_cursorIndexOfEmpId_3) && _cursor.isNull(_cursorIndexOfName_3))) {
          final String _tmpEmp_id_3;
          if (_cursor.isNull(_cursorIndexOfEmpId_3)) {
            _tmpEmp_id_3 = null;
          } else {
            _tmpEmp_id_3 = _cursor.getString(_cursorIndexOfEmpId_3);
          }
          final String _tmpName_3;
          if (_cursor.isNull(_cursorIndexOfName_3)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
          }
          _tmpShared_to = new SharedTo(_tmpEmp_id_3,_tmpName_3);
        } else {
          _tmpShared_to = null;
        }
        // The constructor arguments are not in column order. The asset and the four person objects
        // come right after the id, before status, so new fields must be placed by the Data
        // constructor and not by the table layout.
        _item = new Data(_tmpInspection_id,_tmpAsset,_tmpAssigned_by,_tmpAssigned_to,_tmpShared_by,_tmpShared_to,_tmpStatus,_tmpIs_completed,_tmpIs_start,_tmpIs_editable,_tmpType,_tmpSell_with_galrizo,_tmpUpdated_at,_tmpClassification_id,_tmpCategory_id,_tmpTabs);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so both run even when a
      // column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the whole inspection_list row for one id as a Data object, or null when no row matches
  // or the id is null.
  @Override
  public Data getInspectionStatus(final String inspection_id) {
    final String _sql = "SELECT * from inspection_list WHERE inspection_id IN(?)";
    // One argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspection_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspection_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSellWithGalrizo = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_with_galrizo");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_list");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_by_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_by_name");
      final int _cursorIndexOfEmpId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_to_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_assigned_to_name");
      final int _cursorIndexOfEmpId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_by_id");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_by_name");
      final int _cursorIndexOfEmpId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_to_id");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_shared_to_name");
      final Data _result;
      // Only the first row is mapped. If several rows share the id the others are ignored, and
      // with no rows the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpInspection_id;
        if (_cursor.isNull(_cursorIndexOfInspectionId)) {
          _tmpInspection_id = null;
        } else {
          _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpIs_completed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if (_tmp == null) {
          _tmpIs_completed = null;
        } else {
          _tmpIs_completed = _tmp != 0;
        }
        final String _tmpIs_start;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmpIs_start = null;
        } else {
          _tmpIs_start = _cursor.getString(_cursorIndexOfIsStart);
        }
        final Boolean _tmpIs_editable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEditable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        }
        if (_tmp_1 == null) {
          _tmpIs_editable = null;
        } else {
          _tmpIs_editable = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpSell_with_galrizo;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSellWithGalrizo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSellWithGalrizo);
        }
        if (_tmp_2 == null) {
          _tmpSell_with_galrizo = null;
        } else {
          _tmpSell_with_galrizo = _tmp_2 != 0;
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpClassification_id;
        if (_cursor.isNull(_cursorIndexOfClassificationId)) {
          _tmpClassification_id = null;
        } else {
          _tmpClassification_id = _cursor.getString(_cursorIndexOfClassificationId);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTabs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTabs);
        }
        final List<String> _tmpTabs = DataConverters.INSTANCE.toTabsList(_tmp_3);
        final String _tmpAsset_id;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAsset_id = null;
        } else {
          _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // The asset is always built, even when both of its columns are null
        final Asset _tmpAsset = new Asset(_tmpAsset_id,_tmpDescription);
        final AssignedBy _tmpAssigned_by;
        // Same both-NULL rule as getInspectionAll: a person object is null only when both of its
        // columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfEmpId) && _cursor.isNull(_cursorIndexOfName))) {
          final String _tmpEmp_id;
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _tmpEmp_id = null;
          } else {
            _tmpEmp_id = _cursor.getString(_cursorIndexOfEmpId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAssigned_by = new AssignedBy(_tmpEmp_id,_tmpName);
        } else {
          _tmpAssigned_by = null;
        }
        final AssignedTo _tmpAssigned_to;
        if (!(_cursor.isNull(_cursorIndexOfEmpId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
          final String _tmpEmp_id_1;
          if (_cursor.isNull(_cursorIndexOfEmpId_1)) {
            _tmpEmp_id_1 = null;
          } else {
            _tmpEmp_id_1 = _cursor.getString(_cursorIndexOfEmpId_1);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpAssigned_to = new AssignedTo(_tmpEmp_id_1,_tmpName_1);
        } else {
          _tmpAssigned_to = null;
        }
        final SharedBy _tmpShared_by;
        if (!(_cursor.isNull(_cursorIndexOfEmpId_2) && _cursor.isNull(_cursorIndexOfName_2))) {
          final String _tmpEmp_id_2;
          if (_cursor.isNull(_cursorIndexOfEmpId_2)) {
            _tmpEmp_id_2 = null;
          } else {
            _tmpEmp_id_2 = _cursor.getString(_cursorIndexOfEmpId_2);
          }
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          _tmpShared_by = new SharedBy(_tmpEmp_id_2,_tmpName_2);
        } else {
          _tmpShared_by = null;
        }
        final SharedTo _tmpShared_to;
        if (!(_cursor.isNull(_cursorIndexOfEmpId_3) && _cursor.isNull(_cursorIndexOfName_3))) {
          final String _tmpEmp_id_3;
          if (_cursor.isNull(_cursorIndexOfEmpId_3)) {
            _tmpEmp_id_3 = null;
          } else {
            _tmpEmp_id_3 = _cursor.getString(_cursorIndexOfEmpId_3);
          }
          final String _tmpName_3;
          if (_cursor.isNull(_cursorIndexOfName_3)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
          }
          _tmpShared_to = new SharedTo(_tmpEmp_id_3,_tmpName_3);
        } else {
          _tmpShared_to = null;
        }
        // Built with the same argument order as in getInspectionAll, so any change to the Data
        // constructor has to be made in both places.
        _result = new Data(_tmpInspection_id,_tmpAsset,_tmpAssigned_by,_tmpAssigned_to,_tmpShared_by,_tmpShared_to,_tmpStatus,_tmpIs_completed,_tmpIs_start,_tmpIs_editable,_tmpType,_tmpSell_with_galrizo,_tmpUpdated_at,_tmpClassification_id,_tmpCategory_id,_tmpTabs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of the inspection table into Result objects, in no set order. An empty table
  // gives an empty list.
  @Override
  public List<Result> getInspectionDetailsAll() {
    final String _sql = "SELECT * from inspection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_List");
      final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(_cursor, "specification_List");
      final int _cursorIndexOfDefaultTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "default_template");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfAssetRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_request");
      final int _cursorIndexOfSpecificationRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specification_request");
      final int _cursorIndexOfDefaultRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "default_request");
      final int _cursorIndexOfTemplateRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "template_request");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMarkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "markCompleted");
      final int _cursorIndexOfMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "markCancelled");
      final int _cursorIndexOfInspectionViewOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionViewOnly");
      final int _cursorIndexOfInspectionShared = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionShared");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<Result> _result = new ArrayList<Result>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Result _item;
        final String _tmpInspection_id;
        if (_cursor.isNull(_cursorIndexOfInspectionId)) {
          _tmpInspection_id = null;
        } else {
          _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAsset)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAsset);
        }
        // Each converted column is first read as a string, with NULL becoming null, and then
        // passed to its DataConverters reader. This Asset is the inspection_details type, not the
        // inspection_list Asset imported at the top.
        final List<com.galrizo.android.data.remote.response.inspection_details.Asset> _tmpAsset = DataConverters.INSTANCE.toAssetList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSpecifications)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSpecifications);
        }
        final List<Specification> _tmpSpecifications = DataConverters.INSTANCE.toSpecificationList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDefaultTemplate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDefaultTemplate);
        }
        final Default _tmpDefaultTemplate = DataConverters.INSTANCE.toDefaultTemplate(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTemplate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTemplate);
        }
        final Template _tmpTemplate = DataConverters.INSTANCE.toTemplate(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssetRequest)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssetRequest);
        }
        final AssetRequest _tmpAssetRequest = DataConverters.INSTANCE.toAssetRequest(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpecificationRequest)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpecificationRequest);
        }
        // The specification request column holds a list, so its reader returns
        // List<SpecificationRequest>, unlike the single-object request columns around it.
        final List<SpecificationRequest> _tmpSpecificationRequest = DataConverters.INSTANCE.toSpecificationRequest(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDefaultRequest)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDefaultRequest);
        }
        final DefaultRequest _tmpDefaultRequest = DataConverters.INSTANCE.toDefaultRequest(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTemplateRequest)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTemplateRequest);
        }
        final TemplateRequest _tmpTemplateRequest = DataConverters.INSTANCE.toTemplateRequest(_tmp_7);
        final String _tmpAsset_id;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAsset_id = null;
        } else {
          _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        final String _tmpMarkCompleted;
        if (_cursor.isNull(_cursorIndexOfMarkCompleted)) {
          _tmpMarkCompleted = null;
        } else {
          _tmpMarkCompleted = _cursor.getString(_cursorIndexOfMarkCompleted);
        }
        final boolean _tmpMarkCancelled;
        final int _tmp_8;
        // These three flags have no NULL check. Android's cursor getInt returns 0 for a NULL
        // column, so NULL reads as false and any non-zero value reads as true.
        _tmp_8 = _cursor.getInt(_cursorIndexOfMarkCancelled);
        _tmpMarkCancelled = _tmp_8 != 0;
        final boolean _tmpInspectionViewOnly;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfInspectionViewOnly);
        _tmpInspectionViewOnly = _tmp_9 != 0;
        final boolean _tmpInspectionShared;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfInspectionShared);
        _tmpInspectionShared = _tmp_10 != 0;
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Unlike Data, Result takes its arguments in the same order as the table columns.
        _item = new Result(_tmpInspection_id,_tmpAsset,_tmpSpecifications,_tmpDefaultTemplate,_tmpTemplate,_tmpAssetRequest,_tmpSpecificationRequest,_tmpDefaultRequest,_tmpTemplateRequest,_tmpAsset_id,_tmpStatus,_tmpDownloadStatus,_tmpMarkCompleted,_tmpMarkCancelled,_tmpInspectionViewOnly,_tmpInspectionShared,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the inspection row for one id as a Result, or null when no row matches or the id is
  // null.
  @Override
  public Result getInspectionDataParticular(final String inspection_id) {
    final String _sql = "SELECT * from inspection WHERE inspection_id IN(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspection_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspection_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_List");
      final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(_cursor, "specification_List");
      final int _cursorIndexOfDefaultTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "default_template");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfAssetRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_request");
      final int _cursorIndexOfSpecificationRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specification_request");
      final int _cursorIndexOfDefaultRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "default_request");
      final int _cursorIndexOfTemplateRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "template_request");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMarkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "markCompleted");
      final int _cursorIndexOfMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "markCancelled");
      final int _cursorIndexOfInspectionViewOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionViewOnly");
      final int _cursorIndexOfInspectionShared = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionShared");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final Result _result;
      // Only the first matching row is mapped; with no row the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpInspection_id;
        if (_cursor.isNull(_cursorIndexOfInspectionId)) {
          _tmpInspection_id = null;
        } else {
          _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAsset)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAsset);
        }
        final List<com.galrizo.android.data.remote.response.inspection_details.Asset> _tmpAsset = DataConverters.INSTANCE.toAssetList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSpecifications)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSpecifications);
        }
        final List<Specification> _tmpSpecifications = DataConverters.INSTANCE.toSpecificationList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDefaultTemplate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDefaultTemplate);
        }
        final Default _tmpDefaultTemplate = DataConverters.INSTANCE.toDefaultTemplate(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTemplate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTemplate);
        }
        final Template _tmpTemplate = DataConverters.INSTANCE.toTemplate(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssetRequest)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssetRequest);
        }
        final AssetRequest _tmpAssetRequest = DataConverters.INSTANCE.toAssetRequest(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpecificationRequest)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpecificationRequest);
        }
        final List<SpecificationRequest> _tmpSpecificationRequest = DataConverters.INSTANCE.toSpecificationRequest(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDefaultRequest)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDefaultRequest);
        }
        final DefaultRequest _tmpDefaultRequest = DataConverters.INSTANCE.toDefaultRequest(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTemplateRequest)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTemplateRequest);
        }
        final TemplateRequest _tmpTemplateRequest = DataConverters.INSTANCE.toTemplateRequest(_tmp_7);
        final String _tmpAsset_id;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAsset_id = null;
        } else {
          _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        final String _tmpMarkCompleted;
        if (_cursor.isNull(_cursorIndexOfMarkCompleted)) {
          _tmpMarkCompleted = null;
        } else {
          _tmpMarkCompleted = _cursor.getString(_cursorIndexOfMarkCompleted);
        }
        // Same rule as in getInspectionDetailsAll: a NULL flag reads as false and any non-zero
        // value as true.
        final boolean _tmpMarkCancelled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMarkCancelled);
        _tmpMarkCancelled = _tmp_8 != 0;
        final boolean _tmpInspectionViewOnly;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfInspectionViewOnly);
        _tmpInspectionViewOnly = _tmp_9 != 0;
        final boolean _tmpInspectionShared;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfInspectionShared);
        _tmpInspectionShared = _tmp_10 != 0;
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Same argument order as getInspectionDetailsAll, so any change to the Result constructor
        // has to be made in both readers.
        _result = new Result(_tmpInspection_id,_tmpAsset,_tmpSpecifications,_tmpDefaultTemplate,_tmpTemplate,_tmpAssetRequest,_tmpSpecificationRequest,_tmpDefaultRequest,_tmpTemplateRequest,_tmpAsset_id,_tmpStatus,_tmpDownloadStatus,_tmpMarkCompleted,_tmpMarkCancelled,_tmpInspectionViewOnly,_tmpInspectionShared,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is in finally, so the cursor is closed and the pooled query is returned even when
      // a converter throws while a row is being mapped.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes for the database builder to supply. This class reaches
  // DataConverters directly through its INSTANCE singleton instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
