/*
 * Carries a category index and a channel index between screens as a Parcelable; the parcel
 * constructor reads the two ints in the same order writeToParcel writes them, and CREATOR is the
 * static field Android looks up to rebuild it.
 */
package com.belvalix.tv.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Category and channel index of the channel to play.
 */
class PlayData(val catId: Int, val chId: Int) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(catId)
        parcel.writeInt(chId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayData> {
            override fun createFromParcel(parcel: Parcel): PlayData {
                return PlayData(parcel)
            }

            override fun newArray(size: Int): Array<PlayData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
