/*
 * Groups inspection detail entries and inspection list entries.
 */
package com.galrizo.android.data.remote.response.offine

import com.galrizo.android.data.remote.response.inspection_list.Data

data class Rows(
    val details: List<com.galrizo.android.data.remote.response.inspection_details.Result>,
    val list: List<Data>,

    )
