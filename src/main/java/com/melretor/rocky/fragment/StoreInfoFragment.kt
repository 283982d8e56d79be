/*
 * Shows one store's details as a list: a map row at the top, a spacer, then one row per detail
 * built from the cached store, plus an optional special challenge row. The store id arrives in the
 * fragment arguments and is read back in onCreateView. Every later lookup goes through getStore,
 * so the id has to be set before the view is created. The map marker needs two inputs that arrive
 * separately: the GoogleMap, handed over when the map row attaches, and the pin bitmap loaded from
 * the store icon. Both property setters call updateMap, which draws only once both are present.
 */
package com.melretor.rocky.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.SpecialChallengeModeActivity
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.Config
import com.melretor.rocky.model.StoreInterfaceDetail
import com.melretor.rocky.model.addressWithZipCode
import com.melretor.rocky.model.geoSchemeUrl
import com.melretor.rocky.model.googleMapUrl
import com.melretor.rocky.model.instagramUrl
import com.melretor.rocky.model.latLng
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.PicassoMapPinTransform
import com.melretor.rocky.view.SpaceViewHolder
import com.melretor.rocky.view.StoreInfoMapViewHolder
import com.melretor.rocky.view.StoreInfoRow
import com.melretor.rocky.view.StoreInfoSpecialChallengeViewHolder
import com.melretor.rocky.view.StoreInfoViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.ImageLoader

/**
 * 店舗情報
 */
class StoreInfoFragment : APIFragmentBase<FragmentRecyclerViewAppbarBinding>() {

    /**
     * Stays 0 until onCreateView copies it from the arguments.
     */
    var storeId: Int = 0
    /**
     * Request code passed to startActivityForResult when the special challenge screen is opened.
     */
    val REQUEST_SPECIAL_CHALLENGE = 1

    /** 地図 */
    var map: GoogleMap? = null
        set(value) {
            // Every assignment, null included, calls updateMap; that method returns early on null,
            // so clearing the map draws nothing.
            field = value
            updateMap()
        }

