/*
 * Converts sample items between the data layer and the module model in both directions, copying id
 * and text.
 */
package com.zalvetec.samplemodule.model.mapper

import com.zalvetec.data.sample.domain.SampleItemData
import com.zalvetec.samplemodule.model.SampleItem

class SampleDataMapper{
    fun map(data: SampleItemData) = SampleItem(data.id, data.text)
    fun map(dataList: List<SampleItemData>) = dataList.map { data -> map(data) }
    fun map(item: SampleItem) = SampleItemData(item.id, item.text)
}
