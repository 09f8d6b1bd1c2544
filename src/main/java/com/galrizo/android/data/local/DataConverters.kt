/*
 * Converts the nested model types that Room cannot store directly into JSON text and back with
 * Gson, so each entity field of these types lives in a single text column. Each type has a pair of
 * functions: the "from" side writes null as SQL NULL and any other value as JSON, and the "to"
 * side rebuilds the value from the stored text. The object is marked as a provided converter, so
 * Room uses the instance handed to addTypeConverter when the database is built. A new Gson is
 * created on every call.
 */
package com.galrizo.android.data.local

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galrizo.android.data.remote.requests.createCustomtemplate.DefaultRequest
import com.galrizo.android.data.remote.requests.updateTemplate.AssetRequest
import com.galrizo.android.data.remote.requests.updateTemplate.SpecificationRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.inspection_details.Asset
import com.galrizo.android.data.remote.response.inspection_details.Default
import com.galrizo.android.data.remote.response.inspection_details.Specification
import com.galrizo.android.data.remote.response.inspection_details.Template
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
object DataConverters {

    @TypeConverter
    fun fromAssetList(value: List<Asset>?): String? {
        if (value != null) {
            // Gson maps field names to JSON keys, so the stored text follows the shape of the
            // Asset class at the time of writing.
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toAssetList(value: String?): List<Asset>? {
        // The anonymous TypeToken subclass keeps the generic List<Asset> type at run time, so Gson
        // builds Asset objects rather than plain maps.
        val objectType = object : TypeToken<List<Asset>>() {}.type
        // Gson returns null for null input, so a NULL column reads back as null rather than as an
        // empty list.
        return Gson().fromJson(value, objectType)
    }

    @TypeConverter
    fun fromSpecificationList(value: List<Specification>?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toSpecificationList(value: String?): List<Specification>? {
        val objectType = object : TypeToken<List<Specification>>() {}.type
        return Gson().fromJson(value, objectType)
    }

    @TypeConverter
    fun fromDefaultTemplate(value: Default?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toDefaultTemplate(value: String?): Default? {
        // Default is not generic, so this token only supplies a Type to the same fromJson call
        // used by the list converters.
        val objectType = object : TypeToken<Default>() {}.type
        return Gson().fromJson(value, objectType)
    }

    @TypeConverter
    fun fromTemplate(value: Template?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toTemplate(value: String?): Template? {
        val objectType = object : TypeToken<Template>() {}.type
        return Gson().fromJson(value, objectType)
    }

    /**
     * Request models are stored as JSON in the same way as the response models above.
     */
    @TypeConverter
    fun fromAssetRequest(value: AssetRequest?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toAssetRequest(value: String?): AssetRequest? {
        val objectType = object : TypeToken<AssetRequest>() {}.type
        return Gson().fromJson(value, objectType)
    }

    @TypeConverter
    fun fromDefaultRequest(value: DefaultRequest?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toDefaultRequest(value: String?): DefaultRequest? {
        val objectType = object : TypeToken<DefaultRequest>() {}.type
        return Gson().fromJson(value, objectType)
    }

    @TypeConverter
    fun fromTemplateRequest(value: TemplateRequest?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toTemplateRequest(value: String?): TemplateRequest? {
        val objectType = object : TypeToken<TemplateRequest>() {}.type
        return Gson().fromJson(value, objectType)
    }

    /**
     * Null elements are kept: Gson writes them as null array entries, so ["a", null] round-trips
     * with the null still in place.
     */
    @TypeConverter
    fun fromTabsList(value: List<String?>?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toTabsList(value: String?): List<String?>? {
        // The nullable type arguments do not affect parsing, because Gson's Type carries no Kotlin
        // nullability.
        val objectType = object : TypeToken<List<String?>?>() {}.type
        return Gson().fromJson(value, objectType)
    }

    @TypeConverter
    fun fromSpecificationRequest(value: List<SpecificationRequest?>?): String? {
        if (value != null) {
            return Gson().toJson(value)
        } else {
            return null
        }
    }

    @TypeConverter
    fun toSpecificationRequest(value: String?): List<SpecificationRequest?>? {
        val objectType = object : TypeToken<List<SpecificationRequest?>?>() {}.type
        return Gson().fromJson(value, objectType)
    }
}
