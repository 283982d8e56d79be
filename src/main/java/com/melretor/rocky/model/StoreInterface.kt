package com.melretor.rocky.model

import com.melretor.rocky.model.enums.StoreType

interface StoreInterface {
    /**
     * Nullable here even though StoreInfo always returns a value.
     */
    fun storeId(): Int?
    fun gymId(): Int?

    /** Gym name in English */
    fun gymName(): String?

    /** Gym name in Japanese */
    fun gymNameJa(): String?

    /** Store name in English */
    fun storeName(): String?

    /** Store name in Japanese */
    fun storeNameJa(): String?

    fun shortGymName(): String?

    val storeType: StoreType
}
