/*
 * Describes the launch parameters for the card selector intro screen as an ActivityContract that
 * returns no result. Params pairs an IssueType with an origin string. Each IssueType variant
 * writes and reads its own data through a Creator exposed as a static CREATOR field, which
 * Android's Parcel mechanism looks up. Reading must follow the order of writing: issue type first,
 * then origin.
 */
package com.zalvetec.navigation.curvecard.cardselector

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

object CardSelectorIntroActivityContract : ActivityContract<CardSelectorIntroActivityContract.Params, ActivityContract.Empty> {

    data class Params(
        val issueType: IssueType,
        val origin: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = Creator()
        }

        class Creator : Parcelable.Creator<Params> {
            override fun createFromParcel(source: Parcel): Params = Params(
                issueType = source.readParcelable(Params::class.java.classLoader)!!, // unsafe
                origin = source.readString()!! // unsafe
            )

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(issueType, flags)
            dest.writeString(origin)
        }
    }

    sealed interface IssueType : Parcelable {

        object Issue : IssueType {

            class Creator : Parcelable.Creator<Issue> {
                /**
                 * The int is read only to step past the one written by writeToParcel; the shared
                 * singleton is returned, so identity checks against Issue still hold after
                 * unparceling.
                 */
                override fun createFromParcel(source: Parcel) = Issue.also { source.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<Issue>(size)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Issue> = Creator()

            override fun describeContents() = 0

            /**
             * Writes a fixed int so the object has a payload; its value is never checked on read.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        }

        sealed interface Reissue : IssueType {

            /**
             * cardImageUrl may be null; writeString and readString carry null through the parcel
             * unchanged.
             */
            data class Virtual(val cardImageUrl: String?) : Reissue {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Virtual> = Creator()
                }

                class Creator : Parcelable.Creator<Virtual> {
                    override fun createFromParcel(source: Parcel): Virtual = Virtual(
                        cardImageUrl = source.readString()
                    )

                    override fun newArray(size: Int): Array<Virtual?> = arrayOfNulls(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(cardImageUrl)
                }
            }

            object Physical : Reissue {
                class Creator : Parcelable.Creator<Physical> {
                    /**
                     * As with Issue, the int is discarded and the single Physical instance comes
                     * back.
                     */
                    override fun createFromParcel(source: Parcel) =
                        Physical.also { source.readInt() }

                    override fun newArray(size: Int) = arrayOfNulls<Physical>(size)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Physical> = Creator()

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            }
        }
    }

    override val ACTIVITY_NAME: String = "CardSelectorIntroActivity"
}
