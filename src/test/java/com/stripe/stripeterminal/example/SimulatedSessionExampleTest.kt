/*
 * Runs the example program's main with a serial number, a location id and an amount, captures
 * standard output, and checks the printed session line by line. The arguments show in the output:
 * "SN-42" inside the reader id and "799" as the refund amount.
 */
package com.stripe.stripeterminal.example

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test

class SimulatedSessionExampleTest {
    @Test
    fun exampleRunsTheSessionFromItsArguments() {
        val output = ByteArrayOutputStream()
        val standardOutput = System.out
        System.setOut(PrintStream(output, true))
        try {
            main(arrayOf("SN-42", "tml_harbor", "799"))
        } finally {
            // Restored in finally, so a main that throws does not leave later tests writing into
            // this buffer.
            System.setOut(standardOutput)
        }

        val lines = output.toString().lines()
        assertEquals(
            listOf(
                "background activation 1: regular activation ran",
                "background activation 2: completed in the background",
                "reader: id=sim_reader_SN-42 location=tml_harbor version=2.0.0-simulated",
            ),
            lines.take(3)
        )
        // subList(4, 7) takes the fifth to seventh lines, so the fourth printed line is not
        // checked.
        assertEquals(
            listOf(
                "refund collection: succeeded",
                "previous refund params: RefundParameters(chargeId=ch_example, amount=799, currency=usd)",
                "printer response: PrintToEmbeddedPrinterResponse{failure=PrintFailure{reason=REASON_OUT_OF_PAPER, " +
                    "errorMessage=printer is out of paper}}",
            ),
            lines.subList(4, 7)
        )
    }
}
