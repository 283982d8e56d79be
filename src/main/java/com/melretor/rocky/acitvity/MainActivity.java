/*
 * Hosts the main screen: a five-tab bar where positions 0, 1, 3 and 4 each rebuild a root fragment
 * in the contents container, while position 2 shows the nearest store and opens it instead of
 * switching content. Popups are stacked above the root in a separate container with a blurred
 * backdrop, and the inherited uuidStack tracks the root's tag plus each popup's tag. Location
 * updates and Realm store changes both feed updateNeighbourStore, which refreshes the position-2
 * view and may show a help balloon the user can opt out of. Login and location permission are
 * checked through activities started for result, and onActivityResult continues the flow from
 * their outcomes.
 */
package com.melretor.rocky.acitvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.ActivityMainBinding;
import com.melretor.rocky.databinding.SearchMapStoreSheetBinding;
import com.melretor.rocky.databinding.TabItemCurrentShopBinding;
import com.melretor.rocky.databinding.TabItemViewBinding;
import com.melretor.rocky.db.Store;
import com.melretor.rocky.db.StoreCache;
import com.melretor.rocky.fragment.IncomingContainerFragment;
import com.melretor.rocky.fragment.PopupFragment;
import com.melretor.rocky.fragment.SearchFragment;
import com.melretor.rocky.fragment.TimelineContainerFragment;
import com.melretor.rocky.fragment.UserFragment;
import com.melretor.rocky.util.LocationUtil;
import com.melretor.rocky.view.TabItemCurrentView;
import com.melretor.rocky.view.TabItemInterface;
import com.melretor.rocky.view.TabItemView;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.co.valbetec.fragment.FragmentBase;
import jp.co.valbetec.util.PreferenceUtil;
import jp.wasabeef.blurry.Blurry;

public class MainActivity extends ActivityBase<ActivityMainBinding> implements TabLayout.OnTabSelectedListener, LifecycleOwner {

    /**
     * Request codes routed by onActivityResult. The walkthrough code is used for both
     * LoginActivity and WalkthroughActivity, and a non-OK result for it finishes this activity.
     */
    static final int REQUEST_CODE_WALKTHROUGH = 1;
    static final int REQUEST_CODE_PERMISSION = 2;
    static final int REQUEST_USER_SELECT = 3;

