package com.zenvevel.engin.linkage

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Outer class is only a namespace. LinkageDetailE is nested without inner, so it holds no
 * reference to an EntityLinkage instance and can be created and parcelled on its own.
 */
class EntityLinkage {
    /**
     * Plain class, not a data class, so equals and hashCode compare identity. toString is written
     * out by hand below.
     */
    class LinkageDetailE(
        val project_linkage_id: Int,
        val linkage_project_id_un: Int,
        val linkage_project_name: String?,
        val linkage_project_date: String?,
        val linkage_project_state: Int,
        val project_linkage_sign_date: String?,
        val project_linkage_sign_no: String?,
        val project_linkage_type: Int,
        val project_linkage_unit: String?,
        val project_linkage_address: String?,
        val project_linkage_long: String?,
        val project_linkage_lat: String?,
        val project_linkage_quality: String?,
        val project_linkage_charge_account: String?,
        val project_linkage_handling_account: String?,
        val project_linkage_commissioner: String?,
        val project_linkage_total_money: BigDecimal?,
        val project_linkage_contract_per: String?,
        val project_linkage_contracting_per: String?,
        val project_linkage_contracted_per: String?,
        val project_linkage_contract_date: String?,
        val project_linkage_contract_finish_date: String?,
        val project_linkage_operation_date: String?,
        val project_linkage_operation_end_date: String?,
        val project_linkage_project_state: Int,
        val project_linkage_evaluate: Int,
        val project_linkage_people_evaluate: Int,
        val project_linkage_approve_money: BigDecimal?,
        val project_linkage_month_approve_money: BigDecimal?,
        val project_linkage_year_approve_money: BigDecimal?,
        val project_linkage_total_approve_money: BigDecimal?,
        val project_linkage_unconfirmed_worth: BigDecimal?,
        val project_linkage_month_worth: BigDecimal?,
        val project_linkage_month_worthed: BigDecimal?,
        val project_linkage_total_worth: BigDecimal?,
        val project_linkage_total_worthed: BigDecimal?,
        val project_linkage_worth: BigDecimal?,
        val project_linkage_month_pay: BigDecimal?,
        val project_linkage_month_material_pay: BigDecimal?,
        val project_linkage_month_materials_pay: BigDecimal?,
        val project_linkage_month_equip_pay: BigDecimal?,
        val project_linkage_month_other_pay: BigDecimal?,
        val project_linkage_month_total_pay: BigDecimal?,
        val project_linkage_payed: BigDecimal?,
        val project_linkage_material_payed: BigDecimal?,
        val project_linkage_materials_payed: BigDecimal?,
        val project_linkage_equip_payed: BigDecimal?,
        val project_linkage_other_payed: BigDecimal?,
        val project_linkage_total_payed: BigDecimal?,
        val project_linkage_paying: BigDecimal?,
        val project_linkage_material_paying: BigDecimal?,
        val project_linkage_materials_paying: BigDecimal?,
        val project_linkage_equip_paying: BigDecimal?,
        val project_linkage_other_paying: BigDecimal?,
        val project_linkage_withhold_paying: BigDecimal?,
        val project_linkage_total_paying: BigDecimal?,
        val project_linkage_quality_level: Int,
        val project_linkage_security_level: Int,
        val project_linkage_excellence: Int,
        val project_linkage_billing: BigDecimal?,
        val project_linkage_finance_loan: BigDecimal?,
        val project_linkage_finance_taxed: BigDecimal?,
        val project_linkage_finance_managed: BigDecimal?,
        val project_linkage_finance_othered: BigDecimal?,
        val project_linkage_finance_moneyed: BigDecimal?,
        val project_linkage_finance_totaled: BigDecimal?,
        val project_linkage_finance_tax: BigDecimal?,
        val project_linkage_finance_manage: BigDecimal?,
        val project_linkage_finance_other: BigDecimal?,
        val project_linkage_finance_money: BigDecimal?,
        val project_linkage_finance_total: BigDecimal?,
        val project_linkage_remark: String?,
        val project_linkage_create_account_id_un: Int,
        val project_linkage_create_time: String?,
        val project_linkage_create_time_ts: Long,
        val linkage_approve_total_state: Int,
        val risk_info: List<RiskInfo>?,
        val approve_info: List<ApproveInfo>?
    ) : Parcelable {
        // Lists every constructor field by hand. A new field is not printed until it is added here
        // too.
        override fun toString(): String {
            return "LinkageDetailE(project_linkage_id=$project_linkage_id, linkage_project_id_un=$linkage_project_id_un, linkage_project_name=$linkage_project_name, linkage_project_date=$linkage_project_date, linkage_project_state=$linkage_project_state, project_linkage_sign_date=$project_linkage_sign_date, project_linkage_sign_no=$project_linkage_sign_no, project_linkage_type=$project_linkage_type, project_linkage_unit=$project_linkage_unit, project_linkage_address=$project_linkage_address, project_linkage_long=$project_linkage_long, project_linkage_lat=$project_linkage_lat, project_linkage_quality=$project_linkage_quality, project_linkage_charge_account=$project_linkage_charge_account, project_linkage_handling_account=$project_linkage_handling_account, project_linkage_commissioner=$project_linkage_commissioner, project_linkage_total_money=$project_linkage_total_money, project_linkage_contract_per=$project_linkage_contract_per, project_linkage_contracting_per=$project_linkage_contracting_per, project_linkage_contracted_per=$project_linkage_contracted_per, project_linkage_contract_date=$project_linkage_contract_date, project_linkage_contract_finish_date=$project_linkage_contract_finish_date, project_linkage_operation_date=$project_linkage_operation_date, project_linkage_operation_end_date=$project_linkage_operation_end_date, project_linkage_project_state=$project_linkage_project_state, project_linkage_evaluate=$project_linkage_evaluate, project_linkage_people_evaluate=$project_linkage_people_evaluate, project_linkage_approve_money=$project_linkage_approve_money, project_linkage_month_approve_money=$project_linkage_month_approve_money, project_linkage_year_approve_money=$project_linkage_year_approve_money, project_linkage_total_approve_money=$project_linkage_total_approve_money, project_linkage_unconfirmed_worth=$project_linkage_unconfirmed_worth, project_linkage_month_worth=$project_linkage_month_worth, project_linkage_month_worthed=$project_linkage_month_worthed, project_linkage_total_worth=$project_linkage_total_worth, project_linkage_total_worthed=$project_linkage_total_worthed, project_linkage_worth=$project_linkage_worth, project_linkage_month_pay=$project_linkage_month_pay, project_linkage_month_material_pay=$project_linkage_month_material_pay, project_linkage_month_materials_pay=$project_linkage_month_materials_pay, project_linkage_month_equip_pay=$project_linkage_month_equip_pay, project_linkage_month_other_pay=$project_linkage_month_other_pay, project_linkage_month_total_pay=$project_linkage_month_total_pay, project_linkage_payed=$project_linkage_payed, project_linkage_material_payed=$project_linkage_material_payed, project_linkage_materials_payed=$project_linkage_materials_payed, project_linkage_equip_payed=$project_linkage_equip_payed, project_linkage_other_payed=$project_linkage_other_payed, project_linkage_total_payed=$project_linkage_total_payed, project_linkage_paying=$project_linkage_paying, project_linkage_material_paying=$project_linkage_material_paying, project_linkage_materials_paying=$project_linkage_materials_paying, project_linkage_equip_paying=$project_linkage_equip_paying, project_linkage_other_paying=$project_linkage_other_paying, project_linkage_withhold_paying=$project_linkage_withhold_paying, project_linkage_total_paying=$project_linkage_total_paying, project_linkage_quality_level=$project_linkage_quality_level, project_linkage_security_level=$project_linkage_security_level, project_linkage_excellence=$project_linkage_excellence, project_linkage_billing=$project_linkage_billing, project_linkage_finance_loan=$project_linkage_finance_loan, project_linkage_finance_taxed=$project_linkage_finance_taxed, project_linkage_finance_managed=$project_linkage_finance_managed, project_linkage_finance_othered=$project_linkage_finance_othered, project_linkage_finance_moneyed=$project_linkage_finance_moneyed, project_linkage_finance_totaled=$project_linkage_finance_totaled, project_linkage_finance_tax=$project_linkage_finance_tax, project_linkage_finance_manage=$project_linkage_finance_manage, project_linkage_finance_other=$project_linkage_finance_other, project_linkage_finance_money=$project_linkage_finance_money, project_linkage_finance_total=$project_linkage_finance_total, project_linkage_remark=$project_linkage_remark, project_linkage_create_account_id_un=$project_linkage_create_account_id_un, project_linkage_create_time=$project_linkage_create_time, project_linkage_create_time_ts=$project_linkage_create_time_ts, linkage_approve_total_state=$linkage_approve_total_state, risk_info=$risk_info, approve_info=$approve_info)"
        }

        // Parcel is an untyped positional stream, so these reads must follow writeToParcel call
        // for call. Kotlin evaluates the arguments left to right, which keeps this order. A field
        // that is added, removed or reordered on one side but not the other shifts every later
        // read onto the wrong bytes.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            // A leading flag of 0 marks a list that was written as null
            if (parcel.readInt() != 0) {
                // An empty list was written as flag 1 and size 0, so it comes back as an empty
                // list, not null. Only flag 0 restores null.
                mutableListOf<RiskInfo>().apply {
                    val size = parcel.readInt()
                    // A size of zero or below gives an empty range, so the loop adds nothing.
                    for (i in 0 until size) {
                        // Each element is read straight from the same parcel with no type tag
                        // before it. RiskInfo(parcel) must consume exactly what
                        // RiskInfo.writeToParcel wrote, or approve_info and anything after it is
                        // misread.
                        add(
                            RiskInfo(parcel)
                        )
                    }
                }
            } else null,
            if (parcel.readInt() != 0) {
                mutableListOf<ApproveInfo>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Same inline layout as risk_info. ApproveInfo(parcel) must read exactly
                        // as many values as ApproveInfo.writeToParcel writes.
                        add(
                            ApproveInfo(parcel)
                        )
                    }
                }
            } else null
        )

        // Write order is the wire format read back by the Parcel constructor. Both sides must
        // change together.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(project_linkage_id)
            parcel.writeInt(linkage_project_id_un)
            // writeString accepts null and readString returns it as null, so nullable strings
            // round-trip without a separate flag.
            parcel.writeString(linkage_project_name)
            parcel.writeString(linkage_project_date)
            parcel.writeInt(linkage_project_state)
            parcel.writeString(project_linkage_sign_date)
            parcel.writeString(project_linkage_sign_no)
            parcel.writeInt(project_linkage_type)
            parcel.writeString(project_linkage_unit)
            parcel.writeString(project_linkage_address)
            parcel.writeString(project_linkage_long)
            parcel.writeString(project_linkage_lat)
            parcel.writeString(project_linkage_quality)
            parcel.writeString(project_linkage_charge_account)
            parcel.writeString(project_linkage_handling_account)
            parcel.writeString(project_linkage_commissioner)
            // BigDecimal is not a Parcel primitive, so it goes through Java serialization. A null
            // amount is written as null and read back as null by readSerializable, which is why
            // the reader casts to BigDecimal?.
            parcel.writeSerializable(project_linkage_total_money)
            parcel.writeString(project_linkage_contract_per)
            parcel.writeString(project_linkage_contracting_per)
            parcel.writeString(project_linkage_contracted_per)
            parcel.writeString(project_linkage_contract_date)
            parcel.writeString(project_linkage_contract_finish_date)
            parcel.writeString(project_linkage_operation_date)
            parcel.writeString(project_linkage_operation_end_date)
            parcel.writeInt(project_linkage_project_state)
            parcel.writeInt(project_linkage_evaluate)
            parcel.writeInt(project_linkage_people_evaluate)
            parcel.writeSerializable(project_linkage_approve_money)
            parcel.writeSerializable(project_linkage_month_approve_money)
            parcel.writeSerializable(project_linkage_year_approve_money)
            parcel.writeSerializable(project_linkage_total_approve_money)
            parcel.writeSerializable(project_linkage_unconfirmed_worth)
            parcel.writeSerializable(project_linkage_month_worth)
            parcel.writeSerializable(project_linkage_month_worthed)
            parcel.writeSerializable(project_linkage_total_worth)
            parcel.writeSerializable(project_linkage_total_worthed)
            parcel.writeSerializable(project_linkage_worth)
            parcel.writeSerializable(project_linkage_month_pay)
            parcel.writeSerializable(project_linkage_month_material_pay)
            parcel.writeSerializable(project_linkage_month_materials_pay)
            parcel.writeSerializable(project_linkage_month_equip_pay)
            parcel.writeSerializable(project_linkage_month_other_pay)
            parcel.writeSerializable(project_linkage_month_total_pay)
            parcel.writeSerializable(project_linkage_payed)
            parcel.writeSerializable(project_linkage_material_payed)
            parcel.writeSerializable(project_linkage_materials_payed)
            parcel.writeSerializable(project_linkage_equip_payed)
            parcel.writeSerializable(project_linkage_other_payed)
            parcel.writeSerializable(project_linkage_total_payed)
            parcel.writeSerializable(project_linkage_paying)
            parcel.writeSerializable(project_linkage_material_paying)
            parcel.writeSerializable(project_linkage_materials_paying)
            parcel.writeSerializable(project_linkage_equip_paying)
            parcel.writeSerializable(project_linkage_other_paying)
            parcel.writeSerializable(project_linkage_withhold_paying)
            parcel.writeSerializable(project_linkage_total_paying)
            parcel.writeInt(project_linkage_quality_level)
            parcel.writeInt(project_linkage_security_level)
            parcel.writeInt(project_linkage_excellence)
            parcel.writeSerializable(project_linkage_billing)
            parcel.writeSerializable(project_linkage_finance_loan)
            parcel.writeSerializable(project_linkage_finance_taxed)
            parcel.writeSerializable(project_linkage_finance_managed)
            parcel.writeSerializable(project_linkage_finance_othered)
            parcel.writeSerializable(project_linkage_finance_moneyed)
            parcel.writeSerializable(project_linkage_finance_totaled)
            parcel.writeSerializable(project_linkage_finance_tax)
            parcel.writeSerializable(project_linkage_finance_manage)
            parcel.writeSerializable(project_linkage_finance_other)
            parcel.writeSerializable(project_linkage_finance_money)
            parcel.writeSerializable(project_linkage_finance_total)
            parcel.writeString(project_linkage_remark)
            parcel.writeInt(project_linkage_create_account_id_un)
            parcel.writeString(project_linkage_create_time)
            // The timestamp is a Long and must be read with readLong. Reading it as an Int would
            // take four bytes too few and shift every later value.
            parcel.writeLong(project_linkage_create_time_ts)
            parcel.writeInt(linkage_approve_total_state)
            // Layout is flag 1, element count, then each element's fields. The block yields a
            // non-null value, so the elvis branch runs only when risk_info itself is null and
            // writes the single 0 flag. For example, two risks write 1, 2, then the fields of risk
            // one, then the fields of risk two.
            risk_info?.let {
                parcel.apply {
                    writeInt(1)
                    writeInt(it.size)
                    // Elements write their own fields directly instead of going through
                    // writeParcelable, so no class name is stored. The reader must already know
                    // the element type.
                    it.forEach { it.writeToParcel(this, 0) }
                }
                it
            } ?: parcel.writeInt(0)
            // Same flag, count and elements layout as risk_info. It follows risk_info in the
            // stream, so the two lists cannot be swapped on one side only.
            approve_info?.let {
                parcel.apply {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(this, 0) }
                }
                it
            } ?: parcel.writeInt(0)
        }

        // No file descriptors are written, so no content flags are reported.
        override fun describeContents(): Int {
            return 0
        }

        // Android finds the creator through a static field named CREATOR. Naming the companion
        // object CREATOR exposes it under that name on LinkageDetailE. Renaming it breaks
        // unparcelling at runtime, not at compile time.
        companion object CREATOR : Parcelable.Creator<LinkageDetailE> {
            override fun createFromParcel(parcel: Parcel): LinkageDetailE {
                return LinkageDetailE(parcel)
            }

            /**
             * The framework fills the slots, so the array starts as nulls and has the requested
             * size.
             */
            override fun newArray(size: Int): Array<LinkageDetailE?> {
                return arrayOfNulls(size)
            }
        }

    }
}
