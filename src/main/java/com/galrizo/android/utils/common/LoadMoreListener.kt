/*
 * Single callback with no arguments or result, fired through onLoadMore.
 */
package com.galrizo.android.utils.common

interface LoadMoreListener {
  fun onLoadMore()
}
