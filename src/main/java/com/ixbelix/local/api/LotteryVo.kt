/*
 * Carries one lottery round (bets, records, counters, title and winner) and flattens it into an
 * Android Parcel by hand. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or every later field shifts. Each nullable field is preceded by an
 * int flag (0 for null, 1 for present). Each list is followed by its size and then each record's
 * own parcel form. CREATOR rebuilds instances through the constructor.
 */
package com.ixbelix.local.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LotteryVo(
    val id: Int = 0,
    val batchNum: String = "",
    val bettingList: List<LotteryRecord>? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val lotteryRecordList: List<LotteryRecord>? = null,
    var isBetting: Boolean = false,
    val maxNum: Int = 0,
    val prizePool: Int = 0,
    val processNum: Int = 0,
    val singleBet: Int = 0,
    val state: Int = 0,
    val title: String = "",
    val winUser: LotteryRecord? = null
) : Parcelable {
    /**
     * A null string read for batchNum or title throws here through the non-null assertion rather
     * than yielding an empty value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<LotteryRecord>().apply {
            // The size is read once when the range is built. For example, flag 1 then size 2
            // decodes two records in a row.
            for (i in 0 until parcel.readInt()) {
                // The record is decoded straight from its fields with no class name first,
                // matching the inline writeToParcel call used when writing.
                add(parcelableCreator<LotteryRecord>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ArrayList<LotteryRecord>().apply {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<LotteryRecord>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<LotteryRecord>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(batchNum)
        if (bettingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bettingList.size)
            // Writing each record through its own writeToParcel, not writeParcelable, puts no
            // class name in the stream; the reader depends on this.
            bettingList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime)
        }
        if (lotteryRecordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lotteryRecordList.size)
            lotteryRecordList.forEach { it.writeToParcel(parcel, flags) }
        }
        // The boolean is stored as 1 or 0, and the reader takes any nonzero int as true.
        parcel.writeInt(if (isBetting) 1 else 0)
        parcel.writeInt(maxNum)
        parcel.writeInt(prizePool)
        parcel.writeInt(processNum)
        parcel.writeInt(singleBet)
        parcel.writeInt(state)
        parcel.writeString(title)
        if (winUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            winUser.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract looks this object up by the name CREATOR to unparcel
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LotteryVo> {
        override fun createFromParcel(parcel: Parcel): LotteryVo {
            return LotteryVo(parcel)
        }

        override fun newArray(size: Int): Array<LotteryVo?> {
            return arrayOfNulls(size)
        }
    }
}
