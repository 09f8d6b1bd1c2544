/*
 * Declares the Room queries over two tables: inspection_list, whose rows are Data, and inspection,
 * whose rows are Result and are addressed here by inspection_id. Inserts replace a row on key
 * conflict, so saving a refreshed list or detail overwrites the stored copy instead of failing.
 */
package com.galrizo.android.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_details.Template
import com.galrizo.android.data.remote.response.inspection_list.Data

@Dao
interface DaoClass {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInspectionList(inspection: List<Data>)

    @Query("SELECT * FROM inspection_list")
    fun getInspectionAll(): List<Data>

    @Query("SELECT * FROM inspection_list WHERE inspection_id = :inspection_id")
    fun getInspectionStatus(inspection_id:String): Data

    @Query("SELECT * FROM inspection WHERE inspection_id = :inspection_id")
    fun getInspectionDataParticular(inspection_id:String): Result

    @Query("DELETE FROM inspection_list")
    fun deleteInspectionList()

    @Query("DELETE FROM inspection where inspection_id is :inspection_id")
    fun deleteInspection(inspection_id:String)


    @Query("DELETE FROM inspection where inspection_id is :inspection_id")
    fun deleteInspectionFromInspection(inspection_id:String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInspectionDetails(inspectionData: Result)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInspectionDetailsList(inspectionData: List<Result>)

    @Query("SELECT * FROM inspection")
    fun getInspectionDetailsAll(): List<Result>

    @Query("DELETE FROM inspection")
    fun deleteInspectionDetailsList()

    /**
     * Room matches the row by the entity's primary key; if no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateInspectionData(inspectionData:Result)

    /**
     * DataConverters.fromTemplate turns the Template argument into JSON text before it is bound,
     * so only the default_template column changes.
     */
    @Query("UPDATE inspection SET default_template =:inspectionTemplateData WHERE inspection_id == :inspection_id")
    fun updateInspectionTemplateData(inspection_id: String, inspectionTemplateData: Template)

    /**
     * A null status stores SQL NULL in is_completed.
     */
    @Query("UPDATE inspection SET is_completed =:status WHERE inspection_id == :inspection_id")
    fun updateComplete(inspection_id: String, status: String?)


}
