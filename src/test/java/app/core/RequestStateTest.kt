package app.core

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestStateTest {

    class HostActivity : BaseActivity2() {
        var authErrors = 0

        override fun showAuthError() {
            authErrors++
        }
    }

    private val viewModel = object : BaseViewModel() {}

    @Test
    fun requestGoesLoadingThenResultThenErrorAndSessionErrorsGoToTheScreen() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val state = RequestState<Int>()
        val seen = mutableListOf<String>()
        observeResult(state, host,
            onSuccess = { seen += "result $it" },
            onError = { seen += "error ${it.message}" },
            onLoading = { seen += "loading $it" })

        viewModel.executeRequest(state) { 42 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading true", "result 42", "loading false"), seen)

        seen.clear()
        viewModel.executeRequest(state) { throw IllegalStateException("no sensor") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading true", "error no sensor", "loading false"), seen)
        assertEquals(42, state.value)

        seen.clear()
        viewModel.executeRequest(state) { throw SessionExpiredException() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading true", "loading false"), seen)
        assertEquals(1, host.authErrors)
    }
}