    /** マーカー用画像 */
    var mapPin: Bitmap? = null
        set(value) {
            // Like map, setting the pin retries drawing the marker; whichever of map and pin
            // arrives last triggers the draw.
            field = value
            updateMap()
        }

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int): StoreInfoFragment {
            val arg = Bundle()
            // The key must match the one read in onCreateView.
            arg.putInt("storeId", storeId)
            val fragment = StoreInfoFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val args = arguments
        if (args != null) {
            // Without arguments storeId keeps its default of 0.
            storeId = args.getInt("storeId")
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context ?: return
        // If the store is not found, no adapter is set and no title is applied, so the list stays
        // empty.
        val store = getStore() ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Pull to refresh is turned off because the rows are built once from the cache.
        binding.refreshLayout.setEnabled(false)

        val rows = ArrayList<StoreInfoRow>()
        rows.add(StoreInfoRow(getString(R.string.store_info_business_hours), store.weekBusinessHours(context), getString(R.string.store_info_business_hours_description), null))
        if (!TextUtils.isEmpty(store.description)) {
            rows.add(StoreInfoRow(getString(R.string.store_info_desc), store.description, null, null))
        }
        // The link is set only for a non-empty number; the "tel:" prefix is what the adapter's
        // click handler uses to open the dialer.
        rows.add(
                StoreInfoRow(getString(R.string.store_info_tel),
                        store.tel,
                        null,
                        if (TextUtils.isEmpty(store.tel)) null else "tel:${store.tel}"))
        // The geo scheme link makes the adapter try a map app first, with a web map URL as
        // fallback.
        rows.add(
                StoreInfoRow(getString(R.string.store_info_address),
                        store.addressWithZipCode,
                        null,
                        store.geoSchemeUrl))
        rows.add(StoreInfoRow(getString(R.string.store_info_parking), store.parking, null, null))
        rows.add(StoreInfoRow(getString(R.string.store_info_link), store.url, null, store.url))
        rows.add(StoreInfoRow(getString(R.string.store_info_instagram), store.instagram, null, store.instagramUrl))
        val enableSpecialMode = Config.getSharedInstance().isEnabledSpecialMode()
        // A row with an empty label is the marker that getItemViewType turns into the special
        // challenge row, so it is added only on staging or when special mode is on.
        if (Config.getSharedInstance().isStaging || enableSpecialMode) {
            rows.add(StoreInfoRow("", null, null, null))
        }
        binding.recyclerView.setAdapter(Adapter(rows))

        val storeIcon = store.store_icon
        // When the bitmap arrives, assigning mapPin runs its setter, which may draw the marker.
        if (!storeIcon.isNullOrEmpty()) {
            ImageLoader.load(context, storeIcon, PicassoMapPinTransform(context, false), {
                bitmap -> this@StoreInfoFragment.mapPin = bitmap
            })
        }

        val toolBar = binding.appBar.toolBar
        toolBar.setTitle(getString(R.string.store_info_title))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down.
        binding.recyclerView.setAdapter(null)
        super.onDestroyView()
    }

    /**
     * Goes through the map setter, so a marker is drawn at once if the pin is already loaded.
     */
    fun updateMap(map: GoogleMap) {
        this.map = map
    }

    fun updateMap() {
        // Any missing input ends the call; each call that passes all three checks adds one more
        // marker and moves the camera to the store at zoom 17.5.
        val map = map ?: return
        val mapPin = mapPin ?: return
        val store = getStore() ?: return
        val marker = MarkerOptions()
        marker.position(store.latLng)
        marker.icon(BitmapDescriptorFactory.fromBitmap(mapPin))
        map.addMarker(marker)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(store.latLng, 17.5f))
        // Tapping the marker tries the geo scheme first and, if no app handles it, opens the web
        // map URL; returning false leaves the map's default marker handling in place.
        map.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(store.geoSchemeUrl)))
                } catch(e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(store.googleMapUrl)))
                }
                FA.trackPage(activity, "店舗情報/地図")
                return false
            }
        })
    }

    /**
     * Position 0 is the map, position 1 the spacer, and positions from 2 onward map to items.
     */
    inner class Adapter(val items: List<StoreInfoRow>) : RecyclerView.Adapter<ViewHolderBase<*, *>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            return ViewHolderType.getType(viewType).inflate(context, parent)
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            if (holder is StoreInfoViewHolder) {
                // The offset of 2 skips the map and spacer rows, so position 2 shows items[0].
                val row = items[position - 2]
                holder.setItem(row)
                if (row.link != null) {
                    holder.setSelectionStyle(true)
                    holder.itemView.setOnClickListener {
                        val store = getStore() ?: return@setOnClickListener
                        // The link's scheme picks the action: "tel:" dials, "geo:" opens a map app
                        // with the web map as fallback, and anything else opens a view intent.
                        if (row.link.startsWith("tel:")) {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(row.link)))
                            FA.trackPage(activity, "店舗情報/電話番号")
                        } else if (row.link.startsWith("geo:")) {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(row.link)))
                            } catch(e: ActivityNotFoundException) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((store as StoreInterfaceDetail).googleMapUrl)))
                            }
                            FA.trackPage(activity, "店舗情報/地図")
                        } else {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(row.link)))
                        }
                    }
                } else {
                    holder.setSelectionStyle(false)
                    // Holders are recycled, so a row without a link must drop a listener left by
                    // an earlier row.
                    holder.itemView.setOnClickListener(null)
                }
            } else if (holder is StoreInfoSpecialChallengeViewHolder) {
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, SpecialChallengeModeActivity::class.java)
                    // The current store id goes along so the challenge screen knows which store it
                    // belongs to.
                    intent.putExtra("storeId", storeId)
                    startActivityForResult(intent, REQUEST_SPECIAL_CHALLENGE)
                }
            } else if (holder is SpaceViewHolder) {
                holder.setItem(Pair(8f, null))
            } else if (holder is StoreInfoMapViewHolder) {
            }
        }

        override fun onViewAttachedToWindow(holder: ViewHolderBase<*, *>) {
            super.onViewAttachedToWindow(holder)

            if (holder is StoreInfoMapViewHolder) {
                // The map fragment is requested when the map row becomes visible, and the ready
                // callback feeds the map into updateMap.
                holder.getMapFragmentAndCallback(childFragmentManager, object : OnMapReadyCallback {
                    override fun onMapReady(googleMap: GoogleMap?) {
                        updateMap(googleMap!!)
                    }
                })
            }
        }

        override fun onViewDetachedFromWindow(holder: ViewHolderBase<*, *>) {
            super.onViewDetachedFromWindow(holder)

            if (holder is StoreInfoMapViewHolder) {
                // Clearing map when the row leaves the window makes updateMap skip until the row
                // attaches again; on reattach the marker is drawn again.
                holder.removeMapFragment(childFragmentManager)
                map = null
            }
        }

        override fun getItemCount(): Int {
            // Two fixed rows come before the items, so 7 detail rows give 9 positions.
            return items.size + 2
        }

        override fun getItemViewType(position: Int): Int {
            // Positions 0 and 1 are fixed; later positions use the special challenge type when the
            // label is empty and the normal info row otherwise.
            val viewType = when (position) {
                0 -> ViewHolderType.StoreInfoMap
                1 -> ViewHolderType.Space
                else -> if (items[position - 2].label.isEmpty()) ViewHolderType.StoreInfoSpecialChallenge else ViewHolderType.StoreInfo
            }
            return viewType.ordinal
        }
    }

    /**
     * Looked up on each call through StoreCache with this fragment's realm; callers stop when it
     * returns null.
     */
    fun getStore(): Store? = StoreCache.get(realm, storeId)

}
