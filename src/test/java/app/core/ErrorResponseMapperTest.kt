package app.core

import io.taltetia.framework.api.response.ResponseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorResponseMapperTest {

    @Test
    fun backendErrorCodesBecomeTheirErrors() {
        val mapper = ErrorResponseMapper()

        val bound = mapper.map(ResponseError("bound", 105))
        assertEquals(WalletAlreadyAssociatedException("bound"), bound)
        assertEquals(105, bound.code)
        assertEquals("bound", bound.message)

        assertTrue(mapper.map(ResponseError(null, 102)) is InvalidPasswordError)
        val unknown = mapper.map(ResponseError(null, 999))
        assertEquals(GenericException(""), unknown)
        assertEquals(500, unknown.code)
    }
}
