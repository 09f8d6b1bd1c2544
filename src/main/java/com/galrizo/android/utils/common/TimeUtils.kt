/*
 * Turns timestamps into relative-age text, or reformats date strings between patterns. getTimeAgo
 * builds fixed English phrases from a Date, getDiff builds phrases from string resources for a UTC
 * string in one fixed pattern, and getDateTimeTransaction reads an ISO-8601 instant. The object
 * holds only constants, so the methods share no state and can be called in any order.
 */
package com.galrizo.android.utils.common

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import com.galrizo.android.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object TimeUtils {
    /**
     * These are Int millisecond sizes; the largest, DAY_MILLIS, is 86,400,000, well inside Int
     * range, and each is widened to Long when compared with a Long difference.
     */
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    fun getTimeAgo(date: Date): String? {
        val time: Long = date.getTime()
        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return ""
        }

        // TODO: localize
        val diff = now - time
        // Buckets are checked in order, so each branch covers the range above the previous bound.
        // For example, a 5-hour difference passes the minute bounds and prints "5 hours ago",
        // while 60 minutes falls in the 50 to 90 minute band and prints "1 hour ago".
        return when {
            diff < MINUTE_MILLIS -> {
                "just now"
            }
            diff < 2 * MINUTE_MILLIS -> {
                "1 minute ago"
            }
            diff < 50 * MINUTE_MILLIS -> {
                TimeUnit.MILLISECONDS.toMinutes(diff).toString() + " minutes ago"
            }
            diff < 90 * MINUTE_MILLIS -> {
                "1 hour ago"
            }
            diff < 24 * HOUR_MILLIS -> {
                TimeUnit.MILLISECONDS.toHours(diff).toString() + " hours ago"
            }
            diff < 48 * HOUR_MILLIS -> {
                "yesterday"
            }
            else -> {
                TimeUnit.MILLISECONDS.toDays(diff).toString() + " days ago"
            }
        }

    }


    /**
     * Returns how long ago time was, measured against the current clock; time must match the
     * pattern below exactly, or parse throws ParseException.
     */
    fun getDiff(context:Context,time:String):String
    {
        // Parses the literal 'Z'; the time zone is set to UTC so the input is read as UTC.
        val formatter =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        val dateString = formatter.format(Date(System.currentTimeMillis()))
        val currentdate = formatter.parse(dateString)


        val createdtime = formatter.parse(time)

        // Get msec from each, and subtract.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = currentdate
        cal2.time = createdtime
        var diff = cal1.timeInMillis - cal2.timeInMillis
        val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
        val diffDays = TimeUnit.MILLISECONDS.toDays(diff)


        // A time in the future gives a negative difference, which lands in the just-now branch.
        if (diffSeconds < 60) {

            if (diffSeconds < 20)
            {
                return context.getString(R.string.just_now)
            }else
            {
                return diffSeconds.toString() + " " + context.getString(R.string.senconds_ago)
            }

        } else if (diffMinutes < 60) {

            return diffMinutes.toString() + " " + context.getString(R.string.min_ago)
        } else if (diffHours == 1L) {
            return diffHours.toString() + " " + context.getString(R.string.hour_ago)
        } else if (diffHours < 24) {
            return diffHours.toString() + " " + context.getString(R.string.hours_ago)
        } else if (diffDays >= 31) {

            // Counts whole 31-day blocks by integer division, so the rounding has nothing left to
            // round: 70 days gives 2 and the plural resource, and 40 days gives 1 and the singular
            // one.
            val diffMonth = Math.round((diffDays / 31).toDouble())

            if (diffMonth > 1)
            {
                return diffMonth.toString() + " " +context.getString(R.string.months_ago)
            }else{
                return diffMonth.toString() + " " +context.getString(R.string.month_ago)
            }
        } else if (diffDays < 31) {

            if (diffDays > 1)
            {
                return diffDays.toString() + " " + context.getString(R.string.days_ago)
            }else{
                return diffDays.toString() + " " + context.getString(R.string.day_ago)
            }
        }else
        {
            return ""
        }

    }

    /**
     * The annotation only affects lint checks; Instant and Date.from need API level 26 at runtime,
     * and Instant.parse throws on text that is not an ISO-8601 instant.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun getDateTimeTransaction(str : String): String? {
        val currentDateTime = Calendar.getInstance().time
        val oldDateTime = Date.from(Instant.parse(str))

        // abs makes past and future inputs read the same, and both are always worded as "ago".
        val diff = abs (currentDateTime.time - oldDateTime.time)

        val seconds = diff / SECOND_MILLIS
        val minutes = seconds / 60
        val hours = minutes / 60
        var days = hours / 24
        // Months are 30 days and years are 12 such months, so 45 days gives "1 month ago" and 400
        // days gives "1 year ago".
        val months = days / 30
        val years = months / 12

        if (years.toInt() == 1)
            return "$years year ago"
        else if (years > 1)
            return "$years years ago"
        else if (months.toInt() == 1)
            return "$months month ago"
        else if (months > 1)
            return "$months months ago"
        else if (days.toInt() == 1)
            return "$days day ago"
        else if (days > 1)
            return "$days days ago"
        else if (hours.toInt() == 1)
            return "$hours hour ago"
        else if (hours > 1)
            return "$hours hours ago"
        else if (minutes.toInt() == 1)
            return "$minutes minute ago"
        else if (minutes > 1)
            return "$minutes minutes ago"
            else if (seconds > 2)
        return "$seconds seconds ago"
        else
        return "Just Now"
    }

    /**
     * Parses with an English-locale input pattern and formats with the default locale; on any
     * failure it prints the stack trace and returns an empty string.
     */
    fun formatDateTimeInOut(dateStamp: String, inputFormat: String, outputFormat: String): String? {
        var dateString = ""
        try {
            val dateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
            val date = dateFormat.parse(dateStamp)
            val sdf = SimpleDateFormat(outputFormat)
            dateString = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateString
    }
}
