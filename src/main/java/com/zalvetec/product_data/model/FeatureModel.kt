/*
 * Bundles a feature's texts, image URLs and a list of LinkModel entries, and serializes them
 * through a Parcel. Seven strings go first, and only details may be null. After them come the link
 * count and then each link in list order. The creator reads this same sequence and rebuilds the
 * list from the count.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class FeatureModel(
    val id:String,
    val title: String,
    val summary: String,
    val details: String?,
    val thumbnailUrl: String,
    val imageUrl:String,
    val description:String,
    val links: List<LinkModel>
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(title)
            writeString(summary)
            writeString(details)
            writeString(thumbnailUrl)
            writeString(imageUrl)
            writeString(description)
            // The count tells the reader how many LinkModel records follow. For an empty list,
            // only 0 is written.
            writeInt(links.size)
            val it = links.iterator()
            while(it.hasNext()){
                it.next().writeToParcel(dest,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FeatureModel> {
        override fun createFromParcel(parcel: Parcel): FeatureModel {
            parcel.run {
                val id = readString()!!
                val title = readString()!!
                val summary = readString()!!
                val details = readString()
                val thumbnailUrl = readString()!!
                val imageUrl = readString()!!
                val description = readString()!!
                val sizeLinks = readInt()
                // Capacity is preset from the count, and a count of 0 gives an empty list.
                val links = ArrayList<LinkModel>(sizeLinks)
                for(i in 0 until sizeLinks){
                   links.add(LinkModel.CREATOR.createFromParcel(this))
                }
               return FeatureModel(id,title,summary,details,thumbnailUrl,imageUrl,description,links)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<FeatureModel>(size)
    }
}
