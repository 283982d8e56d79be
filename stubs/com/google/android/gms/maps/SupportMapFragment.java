/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment of Google Maps (play-services-maps
 * needs the Google Play services app). It holds one GoogleMap stand-in and hands it to each
 * getMapAsync callback on the main thread once the fragment's view exists. The view draws no map:
 * it shows the camera and the my-location flag, and lists the markers as buttons; tapping one is
 * a tap on that marker.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout content;
    private boolean renderPosted;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** Calls back on the main thread with the map, once the fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        if (getView() != null) handler.post(this::deliver);
    }

    private void deliver() {
        if (getView() == null) return;
        List<OnMapReadyCallback> ready = new ArrayList<>(callbacks);
        callbacks.clear();
        for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.setBackgroundColor(Color.rgb(0xd8, 0xe8, 0xd0));
        content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        map.setOnChange(this::postRender);
        render();
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler.post(this::deliver);
    }

    @Override
    public void onDestroyView() {
        map.setOnChange(null);
        content = null;
        super.onDestroyView();
    }

    /** Redraws once after a run of changes (the app adds markers one by one). */
    private void postRender() {
        if (renderPosted) return;
        renderPosted = true;
        handler.post(this::render);
    }

    private void render() {
        renderPosted = false;
        if (content == null) return;
        content.removeAllViews();
        CameraPosition camera = map.getCameraPosition();
        TextView status = new TextView(content.getContext());
        status.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        status.setText(String.format(Locale.US, "%.5f, %.5f  zoom %.1f%s", camera.target.latitude,
                camera.target.longitude, camera.zoom, map.isMyLocationEnabled() ? "  (my location)" : ""));
        content.addView(status);
        for (Marker marker : map.getMarkers()) {
            Button button = new Button(content.getContext());
            String title = marker.getTitle();
            button.setText(title != null ? title : String.format(Locale.US, "%.5f, %.5f",
                    marker.getPosition().latitude, marker.getPosition().longitude));
            button.setOnClickListener(v -> map.clickMarker(marker));
            content.addView(button);
        }
    }
}
