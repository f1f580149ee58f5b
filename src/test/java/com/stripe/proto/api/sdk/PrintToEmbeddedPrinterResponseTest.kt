/*
 * Exercises the Wire adapter of PrintToEmbeddedPrinterResponse, a message with a success branch
 * and a failure branch. The tests cover round trips and one pinned encoding. They check that an
 * enum number with no Reason survives decode and re-encode. They check that setting both branches
 * is refused, and that redact() strips unknown fields from both the outer and the nested message.
 */
package com.stripe.proto.api.sdk

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure.Reason
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintSuccess
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class PrintToEmbeddedPrinterResponseTest {
    private val adapter = PrintToEmbeddedPrinterResponse.ADAPTER

    @Test
    fun successAndFailureRoundTrip() {
        val success = PrintToEmbeddedPrinterResponse(success = PrintSuccess())
        val failure = PrintToEmbeddedPrinterResponse.Builder()
            .failure(PrintFailure.Builder().reason(Reason.REASON_PAPERJAM).errorMessage("jammed").build())
            .build()

        assertEquals(success, adapter.decode(adapter.encode(success)))
        // failure { reason = PAPERJAM, errorMessage = "jammed" }
        assertEquals("120a080212066a616d6d6564", adapter.encodeByteString(failure).hex())
        val decoded = adapter.decode(adapter.encode(failure))
        assertEquals(failure, decoded)
        assertEquals(Reason.REASON_PAPERJAM, decoded.failure!!.reason)
        assertNull(decoded.success)
    }

    @Test
    fun unknownReasonIsKeptAndReencodedUnchanged() {
        // failure { reason = 9 }, a number that no Reason has
        val bytes = "12020809".decodeHex()

        val decoded = adapter.decode(bytes)

        // With no matching Reason, the decoded reason is REASON_INVALID, while the raw field is
        // kept in the failure's unknownFields. That is why re-encoding gives back the input byte
        // for byte.
        assertEquals(Reason.REASON_INVALID, decoded.failure!!.reason)
        assertEquals("0809".decodeHex(), decoded.failure!!.unknownFields)
        assertEquals(bytes, adapter.encodeByteString(decoded))
    }

    @Test
    fun bothBranchesAreRefused() {
        // As the test's name says, the rule holds both for the constructor and for decoded input.
        assertThrows(IllegalArgumentException::class.java) {
            PrintToEmbeddedPrinterResponse(success = PrintSuccess(), failure = PrintFailure())
        }
        assertThrows(IllegalArgumentException::class.java) { adapter.decode("0a001200".decodeHex()) }
    }

    @Test
    fun redactDropsUnknownFieldsAtBothLevels() {
        // failure { reason = OUT_OF_PAPER, field 5 = 1 } and an outer field 7 = 2
        val decoded = adapter.decode("1204080328013802".decodeHex())

        val redacted = adapter.redact(decoded)

        // Comparing with a freshly built PrintFailure shows the nested unknown field is gone as
        // well, because Wire message equality includes unknownFields.
        assertEquals(ByteString.EMPTY, redacted.unknownFields)
        assertEquals(PrintFailure(Reason.REASON_OUT_OF_PAPER), redacted.failure)
        assertEquals("12020803", adapter.encodeByteString(redacted).hex())
    }
}
