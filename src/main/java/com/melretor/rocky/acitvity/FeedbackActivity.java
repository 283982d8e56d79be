/*
 * Screen that collects feedback and hands it to a mail app. A one-row topic list shows the chosen
 * topic's label, and a disabled list shows device, Android, app name, version and user details.
 * Tapping the topic row opens a dialog of every topic and updates mTopic and the row. The send
 * action builds a mailto intent: the subject is the app name plus the topic label, and the body is
 * the typed text followed by a diagnostic footer. mTopics must be filled before the topic list is
 * built, because getTopicList and getSubject both look labels up in it.
 */
package com.melretor.rocky.acitvity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melretor.rocky.R;
import com.melretor.rocky.api.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FeedbackActivity extends AppCompatActivity {

    private ListView mTopicsListView;
    private ListView mInfoListView;
    private EditText mEditText;

    /**
     * This is a key into mTopics. It defaults to "request", but an intent extra named "topic"
     * overrides it.
     */
    private String mTopic = "request";

    private List<Map<String, String>> mTopicList;
    /**
     * A LinkedHashMap keeps insertion order, so a dialog position can be mapped back to its key.
     */
    private Map<String, String> mTopics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Toolbar toolbar = findViewById(R.id.toolBar);
        if(toolbar != null) {
            toolbar.setTitle(R.string.feedback_title);
            toolbar.inflateMenu(R.menu.feedback);
            setSupportActionBar(toolbar);
        }
        // This must run before getTopicList below, which reads labels from mTopics.
        mTopics = getTopics();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any extras bundle replaces the default. If the bundle has no "topic" entry, mTopic
            // becomes null, and lookups in mTopics then return null.
            mTopic = extras.getString("topic");
        }
        mTopicList = getTopicList();
        mTopicsListView = (ListView) findViewById(R.id.list_view_topics);
        mTopicsListView.setAdapter(new SimpleAdapter(this,
                mTopicList,
                android.R.layout.simple_list_item_2,
                new String[] {"title", "subtitle"},
                new int[] {android.R.id.text1, android.R.id.text2}) {
            // Only the subtitle colour is changed, to a light grey; binding of the title and
            // subtitle text is left to SimpleAdapter.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView subtitle = view.findViewById(android.R.id.text2);
                subtitle.setTextColor(Color.parseColor("#e2e2e2"));
                return view;
            }
        });
        mTopicsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The values array here and the key list in onClick iterate the same
                // LinkedHashMap, so position which picks the key whose label was shown there; for
                // example, which = 1 selects "bug_report".
                final String[] items = mTopics.values().toArray(new String[mTopics.values().size()]);
                new AlertDialog.Builder(FeedbackActivity.this)
                        .setTitle(getString(R.string.feedback_topics_title))
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<String> keys = new ArrayList<>(mTopics.keySet());
                                mTopic = keys.get(which);
                                // Row 0 is the only row, and its map is the adapter's own data, so
                                // changing it in place and calling notifyDataSetChanged redraws
                                // the subtitle.
                                Map<String, String> map = mTopicList.get(0);
                                map.put("subtitle", mTopics.get(mTopic));
                                ((SimpleAdapter) mTopicsListView.getAdapter()).notifyDataSetChanged();
                            }
                        })
                        .show();
            }
        });
        mInfoListView = (ListView) findViewById(R.id.list_view_info);
        mInfoListView.setAdapter(new SimpleAdapter(this,
                getInfoList(),
                android.R.layout.simple_list_item_2,
                new String[] {"title", "subtitle"},
                new int[] {android.R.id.text1, android.R.id.text2}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView subtitle = view.findViewById(android.R.id.text2);
                subtitle.setTextColor(Color.parseColor("#e2e2e2"));
                return view;
            }
        });
        // Disabling the list makes the information rows display-only.
        mInfoListView.setEnabled(false);
        mEditText = (EditText) findViewById(R.id.edit_text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback, menu);
        return true;
    }

    public Map<String, String> getTopics() {
        return new LinkedHashMap<String, String>() {
            {
                // The keys identify topics in code; the labels shown to the user come from string
                // resources.
                put("request"   , getString(R.string.feedback_topics_request));
                put("bug_report", getString(R.string.feedback_topics_bug_report));
                put("question"  , getString(R.string.feedback_topics_question));
                put("media"     , getString(R.string.feedback_topics_media));
                put("business"  , getString(R.string.feedback_topics_business));
                put("other"     , getString(R.string.feedback_topics_other));
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.action_send_mail) {
            Uri uri = Uri.parse("mailto:" + getString(R.string.feedback_mail_to));
            // ACTION_SENDTO with a mailto URI limits the choice to mail apps. If no app can handle
            // it, startActivity throws ActivityNotFoundException.
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            it.putExtra(Intent.EXTRA_SUBJECT, getSubject());
            it.putExtra(Intent.EXTRA_TEXT, getBody());
            startActivity(it);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected String getSubject() {
        // For example, with topic "question" the subject is the app name, then ": ", then the
        // localized label for "question".
        return getAppName() + ": " + mTopics.get(mTopic);
    }

    protected String getEditText() {
        return mEditText.getText().toString();
    }

    protected String getBody() {
        StringBuilder sb = new StringBuilder();
        String text = getEditText();
        // Empty input is skipped, so the body then begins with the blank lines before the footer.
        if (!TextUtils.isEmpty(text)) {
            sb.append(text);
        }
        sb.append("\n\n\n");
        sb.append("Device: " + Build.DEVICE + "\n");
        sb.append("Android: " + Build.VERSION.RELEASE + "\n");
        sb.append("App: " + getAppName() + "\n");
        // The version in the mail body comes from values fixed here, while the info list reads
        // versionName through getVersion.
        sb.append(String.format(Locale.US, "Version: %s (%d)\n", "4.0.1", 1072));
        Integer user = Service.getCurrentUserId(this);
        if (user != null) {
            // Locale.US keeps the digits of the user id ASCII whatever the device locale is; with
            // no signed-in user the footer shows "-".
            sb.append(String.format("User: %s\n", String.format(Locale.US, "%d", user)));
        } else {
            sb.append("User: -\n");
        }
        return sb.toString();
    }

    protected String getAppName() {
        return getString(R.string.app_name);
    }

    protected String getVersion() {
        PackageManager pm = getPackageManager();
        // If the package lookup fails, an empty string is returned.
        String version = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
    
    private List<Map<String, String>> getTopicList() {
        // Double-brace initialization creates anonymous subclasses; the single row's map is the
        // one that onItemClick later mutates.
        return new ArrayList<Map<String, String>>() {{
            add(new HashMap<String , String>(){
                {
                    put("title", getString(R.string.feedback_topics_title));
                    put("subtitle", mTopics.get(mTopic));
                }
            });
        }};
    }

    private List<Map<String, String>> getInfoList() {
        Integer user = Service.getCurrentUserId(this);
        // The user id is formatted with Locale.US, or left as an empty string when there is no
        // current user.
        final String userId = user != null ? String.format(Locale.US, "%d", user) : "";

        return new ArrayList<Map<String, String>>() {{
            add(new HashMap<String, String>() {
                {
                    put("title", getString(R.string.feedback_topics_device));
                    put("subtitle", Build.DEVICE);
                }
            });
            add(new HashMap<String, String>() {
                {
                    put("title", "Android");
                    put("subtitle", Build.VERSION.RELEASE);
                }
            });
            add(new HashMap<String, String>() {
                {
                    put("title", getString(R.string.feedback_topics_app_name));
                    put("subtitle", getAppName());
                }
            });
            add(new HashMap<String, String>() {
                {
                    put("title", getString(R.string.feedback_topics_app_version));
                    put("subtitle", getVersion());
                }
            });
            add(new HashMap<String, String>() {
                {
                    put("title", "User");
                    put("subtitle", userId);
                }
            });
        }};
    }
}
