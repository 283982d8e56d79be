/*
 * Recycler view holder that hosts a SupportMapFragment in its map container.
 * getMapFragmentAndCallback creates and attaches the fragment on the first call and returns the
 * cached one after that. removeMapFragment detaches it and clears the cache, so the next request
 * builds a new fragment.
 */
package com.melretor.rocky.view

import android.view.View

import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewStoreInfoMapBinding
import com.melretor.rocky.model.StoreInterfaceDetail

class StoreInfoMapViewHolder(view: View) : ViewHolderBase<RecyclerViewStoreInfoMapBinding, StoreInterfaceDetail>(view) {
    private var mapFragment: SupportMapFragment? = null

    override fun bind(itemView: View): RecyclerViewStoreInfoMapBinding {
        return RecyclerViewStoreInfoMapBinding.bind(itemView)
    }

    override fun updateDisplay() {
    }

    fun getMapFragmentAndCallback(fragmentManager: FragmentManager,
                                  callback: OnMapReadyCallback): SupportMapFragment {
        // 作成済みの MapFragment があれば再利用する
        mapFragment?.let {
            return it
        }

        // 初回だけ
        val newFragment = SupportMapFragment.newInstance()
        // The callback is registered only on a newly created fragment. When the cached fragment is
        // reused, a callback passed later is ignored.
        newFragment.getMapAsync(callback)
        fragmentManager
                .beginTransaction()
                .replace(R.id.map, newFragment)
                .commit()

        mapFragment = newFragment
        return newFragment
    }

    fun removeMapFragment(fragmentManager: FragmentManager) {
        mapFragment?.let {
            fragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            mapFragment = null
        }
    }
}
