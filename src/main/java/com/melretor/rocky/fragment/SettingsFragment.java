/*
 * Builds the settings screen from the settings XML and, once the view exists, attaches a click
 * listener to each preference by key. Most taps start another activity, open a web view or a
 * Custom Tab, or show a dialog, and several also call FA.trackPage with a settings-path label.
 * Results come back through onActivityResult: a confirmed account switch finishes the host
 * activity with RESULT_OK, and a picked image is rescaled, saved as a JPEG and handed to the
 * challenge-creation screen. Private helpers open web views, the bug-report screen and the logout
 * dialog, and perform debug tasks such as building a test challenge from bundled images.
 */
package com.melretor.rocky.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.preference.Preference;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.onesignal.OneSignal;
import com.melretor.rocky.R;
import com.melretor.rocky.acitvity.CreateNewChallengeActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.SettingsFeedbackActivity;
import com.melretor.rocky.acitvity.SettingsNotificationActivity;
import com.melretor.rocky.acitvity.SettingsRangeSessionActivity;
import com.melretor.rocky.acitvity.SettingsSocialActivity;
import com.melretor.rocky.acitvity.UserEditActivity;
import com.melretor.rocky.acitvity.UserSelectActivity;
import com.melretor.rocky.acitvity.WalkthroughActivity;
import com.melretor.rocky.acitvity.WebViewActivity;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.model.enums.ChallengeType;
import com.melretor.rocky.util.FA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import jp.co.valbetec.util.BitmapUtil;
import jp.co.valbetec.util.FileUtil;
import jp.co.valbetec.util.PreferenceUtil;

public class SettingsFragment extends PreferenceFragmentBase {

    /**
     * Request code for the account picker; onActivityResult matches it to finish the host screen
     * after a successful switch.
     */
    final static int REQUEST_USER_SELECT = 3;
    /**
     * Request code for the image picker started by chooseImageFile; onActivityResult turns its
     * result into a new challenge.
     */
    final static int DEBUG_NEW_CHALLENGE_REQUEST_CODE = 10;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super must run first because it creates binding from the view.
        super.onViewCreated(view, savedInstanceState);
        binding.appBar.toolBar.setTitle(R.string.settings_title);

        // Each key looked up here must exist in the settings XML, which onCreatePreferences loads
        // before this method runs, because findPreference's result is used directly.
        findPreference("account_change").setOnPreferenceClickListener(preference -> {
            Intent it = new Intent(getContext(), UserSelectActivity.class);
            // Started for a result so onActivityResult can react when the picker returns
            // RESULT_OK.
            startActivityForResult(it, REQUEST_USER_SELECT);
            return true;
        });

        findPreference("setting_section0_walkthrough").setOnPreferenceClickListener(preference -> {
            Intent it = new Intent(getContext(), WalkthroughActivity.class);
            it.putExtra("fromSetting", true);
            startActivity(it);

            FA.trackPage(getActivity(), "設定/このアプリについて");

            return true;
        });
        findPreference("user_policy").setOnPreferenceClickListener(preference -> {
            // The preference's own title is passed on as the web view's title.
            startWebView(Config.getSharedInstance().getUrlUserPolicy(), preference.getTitle());

            FA.trackPage(getActivity(), "設定/利用規約");

            return true;
        });
        findPreference("privacy_policy").setOnPreferenceClickListener(preference -> {
            startWebView(Config.getSharedInstance().getUrlPrivacyPolicy(), preference.getTitle());

            FA.trackPage(getActivity(), "設定/プライバシーポリシー");

            return true;
        });

