/*
 * Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses
 * is not served here, and its list is made by a Gradle plugin). A plain screen listing the
 * libraries the app ships with and their licences, under the title set beforehand. Declared in the
 * app's manifest.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    /**
     * This list is fixed, whereas the real activity shows the list the licenses Gradle plugin
     * generates at build time.
     */
    private static final String[] LIBRARIES = {
            "AndroidX (AppCompat, Core, Fragment, RecyclerView, ConstraintLayout, Preference, Lifecycle, Data Binding, Browser) - Apache License 2.0",
            "Material Components for Android - Apache License 2.0",
            "Google Play services Tasks and Basement - Android Software Development Kit License",
            "RxJava - Apache License 2.0",
            "Retrofit - Apache License 2.0",
            "OkHttp, Okio - Apache License 2.0",
            "Gson - Apache License 2.0",
            "Picasso - Apache License 2.0",
            "ZXing, ZXing Android Embedded - Apache License 2.0",
            "ThreeTenABP, ThreeTen backport - Apache License 2.0, BSD 3-Clause",
            "OpenCV - Apache License 2.0",
            "FFmpeg - LGPL 2.1 or later",
            "Balloon - Apache License 2.0",
            "Blurry - Apache License 2.0",
            "Android Sliding Up Panel - Apache License 2.0",
            "KeyboardVisibilityEvent - Apache License 2.0",
            "TooLargeTool - Apache License 2.0",
            "VersionCompare - Apache License 2.0",
            "Kotlin Standard Library, kotlinx.coroutines - Apache License 2.0",
    };

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        ListView list = new ListView(this);
        // Rows here ignore taps, whereas in the real activity a tap opens that library's licence
        // text.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}
