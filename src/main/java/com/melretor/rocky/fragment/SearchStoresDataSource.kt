/*
 * Holds the state of a store search list that has two modes: a list of countries, or, once
 * currentCountry is set, a header row for that country followed by the filtered stores. load
 * supplies the Realm results. Setting currentCountry or selectedFilters reruns apply, which
 * rebuilds filteredStoreResults. itemCount, itemAt and viewTypeAt share one position layout, so
 * they must stay in step. load does not call apply, so newly loaded stores stay unfiltered until a
 * setter or apply runs.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.db.StoreCountry
import com.melretor.rocky.model.SearchFilterType
import com.melretor.rocky.model.distance
import com.melretor.rocky.view.ViewHolderType
import io.realm.RealmResults
import io.realm.Sort

class SearchStoresDataSource {
    private var countryResults: RealmResults<StoreCountry>? = null
    private var storeResults: RealmResults<Store>? = null
    /**
     * Setting this switches the mode and refilters. Setting null returns to the country list.
     */
    var currentCountry: StoreCountry? = null
        set(value) {
            field = value
            isCountrySelection = value != null
            apply()
        }
    /**
     * This is either Realm results or, when the Near filter applies, a plain ArrayList.
     */
    private var filteredStoreResults: List<Store>? = null
    /**
     * The currentCountry setter keeps this true exactly while a country is set.
     */
    var isCountrySelection = false
    var selectedFilters: ArrayList<SearchFilterType>? = null
        set(value) {
            field = value
            apply()
        }

    fun load(
        countries: RealmResults<StoreCountry>?,
        stores: RealmResults<Store>?
    ) {
        this.countryResults = countries
        this.storeResults = stores
        // The stores start out as an unfiltered copy.
        filteredStoreResults = stores?.toList()
    }

    val hasFilter: Boolean
        get() = !selectedFilters.orEmpty().isEmpty()

    /**
     * For example, 3 filtered stores give a count of 4, because the header comes first.
     */
    fun itemCount(): Int =
        if (!isCountrySelection) {
            // List of countries
            countryResults?.size ?: 0
        } else {
            // Country header followed by the list of stores
            1 + (filteredStoreResults?.size ?: 0)
        }

    /**
     * Store positions are shifted by the header. Position 1 maps to filteredStoreResults[0].
     */
    fun itemAt(position: Int): Any? =
        if (!isCountrySelection) {
            // List of countries
            countryResults?.get(position)
        } else {
            // List of stores
            if (position == 0) {
                currentCountry
            } else {
                filteredStoreResults?.get(position - 1)
            }
        }

    fun viewTypeAt(position: Int): ViewHolderType {
        return if (!isCountrySelection) {
            ViewHolderType.SearchCountry
        } else {
            if (position == 0) {
                ViewHolderType.SearchCountryHeader
            } else {
                ViewHolderType.SearchResultStore
            }
        }
    }

    /**
     * Each selected filter adds one equalTo, so the filters combine as AND. For example, HasLead
     * plus FreeWifi keeps only stores with both lead_flg and free_wifi_flg true. Without loaded
     * stores the filtered list becomes null.
     */
    fun apply() {
        storeResults.let { storeResults ->
            if (storeResults == null) {
                filteredStoreResults = null
                return
            }
            var query = storeResults.where()
            // Stores are limited by country only when both currentCountry and its country are
            // non-null.
            currentCountry?.country?.let { country ->
                query = query.equalTo("country", country)
            }
            if (selectedFilters?.contains(SearchFilterType.HasLead) == true) {
                query = query.equalTo("lead_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.OpenedToday) == true) {
                query = query.equalTo("today_open_type", "open")
            }
            if (selectedFilters?.contains(SearchFilterType.FitnessArea) == true) {
                query = query.equalTo("fitness_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.FreeWifi) == true) {
                query = query.equalTo("free_wifi_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.FreeParking) == true) {
                query = query.equalTo("free_parking_space_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.Preschooler) == true) {
                query = query.equalTo("so_young_ok_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.ShowerRoom) == true) {
                query = query.equalTo("shower_room_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.Sauna) == true) {
                query = query.equalTo("sauna_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.ProShop) == true) {
                query = query.equalTo("shop_flg", true)
            }
            if (selectedFilters?.contains(SearchFilterType.Restaurant) == true) {
                query = query.equalTo("cafe_flg", true)
            }
            // Stores with the most favorites come first, and ties are ordered by store_id
            // ascending.
            val results =
                query.sort(arrayOf("favorite_count", "store_id"), arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAll()
            // If Near is selected but StoreCache has no lastLocation, the sorted results are used
            // without any distance cut.
            if (selectedFilters?.contains(SearchFilterType.Near) == true) {
                StoreCache.lastLocation?.let { location ->
                    val nearResults = ArrayList<Store>()
                    for (store in results) {
                        // A store is kept only when distance returns a value below 50000.
                        if (store.distance(location) < 50000) {
                            nearResults.add(store)
                        }
                    }
                    filteredStoreResults = nearResults
                } ?: run {
                    filteredStoreResults = results
                }
            } else {
                filteredStoreResults = results
            }

        }
    }

    /**
     * Each setter runs apply, so apply runs twice and the list ends up in country mode with no
     * filters.
     */
    fun reset() {
        currentCountry = null
        selectedFilters = null
    }
}