    /**
     * Each location result is stored as StoreCache's last location before the nearest-store tab is
     * refreshed, so the refresh runs after the cache holds the new fix.
     */
    class LocationListener extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            StoreCache.INSTANCE.setLastLocation(locationResult.getLastLocation());
            updateNeighbourStore();
        }
    }

    private LocationUtil locationUtil = new LocationUtil();
    private LocationListener locationListener = new LocationListener();
    /**
     * Opened in onCreate and closed in onDestroy. The results are kept in a field so their change
     * listener stays registered until onDestroy removes it.
     */
    private Realm realm;
    private RealmResults<Store> stores;
    /**
     * Set when UserSelectActivity returns OK. onStart then rebuilds the current tab's root
     * fragment and clears the flag.
     */
    private boolean needsReloadAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once, before the tabs,
        // Realm or location updates are set up, which is why onDestroy null-checks stores and
        // realm.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        String[] imageNames = {"tab_profile", "tab_search", "tab_incoming", "tab_timeline"};
        int[] titles = {R.string.tab_profile, R.string.tab_search, R.string.tab_incomming, R.string.tab_timeline};
        // Builds five tabs from four entries. After the search entry (i == 1) an extra
        // current-shop tab is appended, so the positions are 0 profile, 1 search, 2 current shop,
        // 3 incoming and 4 timeline, and every position check below depends on this order.
        for (int i = 0; i < imageNames.length; ++i) {
            String name = imageNames[i];
            int title = titles[i];
            TabItemViewBinding tabItemViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_item_view, null, false);
            TabItemView tabItemView = (TabItemView) tabItemViewBinding.getRoot();
            tabItemView.setBinding(tabItemViewBinding);

            tabItemView.setImage(name);
            tabItemView.setTitle(title);
            tabItemView.setHiddenTitle(true);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabItemView));
            if (i == 0) {
                // Tab 0 gets three gesture callbacks. One selects the tab. One resets the profile
                // view: through UserFragment when it is already shown, clearing the highlight
                // after 500 ms, otherwise by rebuilding tab 0. The last opens UserSelectActivity,
                // whose OK result triggers a full reload.
                tabItemView.initGesture((x) -> {
                    binding.tabLayout.getTabAt(0).select();
                }, (x) -> {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof UserFragment) {
                        ((UserFragment)fragment).setSelectedTab(0, true);
                        new Handler().postDelayed(() -> {
                            tabItemView.setHighlighted(false);
                        }, 500);
                    } else {
                        setSelectedTab(0);
                    }
                }, (x) -> {
                    Intent intent = new Intent(this, UserSelectActivity.class);
                    startActivityForResult(intent, REQUEST_USER_SELECT);
                });
            } else if (i == 1) {
                TabItemCurrentShopBinding tabItemCurrentShopBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_item_current_shop, null, false);
                TabItemCurrentView tabItemCurrentView = (TabItemCurrentView) tabItemCurrentShopBinding.getRoot();
                tabItemCurrentView.setBinding(tabItemCurrentShopBinding);
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabItemCurrentView));
            }
        }

        // On restore the saved tab is selected before the listener is attached, so no fragment is
        // rebuilt here. On a fresh start tab 0, the first one added and so selected by default, is
        // built, then login and location permission are checked in that order.
        if (savedInstanceState != null) {
            binding.tabLayout.getTabAt(savedInstanceState.getInt("selected_tab", 0)).select();
        } else {
            setSelectedTab(binding.tabLayout.getSelectedTabPosition());

            // Login comes first. Here the permission screen is shown only to a logged-in user;
            // after login it is reached from onActivityResult instead.
            if (!Service.isLoggedIn(this)) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, REQUEST_CODE_WALKTHROUGH);
            } else if (!LocationUtil.isGranted(this)) {
                Intent intent = new Intent(this, AuthorizationHelpActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PERMISSION);
            }
        }

        binding.tabLayout.addOnTabSelectedListener(this);

        // This runs with the listener attached, so it goes through onTabSelected or
        // onTabReselected. It is skipped after a restore.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(4);
        if (tab != null && savedInstanceState == null) tab.select();

        // Any change to the Store table, like each location update, re-evaluates the nearest
        // store.
        realm = Realm.getDefaultInstance();
        stores = realm.where(Store.class).findAll();
        stores.addChangeListener(s -> {
            updateNeighbourStore();
        });
        locationUtil.startLocationUpdate(this, locationListener);

        // Lets content lay out behind the status bar. setSystemBarTheme later toggles only the
        // light-status-bar flag on the decor view.
        findViewById(android.R.id.content).setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    @Override
    protected void onDestroy() {
        // Stops location updates and Realm listeners before closing the Realm, since
        // updateNeighbourStore passes this realm to StoreCache and to the tab view.
        locationUtil.stopLocationUpdate(locationListener);

        if (stores != null) stores.removeAllChangeListeners();
        if (realm != null)  realm.close();
        super.onDestroy();
    }

    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled login or walkthrough finishes the activity. On success the permission screen
        // follows only if permission is still missing.
        if (requestCode == REQUEST_CODE_WALKTHROUGH) {
            if (resultCode == RESULT_OK) {
                if (!LocationUtil.isGranted(this)) {
                    Intent intent = new Intent(this, AuthorizationHelpActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_PERMISSION);
                }
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION) {
            // Whatever the permission screen returned, location updates are restarted and the
            // nearest store is refreshed; requestPermissionFinished does not use the success flag.
            locationUtil.startLocationUpdate(this, locationListener);
            requestPermissionFinished(resultCode == RESULT_OK ? true : false);
        } else if (requestCode == REQUEST_USER_SELECT) {
            if (resultCode == RESULT_OK) {
                needsReloadAll = true;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared even when it is false, so one OK result causes exactly one rebuild.
        if (needsReloadAll) {
            setSelectedTab(binding.tabLayout.getSelectedTabPosition());
        }
        needsReloadAll = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back as "selected_tab" in onCreate to reselect the tab without triggering the
        // listener.
        outState.putInt("selected_tab", binding.tabLayout.getSelectedTabPosition());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent while logged out opens WalkthroughActivity under the walkthrough request
        // code, so cancelling it finishes this activity.
        if (!Service.isLoggedIn(this)) {
            Intent intent2 = new Intent(this, WalkthroughActivity.class);
            startActivityForResult(intent2, REQUEST_CODE_WALKTHROUGH);
        }
    }

    public void onBackPressed() {
        // On the search tab the SearchFragment handles back first. Default handling runs only when
        // it returns false, and the return keeps that handling from running twice.
        if (binding.tabLayout.getSelectedTabPosition() == 1) {
            if (this.getCurrentFragment() instanceof SearchFragment) {
                if (!((SearchFragment)this.getCurrentFragment()).onBackPressed()) {
                    super.onBackPressed();
                }
                return;
            }
        }
        super.onBackPressed();
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // Position 2 never switches content. It opens the nearest store, or GPS help when there is
        // none, and then re-marks as selected the tab that selectedTabIndex derives from the
        // current root fragment.
        if (tab.getPosition() != 2) {
            ((TabItemInterface)tab.getCustomView()).setSelected(true);
            this.setSelectedTab(binding.tabLayout.getSelectedTabPosition());
        } else {
            onClickCurrentShop();

            TabLayout.Tab tab2 = binding.tabLayout.getTabAt(this.selectedTabIndex());
            if (tab2.getCustomView() instanceof TabItemInterface) {
                ((TabItemInterface) tab2.getCustomView()).setSelected(true);
            }
        }
    }

    public void onTabUnselected(TabLayout.Tab tab) {
        // Position 2's view is skipped, since only the other tabs are cast to TabItemInterface
        // here.
        if (tab.getPosition() != 2) {
            ((TabItemInterface)tab.getCustomView()).setSelected(false);
        }
    }

    public void onTabReselected(TabLayout.Tab tab) {
        if (tab.getPosition() != 2) {
            // Reselecting a content tab rebuilds its root only when getFragmentCount reports more
            // than one, which drops any stacked popups. With just the root shown nothing happens.
            if (this.getFragmentCount() > 1) {
                this.setSelectedTab(binding.tabLayout.getSelectedTabPosition());
            }
        } else {
            onClickCurrentShop();

            TabLayout.Tab tab2 = binding.tabLayout.getTabAt(this.selectedTabIndex());
            if (tab2.getCustomView() instanceof TabItemInterface) {
                ((TabItemInterface) tab2.getCustomView()).setSelected(true);
            }
        }
    }

    public void selectTab(int tabNum) {
        binding.tabLayout.getTabAt(tabNum).select();
        this.setSelectedTab(tabNum);
    }

    /**
     * Maps 0, 1, 3 and 4 to fresh root fragments; position 2 or any other value leaves everything
     * unchanged. Otherwise the whole back stack is popped immediately, the root is swapped into
     * R.id.contents under its uuid tag, and uuidStack restarts with only that uuid, which popup
     * later appends to.
     */
    void setSelectedTab(int tabNum) {
        FragmentBase topFragment = null;
        switch (tabNum) {
            case 0:
                topFragment = UserFragment.newInstance(null, null);
                break;

            case 1:
                topFragment = new SearchFragment();
                break;

            case 3:
                topFragment = new IncomingContainerFragment();
                break;

            case 4:
                topFragment = new TimelineContainerFragment();
        }
        if (topFragment != null) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contents, topFragment, topFragment.getUuid());
            fragmentTransaction.commit();

            uuidStack = new ArrayList<String>();
            uuidStack.add(topFragment.getUuid());
        }
    }

    /**
     * Inverse of setSelectedTab's mapping, read from the root fragment. Returns 2 when the root is
     * none of the four types, including when getRootFragment returns null.
     */
    int selectedTabIndex() {
        Fragment rootFragment = this.getRootFragment();
        if (rootFragment instanceof UserFragment) {
            return 0;
        } else if (rootFragment instanceof SearchFragment) {
            return 1;
        } else if (rootFragment instanceof IncomingContainerFragment) {
            return 3;
        } else if (rootFragment instanceof TimelineContainerFragment) {
            return 4;
        } else {
            return 2;
        }
    }

    // ステータスバーのテーマをダークにするかどうかを設定する
    public void setSystemBarTheme(final boolean pIsDark) {
        // Dark clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and light sets it, leaving the other flags
        // intact, such as the fullscreen-layout ones set in onCreate.
        int uiVisibility = this.getWindow().getDecorView().getSystemUiVisibility();
        if (pIsDark) {
            uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        this.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
    }

    public void setTabBarHidden(boolean hidden) {
        // Uses GONE rather than INVISIBLE, so the tab bar gives up its layout space.
        binding.tabLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public SearchMapStoreSheetBinding getStoreSheet() {
        return binding.storeSheet;
    }

    /**
     * Help balloon, built once by showHelpAchievePopover and reused afterwards.
     */
    Balloon balloon = null;
    /**
     * Adds the fragment above the root in R.id.popup with a back-stack entry, so back removes it.
     * The fade, bounds and transform enter transition is set only when getFragmentCount is above
     * zero. The fragment's uuid is appended to uuidStack and the popup container is shown;
     * onBackStackChanged hides it again.
     */
    public void popup(FragmentBase fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (getFragmentCount() > 0) {
            TransitionSet enterTransition = new TransitionSet();
            enterTransition.addTransition(new Fade());
            enterTransition.addTransition(new ChangeBounds());
            enterTransition.addTransition(new ChangeTransform());
            fragment.setEnterTransition(enterTransition);
        }
        fragmentTransaction.add(R.id.popup, fragment, fragment.getUuid());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        uuidStack.add(fragment.getUuid());
        binding.popup.setVisibility(View.VISIBLE);
    }

    public void onBackStackChanged() {
        super.onBackStackChanged();
        // While a PopupFragment is on top, a blurred snapshot of blurBaseLayout (radius 25,
        // sampling 2) is drawn behind it. Any other top fragment hides both the blur and the popup
        // container.
        if (this.getCurrentFragment() instanceof PopupFragment) {
            Blurry.with(this).radius(25).sampling(2).capture(binding.blurBaseLayout).into(binding.blurImageView);
            binding.blurImageView.setVisibility(View.VISIBLE);
        } else {
            binding.blurImageView.setVisibility(View.GONE);
            binding.popup.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores success: either way the nearest-store tab is refreshed.
     */
    private void requestPermissionFinished(boolean success) {
        updateNeighbourStore();
    }

    /**
     * Reads the view at position 2. A found store sets its id and offers the help balloon, no
     * store clears the id, and update(realm) then redraws the view from that id.
     */
    private void updateNeighbourStore() {
        View tabView = binding.tabLayout.getTabAt(2).getCustomView();

        if (tabView instanceof TabItemCurrentView) {
            TabItemCurrentView currentView = (TabItemCurrentView)tabView;
            Store store = StoreCache.INSTANCE.neighbourStore(realm);
            if (store != null) {
                currentView.setStoreId(store.storeId());
                showHelpAchievePopover(this, tabView);
            } else {
                currentView.setStoreId(null);
            }
            currentView.update(realm);
        }
    }

    /**
     * Opens the detail screen for the store id set by updateNeighbourStore, or GymGpsHelpActivity
     * when no store is set.
     */
    private void onClickCurrentShop() {
        View tabView = binding.tabLayout.getTabAt(2).getCustomView();

        if (tabView instanceof TabItemCurrentView) {
            Integer storeId = ((TabItemCurrentView)tabView).getStoreId();
            if (storeId != null) {
                Intent intent = StoreDetailActivity.makeIntent(this, storeId, false);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, GymGpsHelpActivity.class));
            }
        }
    }

    void showHelpAchievePopover(Context context, View v) {
        // Returns at once after the user has selected the agree button, whose state is saved as
        // "inside_gym_popup". A balloon already showing is left alone, and a dismissed one is
        // shown again at v without being rebuilt.
        if (PreferenceUtil.get(context).getBoolean("inside_gym_popup", false))
            return;

        if (balloon != null && balloon.isShowing()) return;
        if (balloon != null && !balloon.isShowing()) {
            balloon.showAlignTop(v);
            return;
        }

        // Touching outside does not dismiss the balloon automatically; the outside-touch listener
        // dismisses it explicitly. The lifecycle owner ties the balloon to this activity.
        balloon = new Balloon.Builder(context)
                .setLayout(R.layout.balloon_help_achieve)
                .setArrowSize(100)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowVisible(true)
                .setWidthRatio(0.9f)
                .setHeight(400)
                .setBackgroundColor(Color.parseColor("#343434"))
                .setCornerRadius(16f)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setOnBalloonOutsideTouchListener((view, motionEvent) -> {
                    balloon.dismiss();
                })
                .setDismissWhenTouchOutside(false)
                .setLifecycleOwner(this)
                .build();

        View aView = balloon.getContentView().findViewById(R.id.agreeButton);
        if (aView instanceof Button) {
            ((Button) aView).setOnClickListener(view -> {
                Button button = (Button)view;
                // Each press flips the button's selected state and saves it, so unselecting it
                // before closing keeps the balloon enabled for later calls.
                boolean selected = !button.isSelected();
                button.setSelected(selected);
                PreferenceUtil.get(context).edit().putBoolean("inside_gym_popup", selected).apply();
            });
        }
        aView = balloon.getContentView().findViewById(R.id.closeButton);
        if (aView instanceof Button) {
            ((Button) aView).setOnClickListener(view -> {
                balloon.dismiss();
            });
        }

        balloon.showAlignTop(v);
    }


}
