package com.zenvevel.log

import java.math.BigDecimal

class Request {

    data class ProgressTunnelPartAddR(

        var d_r_d_build_type: Int = 0,
        var d_r_d_concrete_plan:BigDecimal=BigDecimal.ZERO,
        var d_r_d_concrete_real:BigDecimal=BigDecimal.ZERO,
        var d_r_d_daily_record_id_un: Int = 0,
        var d_r_d_end: BigDecimal = BigDecimal.ZERO,
        var d_r_d_end_string: String = "",
        var d_r_d_length: BigDecimal = BigDecimal(-1),
        var d_r_d_lining: String = "",
        var build_part: String = "",
        var d_r_d_prefix: String = "",
        var d_r_d_rock: String = "",
        var d_r_d_start: BigDecimal = BigDecimal.ZERO,
        var d_r_d_start_string: String = "",
        var d_r_d_sub_unit_id_un: Int = 0,
        var d_r_d_time: String = "",
        var d_r_d_time_int: Long = 0,
        var daily_record_detail_id: Int = 0,
        var sub_unit_pile_start_string: String = "0",
        var sub_unit_pile_end_string: String = "0"

    ) {
        fun pileInputEnd(): Boolean {
            return d_r_d_end_string.isNotBlank() && d_r_d_start_string.isNotBlank()
        }

        fun isOk(): Boolean {
            // BigDecimal != compares value and scale, so 0.00 counts as nonzero here and only an
            // exact ZERO fails. The default length of -1 also passes.
            return d_r_d_end_string.isNotBlank() && d_r_d_start_string.isNotBlank()
                    && d_r_d_length != BigDecimal.ZERO
                    && d_r_d_rock.isNotBlank() && d_r_d_lining.isNotBlank()
                    && (!showTp() || (d_r_d_concrete_plan != BigDecimal.ZERO && d_r_d_concrete_real != BigDecimal.ZERO))
        }

        /**
         * Build types 1 through 12 inclusive show the concrete fields, and isOk then requires both
         * plan and real amounts.
         */
        fun showTp(): Boolean {
            return d_r_d_build_type in 1..12
        }
    }

}
