package com.galrizo.android.utils

import android.net.Uri
import com.galrizo.android.utils.common.FilePath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilePathTest {

    @Test
    fun contentUriIsCopiedIntoTheCacheAndFileUriKeepsItsPath() {
        val context = RuntimeEnvironment.getApplication()
        val picked = Uri.parse("content://com.galrizo.android.fileprovider/cache/photo.jpg")
        shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))

        val copy = File(FilePath().getPath(context, picked)!!)
        assertEquals(context.cacheDir, copy.parentFile)
        assertTrue(copy.name.endsWith("_photo.jpg"))
        assertArrayEquals(byteArrayOf(1, 2, 3), copy.readBytes())
        assertEquals("/cropped/crop.jpg", FilePath().getPath(context, Uri.fromFile(File("/cropped/crop.jpg"))))
    }
}
