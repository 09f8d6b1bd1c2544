package com.galrizo.android.utils

import androidx.lifecycle.map
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    @Test
    fun eachValueReachesEveryObserverOnceAndNotLateOnes() {
        val event = SingleLiveEvent<Int>()
        val direct = mutableListOf<Int>()
        val mapped = mutableListOf<Int>()
        event.observeForever { direct.add(it) }
        event.map { it * 10 }.observeForever { mapped.add(it) }

        event.value = 1
        event.value = 2
        val late = mutableListOf<Int>()
        event.observeForever { late.add(it) }

        assertEquals(listOf(1, 2), direct)
        assertEquals(listOf(10, 20), mapped)
        assertEquals(emptyList<Int>(), late)
    }
}