        findPreference("edit_profile").setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(getContext(), UserEditActivity.class);
            intent.putExtra("edit_mode", true);
            startActivity(intent);
            return true;
        });
        findPreference("notification").setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(getContext(), SettingsNotificationActivity.class);
            startActivity(intent);
            return true;
        });
        findPreference("range_sessions").setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(getContext(), SettingsRangeSessionActivity.class);
            startActivity(intent);
            return true;
        });
        findPreference("social").setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(getContext(), SettingsSocialActivity.class);
            startActivity(intent);
            return true;
        });
        findPreference("feedback_request").setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(getContext(), SettingsFeedbackActivity.class);
            // Same feedback screen as moveBugReport; only the topic extra differs, "request" here
            // versus "bug_report" there.
            intent.putExtra("topic", "request");
            startActivity(intent);

            FA.trackPage(getActivity(), "設定/お問い合わせ");

            return true;
        });
        findPreference("feedback_report").setOnPreferenceClickListener(preference -> {
            moveBugReport(false);
            return true;
        });

        // Shows a three-button dialog: neutral opens the app URL from Config with ACTION_VIEW,
        // positive opens the bug-report screen with the from-dialog label, and negative cancels.
        findPreference("feedback_review").setOnPreferenceClickListener(preference -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.settings_bug_report_description);
            builder.setNeutralButton(R.string.settings_write_review, (dialog, i) -> {
                // Any exception from parsing or launching, such as no installed app able to handle
                // the URL, is printed, and the dialog is still dismissed afterwards.
                try {
                    Activity activity = getActivity();
                    // The button can be pressed after the fragment has detached, so a null
                    // activity skips the launch.
                    if (activity != null) {
                        Uri uri = Uri.parse(Config.getSharedInstance().getUrlApplication());
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

                        FA.trackPage(getActivity(), "設定/レビューを書く");
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            });
            builder.setPositiveButton(R.string.settings_report_bugs, (dialog, i) -> {
                moveBugReport(true);
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, i) -> dialog.cancel());
            builder.create().show();
            return true;
        });

        findPreference("company").setOnPreferenceClickListener(preference -> {
            String url = Config.getSharedInstance().getUrlCompany();
            // Returning false when no company URL is configured or the fragment is detached leaves
            // the click unhandled.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Context context = getContext();
            if (context == null) {
                return false;
            }

            // Opens the URL in a Custom Tab that shows the page title, rather than in the
            // WebViewActivity used for the policy pages.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(url));

            FA.trackPage(getActivity(), "設定/運営会社");

            return true;
        });

        findPreference("license").setOnPreferenceClickListener(preference -> {
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.settings_license_title));
            startActivity(new Intent(getContext(), OssLicensesMenuActivity.class));

            FA.trackPage(getActivity(), "設定/ライセンス情報");

            return true;
        });

        findPreference("logout").setOnPreferenceClickListener(preference -> {
            // Logout only happens if the user confirms in the dialog that logout() builds.
            logout();
            return true;
        });

        findPreference("information").setOnPreferenceClickListener(preference -> {
            // Tapping more than 10 times enables special mode
            versionTapCount++;
            if (versionTapCount > 10) {
                // Worked case: taps one to ten only increment; the eleventh makes the count 11,
                // enables special mode, shows the DEBUG dialog and resets to 0, so another eleven
                // taps repeat it.
                Config.getSharedInstance().setEnabledSpecialMode(true);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("DEBUG");
                builder.setMessage("enable special_mode");
                builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();

                versionTapCount = 0;
            }
            return true;
        });

        // The debug section is always hidden
        Preference debugPref = findPreference("debug");
        // Null when the XML has no preference with this key, in which case nothing is removed.
        if (debugPref != null) {
            getPreferenceScreen().removePreference(debugPref);
        }


    }

    /**
     * Flips the stored rocky.debug_always_in_store flag, which reads as false when unset, and
     * shows the new value as the summary: the first call stores true and shows ON.
     */
    private boolean toggleDebugAlwaysInStore(Preference preference) {
        Boolean current = PreferenceUtil.get(getContext()).getBoolean("rocky.debug_always_in_store", false);
        Boolean newSetting = !current;

        PreferenceUtil.get(getContext())
                .edit()
                .putBoolean("rocky.debug_always_in_store", newSetting)
                .apply();
        preference.setSummary(newSetting ? "ON" : "OFF");
        return true;
    }

    /**
     * Clears the stored stamp last-update value by passing null to Config.
     */
    private boolean resetStampLastUpdate(Preference preference) {
        Config.getSharedInstance().setStampLastUpdate(getContext(), null);
        return true;
    }

    /**
     * Stores false under inside_gym_popup, overwriting any earlier value.
     */
    private boolean resetInsideGymPopup(Preference preference) {
        PreferenceUtil.get(getContext())
                .edit()
                .putBoolean("inside_gym_popup", false)
                .apply();
        return true;
    }

    /**
     * Opens a system chooser for any openable image; the pick arrives in onActivityResult under
     * DEBUG_NEW_CHALLENGE_REQUEST_CODE.
     */
    private boolean chooseImageFile(Preference preference) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        Intent chooserIntent = Intent.createChooser(intent, "Select a file.");

        startActivityForResult(chooserIntent, DEBUG_NEW_CHALLENGE_REQUEST_CODE);
        return true;
    }

    /**
     * Copies two bundled PNG assets, an image and a mask, into cache temp files and opens
     * challenge creation with the string "10002", the OfficialBoard type and both paths. Any
     * failure is printed and the method still returns true.
     */
    private boolean createDebugChallenge(Preference preference) {

        try {
            AssetManager assetManager = getContext().getAssets();
            // A null suffix makes createTempFile use the .tmp suffix, and the random part keeps
            // each call's file distinct.
            File tempFile = File.createTempFile("image", null, getContext().getCacheDir());
            // try-with-resources closes each asset stream even when saving fails.
            try (InputStream fin = assetManager.open("test-data/B-19_org.png")) {
                FileUtil.save(fin, tempFile);
            }

            File tempFile2 = File.createTempFile("mask", null, getContext().getCacheDir());
            try (InputStream fin2 = assetManager.open("test-data/B-19_mask.png")) {
                FileUtil.save(fin2, tempFile2);
            }

            startActivity(
                    CreateNewChallengeActivity.makeIntent(getContext(), "10002", ChallengeType.OfficialBoard, tempFile.getPath(), tempFile2.getPath())
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * PreferenceFragmentCompat calls this during creation, before onViewCreated, so the
     * preferences exist when listeners are attached.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings);
    }

    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "設定");
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Context context = getContext();

        // A non-OK result from the account picker is ignored here and, unlike unmatched codes, is
        // not passed to super.
        if (requestCode == REQUEST_USER_SELECT) {
            if (resultCode == Activity.RESULT_OK) {
                Activity activity = getActivity();
                if (activity != null) {
                    // Reports the successful switch to whatever started the host activity, then
                    // closes it.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }
        else if (requestCode == DEBUG_NEW_CHALLENGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = intent.getData();
                Bitmap image;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    image = BitmapFactory.decodeStream(in);
                }
                // The decoded original is recycled right after resizing, so only scaledImage is
                // used from here on.
                Bitmap scaledImage = BitmapUtil.resize(image, 2000);
                image.recycle();

                File tempFile = File.createTempFile("image", null, getContext().getCacheDir());
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encodes the image as JPEG at quality 80 in memory, then writes the bytes to a
                // new temp file in the cache directory.
                scaledImage.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                    fos.write(bytes);
                    fos.flush();
                }

                // Unlike createDebugChallenge, this passes a single image path and the StoreSpray
                // type.
                startActivity(
                        CreateNewChallengeActivity.makeIntent(getContext(), "10002", ChallengeType.StoreSpray, tempFile.getPath())
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void startWebView(String url, CharSequence title) {
        Intent it = new Intent(getActivity(), WebViewActivity.class);
        it.putExtra("url", url);
        it.putExtra("title", title);
        startActivity(it);
    }

    /**
     * Opens the feedback screen with topic bug_report; fromDialog only chooses which trackPage
     * label is sent, separating the review dialog from the list item.
     */
    private void moveBugReport(boolean fromDialog) {
        Intent intent = new Intent(getContext(), SettingsFeedbackActivity.class);
        intent.putExtra("topic", "bug_report");
        startActivity(intent);

        if (fromDialog) {
            FA.trackPage(getActivity(), "設定/不具合の報告/fromレビュー");
        }
        else {
            FA.trackPage(getActivity(), "設定/不具合の報告/from項目");
        }
    }

    private void logout() {
        // Cancel sits on the positive button and logout on the negative one; only the negative
        // button logs out.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.settings_logout_title);
        builder.setMessage(R.string.settings_logout_message);
        builder.setPositiveButton(R.string.cancel, (dialog, i) -> dialog.cancel());
        builder.setNegativeButton(R.string.settings_logout_button_logout, (dialog, i) -> {
            // Logs out through Service, clears the user_id OneSignal tag, then opens MainActivity
            // with FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the task comes forward
            // and the activities above it close.
            Service.logout(getContext());
            OneSignal.sendTag("user_id", null);
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Counts taps on the information preference; it starts at 0 for each fragment instance and is
     * reset after every eleventh tap.
     */
    private int versionTapCount = 0;
}
