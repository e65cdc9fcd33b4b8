/*
 * Carries a vote between Android components as a Parcelable. It is built from a VoteEntity,
 * written field by field by writeToParcel and rebuilt by the CREATOR companion. A Parcel keeps no
 * field names, so the reads must match the writes exactly in order and type. A mismatch shifts
 * every later value into the wrong field.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

data class ParcelableVoteEntity(
    val id: Int,
    val title: String,
    val nft: Long,
    val option1: String,
    val wallet1: String,
    val color1: String,
    val option2: String,
    val wallet2: String,
    val color2: String,
    val algorandAccount: String?,
    val score: Int,
    val voted: Boolean,
    val url: String,
    val closingDate: String
) : Parcelable {
    /**
     * Copies each VoteEntity field one-to-one, in declaration order.
     */
    constructor(voteEntity: VoteEntity) : this(
        voteEntity.id,
        voteEntity.title,
        voteEntity.nft,
        voteEntity.option1,
        voteEntity.wallet1,
        voteEntity.color1,
        voteEntity.option2,
        voteEntity.wallet2,
        voteEntity.color2,
        voteEntity.algorandAccount,
        voteEntity.score,
        voteEntity.voted,
        voteEntity.url,
        voteEntity.closingDate
    )

    /** True while the user has not taken part in the vote with any wallet. */
    fun isEmpty(): Boolean = algorandAccount.isNullOrEmpty()

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, and algorandAccount is the only string allowed to be null;
     * any field added or moved here needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeLong(nft)
        out.writeString(option1)
        out.writeString(wallet1)
        out.writeString(color1)
        out.writeString(option2)
        out.writeString(wallet2)
        out.writeString(color2)
        out.writeString(algorandAccount)
        out.writeInt(score)
        out.writeInt(if (voted) 1 else 0)
        out.writeString(url)
        out.writeString(closingDate)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableVoteEntity> {
        /**
         * Every string except algorandAccount is asserted non-null, so a parcel with null in one
         * of those positions throws a NullPointerException while it is read.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableVoteEntity {
            return ParcelableVoteEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of empty slots for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ParcelableVoteEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/** The governance screens' name for the vote they are opened with ("key_vote"). */
typealias VoteInfo = ParcelableVoteEntity
