/*
 * Shows the newest stores as markers on a map and opens a sliding sheet with details for the
 * selected store. The sheet views belong to the host activity; a new map fragment is created only
 * after the location permission flow ends. Permission is granted, or the user declines the alert
 * asking to retry. When the map is ready, it gets a marker click handler, moves the camera and
 * gets its markers. Tapping a marker sets selectedStoreId, whose setter either fills and slides in
 * the sheet or slides it out. The markers table, mapping each marker to its store id, is rebuilt
 * whenever the Realm results or the favorite list change.
 */
package com.melretor.rocky.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.MainActivity
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentSearchMapBinding
import com.melretor.rocky.databinding.SearchMapStoreSheetBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.StoreInterfaceDetail
import com.melretor.rocky.model.addressWithZipCode
import com.melretor.rocky.model.displayName
import com.melretor.rocky.model.geoSchemeUrl
import com.melretor.rocky.model.latLng
import com.melretor.rocky.model.openTime
import com.melretor.rocky.model.list.StoreFavoriteList
import com.melretor.rocky.util.LocationUtil
import com.melretor.rocky.util.hideKeyboard
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.realm.RealmResults
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * Of the listener interfaces, only the alert callback and the panel COLLAPSED state do any work;
 * the keyboard, focus and slide callbacks have empty bodies.
 */
