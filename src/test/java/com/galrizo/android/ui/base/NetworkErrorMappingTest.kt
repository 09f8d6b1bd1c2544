/*
 * Checks how BaseViewModel.handleNetworkError maps a failure onto its LiveData. Failing builds a
 * view model from the app component's scheduler provider and network helper, feeds it one error
 * and idles the main looper so values posted to it are delivered. Each test then reads
 * logoutLiveData, messageString, cancelErrorString and messageStringId. An HTTP 401 logs out and
 * shows the server's message, 417 posts the code to cancelErrorString without logging out, and a
 * refused connection posts a string resource instead of a message.
 */
package com.galrizo.android.ui.base

import android.os.Looper
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class NetworkErrorMappingTest {

    /** A screen's view model on the app's own helpers, failing with the error a call returned. */
    private class Failing : BaseViewModel(
        GalrizoApplication.instance.applicationComponent.getSchedulerProvider(),
        CompositeDisposable(),
        GalrizoApplication.instance.applicationComponent.getNetworkHelper()
    ) {
        /**
         * Overridden with no work, so only the error under test posts values.
         */
        override fun onCreate() {}

        fun fail(error: Throwable) = apply {
            handleNetworkError(error)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Wraps a Retrofit error response whose JSON body carries the status code and a message; that
     * message is what the tests expect back.
     */
    private fun httpError(code: Int) = HttpException(
        Response.error<Any>(code, """{"statusCode":$code,"message":"Server says no"}""".toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun unauthorisedLogsOutAndShowsTheServerMessage() {
        val viewModel = Failing().fail(httpError(401))
        assertEquals("", viewModel.logoutLiveData.value)
        assertEquals("Server says no", viewModel.messageString.value?.data)
        assertNull(viewModel.cancelErrorString.value)
    }

    @Test
    fun expectationFailedPostsTheCancelErrorWithoutLoggingOut() {
        val viewModel = Failing().fail(httpError(417))
        assertEquals(417, viewModel.cancelErrorString.value)
        assertEquals("Server says no", viewModel.messageString.value?.data)
        assertNull(viewModel.logoutLiveData.value)
    }

    @Test
    fun noConnectionPostsTheConnectionMessage() {
        val viewModel = Failing().fail(ConnectException("Connection refused"))
        assertEquals(R.string.server_connection_error, viewModel.messageStringId.value?.data)
        assertNull(viewModel.logoutLiveData.value)
    }
}
