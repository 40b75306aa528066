package com.zenvevel.common.util

import com.zenvevel.testsupport.AppTest
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The shared number formatting the modules' screens show amounts with. */
class NumberUtilTest : AppTest() {

    @Test
    fun anAmountUnderTenThousandStaysInYuan() {
        assertEquals(Triple("", "150", "元"), NumberUtil.getMoneyUnit(BigDecimal("150")))
    }
}
