package com.britenix.curve.v2.wallet.models

import androidx.room.TypeConverter

/**
 * A stored value outside 0 to 11 throws instead of falling back.
 */
class CategoryTypeConverter {

    // Stored values are looked up by declaration position
    @TypeConverter
    fun toCategoryType(type: Int) = enumValues<CategoryType>()[type]

    @TypeConverter
    fun toInt(categoryType: CategoryType) = categoryType.code
}