class SearchMapFragment : APIFragmentBase<FragmentSearchMapBinding>(),
    KeyboardVisibilityEventListener,
    View.OnFocusChangeListener,
    SlidingUpPanelLayout.PanelSlideListener,
    AlertDialogFragment.Callback {
    /**
     * Request codes keep the favorite screen, the system permission dialog and the permission
     * explanation alert apart.
     */
    private val FAVORITE_REQ_CODE = 1
    private val PERMISSION_REQ_CODE = 2
    private val PERMISSION_ALERT_REQ_CODE = 3

    /**
     * Keeps the most recent fix in lastLocation; a null result sets it back to null.
     */
    inner class LocationListener: LocationCallback() {
        override fun onLocationResult(location: LocationResult?) {
            lastLocation = location?.lastLocation
        }
    }

    private lateinit var favoriteList: StoreFavoriteList
    private lateinit var unregister: Unregistrar
    override fun bind(view: View): FragmentSearchMapBinding {
        return FragmentSearchMapBinding.bind(view)
    }

    /**
     * Live Realm results assigned in onViewCreated; their change listener rebuilds the markers,
     * and onDestroyView removes that listener.
     */
    private lateinit var stores: RealmResults<Store>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the pending permission list so onRequestPermissionsResult can still compare
        // counts after the fragment is recreated.
        savedInstanceState?.getStringArrayList("requestingPermissions")?.let { this.requestingPermissions = it }

        stores = Store.getNewest(realm)
        stores.addChangeListener { _ -> storeUpdated()}

        unregister = KeyboardVisibilityEvent.registerEventListener(activity, this)

        // Clearing the id runs the selectedStoreId setter, which finds no store and closes the
        // sheet.
        storeSheet?.storeClose?.setOnClickListener{ selectedStoreId = null }
        storeSheet?.storeInfoButton?.setOnClickListener { showStoreDetail() }
        storeSheet?.storeAddress?.setOnClickListener { onClickAddress() }
        storeSheet?.storeTelBase?.setOnClickListener { onClickTel() }

        storeSheet?.mapButtonInfo?.setOnClickListener{ openMapApp() }

        context?.let { context ->
            val userId = Service.getCurrentUserId(context) ?: 0
            favoriteList = StoreFavoriteList(userId)

            if(LocationUtil.isGranted(context)) {
                requestPermissionFinished(true)
            } else {
                requestPermission()
            }
        }

        StoreCache.refresh()
    }

    /**
     * Stops keyboard events, location updates and Realm notifications, then removes the map
     * fragment before the view goes away.
     */
    override fun onDestroyView() {
        unregister.unregister()
        locationUtil.stopLocationUpdate(locationListener)
        stores.removeAllChangeListeners()
        removeMap()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshFavorite()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        refreshFavorite()
    }

    override fun onStart() {
        super.onStart()

        // Reopens the sheet for a store that is still selected, for example after returning from
        // another screen.
        selectedStore?.let { selectStore(it) }
    }

    override fun onStop() {
        super.onStop()
        setTabBarHidden(false)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_search_map
    }

    /**
     * Returns true and closes the sheet only while the map button shows, which marks the sheet as
     * open; false lets the caller handle back.
     */
    fun onBackPressed() : Boolean {
        val mapButtonInfo = storeSheet?.mapButtonInfo ?: return false
        if (mapButtonInfo.visibility != View.GONE) {
            closeStoreInfo()
            return true
        }
        return false
    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        // A positive answer asks for permission again; any other button still sets up the map, but
        // without location updates.
        if(requestCode == PERMISSION_ALERT_REQ_CODE) {
            if(resultCode == DialogInterface.BUTTON_POSITIVE) {
                requestPermission()
            } else {
                setupMap()
            }
        }
    }
    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {}

    /**
     * Asks only for permissions not yet granted: with two required and one already held, the
     * dialog asks for one. An empty list goes straight to the granted path.
     */
    private fun requestPermission() {
        val permissions = ArrayList<String>()

        LocationUtil.permissions.forEach {
            if (ContextCompat.checkSelfPermission(context!!, it) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(it)
            }
        }
        if(permissions.size > 0) {
            requestingPermissions = permissions
            requestPermissions(permissions.toTypedArray(), PERMISSION_REQ_CODE)
        } else {
            requestPermissionFinished(true)
        }
    }

    /**
     * Refusal shows the explanation alert; on grant, the map is set up first and then location
     * updates start.
     */
    private fun requestPermissionFinished(granted:Boolean) {
        if (!granted) {
            AlertUtil.show(ActivityOrFragment(this), getString(R.string.search_needs_location_permission), null, getString(R.string.ok), getString(R.string.cancel), PERMISSION_ALERT_REQ_CODE, Bundle())
        } else {
            setupMap()
            locationUtil.startLocationUpdate(context!!, locationListener)
        }
    }

    private var requestingPermissions = ArrayList<String>()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("requestingPermissions", this.requestingPermissions)
    }

    /**
     * Any count mismatch, such as an empty result when the dialog is interrupted, or any denied
     * entry, leads to the alert. Only when every requested permission is granted is the list
     * cleared before continuing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            PERMISSION_REQ_CODE -> {
                if(grantResults.size != requestingPermissions.size) {
                    requestPermissionFinished(false)
                } else {
                    grantResults.forEach {
                        if(it != PackageManager.PERMISSION_GRANTED) {
                            // needed permission is rejected
                            requestPermissionFinished(false)
                            return
                        }
                    }

                    requestingPermissions = ArrayList()
                    requestPermissionFinished(true)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Assigning a fragment rebuilds markers once its map is ready; assigning null makes
     * updateStore do nothing.
     */
    private var mapFragment: SupportMapFragment? = null
        set(value) {
            field = value
            updateStore()
        }

    /**
     * Creates the map fragment only once. The ready callback is registered before the transaction
     * commits, so mapDidReady runs when the map loads.
     */
    fun setupMap() {
        if (mapFragment == null){
            val mapFragment = SupportMapFragment.newInstance()
            mapFragment.getMapAsync { mapDidReady(it) }
            childFragmentManager.beginTransaction()
                .replace(R.id.map, mapFragment)
                .commit()
            this.mapFragment = mapFragment
        }
    }

    fun removeMap() {
        mapFragment?.let {
            // Allows state loss because this also runs from onDestroyView, which may come after
            // state has been saved.
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            mapFragment = null
        }
    }

    private fun mapDidReady(map:GoogleMap) {
        // The my-location layer is enabled only while permission is held and a context exists.
        map.isMyLocationEnabled = context?.let{ LocationUtil.isGranted(it) } ?: false
        map.setOnMarkerClickListener { marker ->
            markers[marker]?.let {
                selectedStoreId = it
            }
            // Returning false keeps the map's default marker behaviour of centring and showing the
            // title.
            false
        }

        moveToCurrentLocation(map)

        updateStore()
    }

    /**
     * Looked up from the cache on each access, so it follows selectedStoreId, including null.
     */
    val selectedStore: StoreInterfaceDetail?
        get() {
        return StoreCache.get(realm, selectedStoreId)
    }

    /**
     * Camera order: the selected store at zoom 15; otherwise the fused client's last location, or
     * the default location if that is null; with no fused client, the default location directly.
     */
    private fun moveToCurrentLocation(map: GoogleMap) {
        selectedStore?.let { store ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(store.latLng, 15f))
        } ?: locationUtil.fusedLocationClient?.lastLocation?.let {
            it.addOnSuccessListener { location ->
                val latLng = location?.let { LatLng(it.latitude, it.longitude) } ?: locationUtil.defaultLocation
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        } ?: map.moveCamera(CameraUpdateFactory.newLatLngZoom(locationUtil.defaultLocation, 15f))
    }

    /**
     * A null id, or an id the cache cannot resolve, closes the sheet; otherwise the store is
     * shown.
     */
    var selectedStoreId: Int? = null
        set(value) {
            field = value
            selectedStore?.let { selectStore(it) } ?:closeStoreInfo()
        }

    private val locationUtil: LocationUtil = LocationUtil()
    private var lastLocation: Location? = null
    private val locationListener: LocationListener = LocationListener()

    private fun cancelAction() {
        activity?.hideKeyboard()
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {}

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
        when (newState) {
            SlidingUpPanelLayout.PanelState.EXPANDED ->{}
            SlidingUpPanelLayout.PanelState.COLLAPSED -> cancelAction()
            else -> {}
        }
    }

    override fun onVisibilityChanged(isOpen: Boolean) {}

    private fun refreshFavorite() {
        // refresh returns an observable or null; when one is returned, load runs it and then
        // rebuilds the markers.
        favoriteList.refresh()?.let { observable -> load({ observable }, { updateStore() }) }
    }

    private fun storeUpdated() {
        updateStore()
    }

    internal val markers = HashMap<Marker, Int>()
    /**
     * Clears the map and the table before adding markers again, so three stores give exactly three
     * markers and three entries; markers from earlier rounds no longer match any key.
     */
    internal fun updateStore() {
        mapFragment?.getMapAsync { map ->
            // rebuild all store markers and remember which store each one belongs to
            map.clear()
            markers.clear()
            stores.forEach { store ->
                map.addMarker(MarkerOptions().position(store.latLng).title(store.displayName))?.let {
                    markers[it] = store.store_id
                }
            }
        }
    }

    fun onClickFavorite() {
        val next = SearchFavoriteFragment()
        next.setTargetFragment(this, FAVORITE_REQ_CODE)
        activity()?.push(next)
    }

    /**
     * With a store selected, opens its geo URL, doing nothing if it has none; without one, opens
     * the current camera target at zoom 14.
     */
    private fun openMapApp() {
        val store = selectedStore
        if (store != null) {
            store.geoSchemeUrl?.let {
                val uri = Uri.parse(it)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            return
        }
        mapFragment?.getMapAsync {
            val cameraPos = it.cameraPosition ?: return@getMapAsync
            val pos = cameraPos.target ?: return@getMapAsync

            val uri = Uri.parse("geo:${pos.latitude},${pos.longitude}?z=14")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun setTabBarHidden(hidden: Boolean) {
        (activity as? MainActivity)?.setTabBarHidden(hidden)
    }

    /**
     * Returns early when the host activity provides no sheet.
     */
    private fun selectStore(store: StoreInterfaceDetail) {
        val sheet = storeSheet?:return

        cancelAction()
        sheet.storeName.text = store.displayName
        sheet.storeAddress.text = store.addressWithZipCode
        sheet.storeHour.text = store.openTime
        sheet.storeTel.text = store.tel()

        sheet.storeInfoBase.apply{
            // Slides in only when the sheet is hidden or offset: it starts one sheet height below,
            // waits 300 ms, then moves up over 300 ms, and shows the map button at the end. An
            // already open sheet just gets new text.
            if(translationY > 0 || visibility == View.GONE){
                translationY = height.toFloat()
                visibility = View.VISIBLE
                ViewCompat.animate(sheet.storeInfoBase).setDuration(300)
                    .translationY(0f)
                    .setStartDelay(300)
                    .setListener(object : ViewPropertyAnimatorListener {
                        override fun onAnimationStart(view: View) {}
                        override fun onAnimationEnd(view: View) {
                            sheet.mapButtonInfo.visibility = View.VISIBLE
                        }
                        override fun onAnimationCancel(view: View) {}
                    })
                    .start()
            }
        }

        // The camera pans to the store whether or not the sheet was animated.
        mapFragment?.getMapAsync { map ->
            map.animateCamera(CameraUpdateFactory.newLatLng(store.latLng))
        }
    }

    /**
     * Hides the map button at once, so onBackPressed returns false from now on. The sheet then
     * slides down by its height and is set GONE when the animation ends.
     */
    private fun closeStoreInfo() {
        val sheet = storeSheet?: return
        sheet.mapButtonInfo.visibility = View.GONE
        ViewCompat.animate(sheet.storeInfoBase).setDuration(300)
            .translationY(sheet.storeInfoBase.height.toFloat())
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationEnd(view: View) {
                    view.visibility = View.GONE
                }
                override fun onAnimationCancel(view: View) {}
            }).start()
    }

    /**
     * Null when the host is not MainActivity; every sheet action then returns early.
     */
    val storeSheet: SearchMapStoreSheetBinding?
        get() = (activity as? MainActivity)?.storeSheet

    private fun showStoreDetail() {
        val context = this.context ?: return
        selectedStore?.let {
            startActivity(StoreDetailActivity.makeIntent(context, it))
        }
    }

    /**
     * Copies the selected store's address as plain text with an empty label, then confirms with a
     * snackbar; it stops early if the view, address or clipboard is missing.
     */
    private fun onClickAddress() {
        val targetView = view ?: return
        val address = selectedStore?.address() ?: return
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return

        clipboard.setPrimaryClip(ClipData.newPlainText("", address))
        Snackbar.make(targetView, R.string.address_copied, Snackbar.LENGTH_SHORT).show()
    }

    private fun onClickTel() {
        // Opens the dialer with the number filled in, which needs no call permission; a null or
        // empty number does nothing.
        selectedStore?.tel()?.takeIf { it.isNotEmpty() }?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:" + it)
            startActivity(intent)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}
}
