/*
 * Shows a user profile: a header with icon, name, bio, follow counts, social links and header
 * image, above a five-page pager of that user's content. Arguments carry an optional user id,
 * where null means the signed-in user's own page, and an optional UserDetail. onViewCreated reads
 * them and wires the buttons and tabs. onStart fetches the detail, and updateUser repaints the
 * header and refreshes every page. On the own page, onResume runs a chain of checks (privacy
 * policy, running training, auto-update, stamp rank-in); each step stops the chain when it has
 * started an activity. App bar offset changes drive the fade and slide animations and decide
 * whether pull-to-refresh is allowed.
 */
package com.melretor.rocky.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;
import com.melretor.rocky.acitvity.BarcodeActivity;
import com.melretor.rocky.acitvity.ImagesActivity;
import com.melretor.rocky.acitvity.PrivacyPolicyActivity;
import com.melretor.rocky.acitvity.SettingsActivity;
import com.melretor.rocky.acitvity.StampDetailActivity;
import com.melretor.rocky.acitvity.TrainingModeActivity;
import com.melretor.rocky.acitvity.UserEditActivity;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.FragmentUserBinding;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.model.ImageItem;
import com.melretor.rocky.model.TrainingDetailResult;
import com.melretor.rocky.model.TrainingStatus;
import com.melretor.rocky.model.UserDetail;
import com.melretor.rocky.model.UserInterfaceExtensionKt;
import com.melretor.rocky.util.AutoUpdate;
import com.melretor.rocky.util.AutoUpdateManager;
import com.melretor.rocky.util.DrawerMenuUtil;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.util.Lang;
import com.melretor.rocky.util.StateList;
import com.melretor.rocky.util.StringUtil;
import com.melretor.rocky.view.HelpInfo;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.valbetec.util.DimenUtil;
import jp.co.valbetec.util.Log;
import jp.co.valbetec.util.ProgressUtil;

import rx.functions.Action1;

public class UserFragment extends APIFragmentBase<FragmentUserBinding>
implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {
	private static final String TAG = "UserFragment";

	/**
	 * Request codes for activities whose RESULT_OK makes onActivityResult reload the user.
	 */
	private static final int REQUEST_USER_EDIT = 1;
	private static final int REQUEST_BARCODE = 2;
	private static final int REQUEST_SETTING = 3;

	/**
	 * Page positions used by Adapter.getItem, trackPage and setSelectedTab; page 0 is reached
	 * through the My Gym button rather than a tab button.
	 */
	static final int TAB_MY_GYM = 0;
	static final int TAB_LOGBOOK = 1;
	static final int TAB_SPRAY = 2;
	static final int TAB_TICK_LIST = 3;
	static final int TAB_VIDEOS = 4;

	/**
	 * Null marks the own page for isMyPage and is passed as-is to every child page and list.
	 */
	String userId = null;
	/**
	 * Stays null until set from the arguments or a load; while null, updateUser shows placeholders
	 * and the click handlers do nothing.
	 */
	UserDetail user = null;
	/**
	 * Chooses the first page when there is no saved state: TAB_MY_GYM if true, TAB_SPRAY if false.
	 */
	boolean initialPageMyGym = true;
	Adapter pagerAdapter;
	/**
	 * Written by updateTab and read by onOffsetChanged; it is true only when the current page is a
	 * CentralTabContentFragment that onRefresh can delegate to.
	 */
	boolean canRefresh = true;

	public static UserFragment newInstance(String userId, UserDetail user) {
		return newInstance(userId, user, true);
	}

	/**
	 * The argument keys here must match the ones onViewCreated reads back; a null userId or user
	 * is simply left out of the bundle.
	 */
	public static UserFragment newInstance(String userId, UserDetail user, Boolean initialPageMyGym) {
		Bundle args = new Bundle();
		if (userId != null)
			args.putString("userId", userId);
		if (user != null)
			args.putSerializable("user", user);
		args.putBoolean("initial_page_is_my_gym", initialPageMyGym);
		UserFragment fragment = new UserFragment();
		fragment.setArguments(args);
		return fragment;
	}

    @Override
    protected FragmentUserBinding bind(View view) {
        return FragmentUserBinding.bind(view);
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Without arguments, the fields keep their defaults: own page, no user, first page My Gym.
		if (getArguments() != null) {
			userId = getArguments().getString("userId");
			Serializable s = getArguments().getSerializable("user");
			if (s instanceof UserDetail)
				user = (UserDetail) s;
			initialPageMyGym = getArguments().getBoolean("initial_page_is_my_gym", true);
		}

        binding.setFragment(this);

		// The barcode, edit and drawer buttons are hidden on another user's page; updateUser may
		// later show the edit button again as a follow toggle.
		if (!isMyPage()) {
			binding.barcodeButton.setVisibility(View.GONE);
			binding.editButton.setVisibility(View.GONE);
			binding.drawerButton.setVisibility(View.GONE);
		}

		pagerAdapter = new Adapter();
		binding.viewPager.setAdapter(pagerAdapter);
		binding.viewPager.setPagingEnabled(false);

		// The key matches onSaveInstanceState, so a restored fragment reopens the page that was
		// showing.
		if (savedInstanceState != null) {
			int selectedTab = savedInstanceState.getInt("selected_tab", 0);
			setSelectedTab(selectedTab, false);
		} else {
			// Defer selecting the initial tab until after view setup
			handler.postDelayed(() -> {
				// The tab is selected without animation.
				setSelectedTab(initialPageMyGym ? TAB_MY_GYM : TAB_SPRAY, false);
			}, 0);
		}

		// Removing first means this fragment is registered at most once on the app bar, even if
		// this code runs again for the same view.
		binding.appBarLayout.removeOnOffsetChangedListener(this);
		binding.appBarLayout.addOnOffsetChangedListener(this);

		// The tab layout holds rows of buttons, and each button is numbered j*4+i+1. For example,
		// the first button of the first row (j=0, i=0) maps to page 1, TAB_LOGBOOK; no tab button
		// maps to page 0.
		for (int j = 0; j < binding.tabLayout.getChildCount(); j++) {
			ViewGroup layout = (ViewGroup) binding.tabLayout.getChildAt(j);
			for (int i = 0; i < layout.getChildCount(); i++) {
				Button button = (Button) layout.getChildAt(i);
				int num = j * 4 + i;
				setupTab(button, num + 1);
			}
		}
		updateTab();
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the button highlight and canRefresh in step with the page, and reports the
				// new page for analytics.
				updateTab();
				trackPage(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		binding.iconImageView.setOnClickListener(v -> onClickUserIcon());
		binding.topIconImageView.setOnClickListener(v -> {
			// Taps on the collapsed-header icon are ignored while its container is fully
			// transparent.
			if (binding.topIconBase.getAlpha() > 0) {
				onClickUserIcon();
			}
		});

		binding.refreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// A signed-out user gets no request, only a repaint from whatever user the arguments
		// supplied.
		if (Service.isLoggedIn(getContext())) {
			loadUser();
		} else {
			updateUser();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Signed-out users skip both the check chain and page tracking.
		if (!Service.isLoggedIn(getContext())) {
			return;
		}

		if (isMyPage()) {
			checkPrivacyPolicy(shown -> {
				if (shown) return;
				// トレーニングモードが起動中か
				load(() -> Api.endpoint().trainingDetail(-1), resp -> resp.get(e -> {}, r -> {
					if (r.trainingStatus() == TrainingStatus.progressing) {
						// トレーニングモード再開ダイアログ表示
						showTrainingDialog(r);
					} else {
						// 自動アップデートが必要なら起動する
						AutoUpdateManager.getShared().check(update -> {
							if (showAutoUpdate(update)) {
								return;
							}
							// ランクアップなどがあった場合
							checkStampStatus(stampShown -> {});
						});
					}
				}));
			});
		}

		trackPage();
	}

	/**
	 * Calls the callback at once with true only when it started PrivacyPolicyActivity; if the
	 * policy is already agreed, or there is no activity, it passes false.
	 */
	private void checkPrivacyPolicy(Action1<Boolean> cb) {
		boolean agreed = Config.getSharedInstance().getPrivacyPolicy(activity());
		if (agreed) {
			cb.call(false);
			return;
		}

		FragmentActivity a = getActivity();
		if (a == null) {
			cb.call(false);
			return;
		}

		Intent intent = PrivacyPolicyActivity.makeIntent(a);
		startActivity(intent);
		cb.call(true);
	}

	/**
	 * Asks for rank-in items since the stored marker. When items exist, it opens
	 * StampDetailActivity and stores the server time as the next marker, so the same items are not
	 * requested again. On an error the callback is never called.
	 */
	private void checkStampStatus(Action1<Boolean> cb) {
		// ランクアップなどがあったら、その情報を見せる
		final String lastUpdate = Config.getSharedInstance().getStampLastUpdate(getContext());
		load(() -> Api.endpoint().userStampRankIn(lastUpdate), resp -> resp.get(e -> {}, r -> {
			if (r.getItems().isEmpty()) {
				cb.call(false);
				return;
			}

			FragmentActivity a = getActivity();
			if (a == null) {
				cb.call(false);
				return;
			}

			Intent intent = StampDetailActivity.makeIntent(a, r);
			startActivity(intent);

			Config.getSharedInstance().setStampLastUpdate(a, r.getServer_time());
			cb.call(true);
		}));
	}

	/**
	 * Works in pixels. Example: a 24px inset at 2px per dp gives a 20px margin (44px top margin),
	 * and with a 80px icon topButtonsBaseHeight becomes 124. A 600px topLayout then gives a
	 * topAnchor height of 600-124+440=916 and a header image height of 940. The 220dp term matches
	 * the minOffset in onOffsetChanged. Heights read with getHeight() are 0 until the views have
	 * been laid out.
	 */
	@Override
	protected void updateSafeArea(int topSafeAreaInset) {
		FrameLayout.LayoutParams topButtonsLayoutParams = (FrameLayout.LayoutParams) binding.topButtonsLayout.getLayoutParams();
		topButtonsLayoutParams.setMargins(0, topSafeAreaInset + DimenUtil.dip2px(10, getContext()), 0, 0);
		binding.topButtonsLayout.setLayoutParams(topButtonsLayoutParams);

		CoordinatorLayout.LayoutParams topIconBaseLayoutParams = (CoordinatorLayout.LayoutParams) binding.topIconBase.getLayoutParams();
		topIconBaseLayoutParams.setMargins(0, topSafeAreaInset + DimenUtil.dip2px(10, getContext()), 0, 0);
		binding.topIconBase.setLayoutParams(topIconBaseLayoutParams);

		int topButtonsBaseHeight = topSafeAreaInset + binding.topIconBase.getHeight() + DimenUtil.dip2px(10, getContext());

		final AppBarLayout.LayoutParams tabAnchorLayoutParams = (AppBarLayout.LayoutParams) binding.tabAnchor.getLayoutParams();
		tabAnchorLayoutParams.topMargin = topButtonsBaseHeight;
		binding.tabAnchor.setLayoutParams(tabAnchorLayoutParams);

		AppBarLayout.LayoutParams topAnchorLayoutParams = (AppBarLayout.LayoutParams) binding.topAnchor.getLayoutParams();
		topAnchorLayoutParams.topMargin = 0;
		topAnchorLayoutParams.height = binding.topLayout.getHeight() - topButtonsBaseHeight + DimenUtil.dip2px(220, getContext());
		binding.topAnchor.setLayoutParams(topAnchorLayoutParams);

		FrameLayout.LayoutParams headerImageParams = (FrameLayout.LayoutParams) binding.headerImageView.getLayoutParams();
		headerImageParams.height = ((AppBarLayout.LayoutParams) binding.topAnchor.getLayoutParams()).height + topSafeAreaInset;
		binding.headerImageView.setLayoutParams(headerImageParams);

		// Starts the collapsed-header icon just above its resting place; onOffsetChanged slides it
		// back down to 0.
		binding.topIconBase.setTranslationY(-(topSafeAreaInset + DimenUtil.dip2px(54, getContext())));
		binding.topIconBase.setVisibility(View.VISIBLE);

		// The refresh spinner starts 10dp below the inset.
		binding.refreshLayout.setProgressViewOffset(false, DimenUtil.dip2px(-50, getContext()), topSafeAreaInset + DimenUtil.dip2px(10, getContext()));
	}

	/**
	 * Starts TrainingModeActivity directly with the in-progress result under "training"; no dialog
	 * is built here.
	 */
	private void showTrainingDialog(TrainingDetailResult r) {
		Intent intent = new Intent(getActivity(), TrainingModeActivity.class);
		intent.putExtra("training", r);
		startActivity(intent);
	}

	/**
	 * Returns true only when it launched BarcodeActivity. Because that uses REQUEST_BARCODE, an OK
	 * result later reloads the user.
	 */
	private boolean showAutoUpdate(AutoUpdate autoUpdate) {
		if (autoUpdate == null || !autoUpdate.needsShow()) {
			Log.d(TAG, "not update. not need.");
			return false;
		} else {
			Log.d(TAG, "do update!");
		}

		Intent intent = new Intent(getContext(), BarcodeActivity.class);
		intent.putExtra("autoUpdate", autoUpdate);
		startActivityForResult(intent, REQUEST_BARCODE);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any of the three requests returning OK reloads the user (when signed in) and bypasses
		// super; every other result goes to super.
		if ((requestCode == REQUEST_USER_EDIT || requestCode == REQUEST_BARCODE || requestCode == REQUEST_SETTING) && resultCode == Activity.RESULT_OK) {
			if (Service.isLoggedIn(getContext())) {
				loadUser();
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selected_tab", binding.viewPager.getCurrentItem());
	}

	public void onClickBarcode(View v) {
		// Does nothing until a user is loaded.
		if (user != null) {
			startActivityForResult(new Intent(getContext(), BarcodeActivity.class), REQUEST_BARCODE);
		}
	}

	public void onClickEdit(View v) {
		if (user == null) {
			return;
		}

		// On another user's page, the same button acts as the follow toggle.
		if (!isMyPage()) {
			onClickFollow(v);
			return;
		}

		Intent intent = new Intent(getContext(), UserEditActivity.class);
		intent.putExtra("user", user);
		intent.putExtra("edit_mode", true);
		startActivityForResult(intent, REQUEST_USER_EDIT);
	}

	public void onClickMyGym(View v) {
		setActiveMyGymButton(true);
		binding.viewPager.setCurrentItem(0, false);
	}

	/**
	 * Disables the tapped view and shows a progress dialog until the reply arrives. It sends "1"
	 * to follow and "0" to unfollow, based on the current flag. On success it flips the flag
	 * locally and adjusts the count instead of refetching: follow false with 10 followers becomes
	 * true with 11. On error it shows an alert and leaves both unchanged.
	 */
	public void onClickFollow(final View v) {
		if (user == null) {
			return;
		}

		// This local copy shadows the userId field and comes from the loaded user.
		final String userId = String.valueOf(user.user_id);

		boolean isFollowBeforeClick = user.follow;
		final Dialog dialog = ProgressUtil.show(getContext());

		v.setEnabled(false);
		load(() -> Api.endpoint().setFollow(userId, user.follow ? "0" : "1"), resp -> {
			v.setEnabled(true);
			dialog.dismiss();
			resp.get(e -> showAlert(e), r -> {
				user.follow = !user.follow;
				user.follower_count = user.follower_count + (user.follow ? 1 : -1);

				updateUser();
			});
		});
	}

	public void onClickDrawer(View anchor) {
		PopupMenu menu = DrawerMenuUtil.createPopupMenu(getContext(), anchor, R.menu.user_menu);
		// A null menu from DrawerMenuUtil means nothing is shown.
		if (menu == null) {
			return;
		}
		menu.setOnMenuItemClickListener(this);
		menu.show();
	}

	public void onClickTwitter(View v) {
		if (user == null || TextUtils.isEmpty(user.twitter)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + user.twitter));
		startActivity(intent);

		FA.trackPage(activity(), "プロフィール/Twitter");
	}

	public void onClickFacebook(View v) {
		if (user == null || TextUtils.isEmpty(user.facebook)) {
			return;
		}

		String fallbackUrl = "https://www.facebook.com/" + user.facebook;

		try {
			// getPackageInfo throws when the package is absent. The catch then opens the web
			// profile in a browser, and the same happens if either app intent fails to start.
			activity().getPackageManager().getPackageInfo("com.facebook.katana", 0);

			// A numeric value is opened as a profile id; any other value is passed to the app as
			// the full web URL.
			if (StringUtil.isNumber(user.facebook)) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + user.facebook));
				intent.setPackage("com.facebook.katana");
				startActivity(intent);
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + fallbackUrl));
				intent.setPackage("com.facebook.katana");
				startActivity(intent);
			}
		} catch (Exception ignored) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
			startActivity(intent);
		}

		FA.trackPage(activity(), "プロフィール/Facebook");
	}

	public void onClickInstagram(View v) {
		if (user == null || TextUtils.isEmpty(user.instagram)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/" + user.instagram));
		startActivity(intent);

		FA.trackPage(activity(), "プロフィール/Instagram");
	}

	public void onClickLink(View v) {
		if (user == null || TextUtils.isEmpty(user.web)) {
			return;
		}

		// A failure to start the activity, such as when nothing handles the URI, is only printed,
		// and the visit is not tracked.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(user.web)));
			FA.trackPage(activity(), "プロフィール/Web");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onClickFollowing(View v) {
		if (activity() == null) {
			return;
		}

		// A null userId (own page) is passed through unchanged.
		activity().push(FollowUserListFragment.newInstance(userId));
	}

	public void onClickFollower(View v) {
		if (activity() == null) {
			return;
		}

		activity().push(FollowerUserListFragment.newInstance(userId));
	}

	//
	// Private methods
	//

	private void setupTab(final Button button, final int n) {
		button.setTextColor(StateList.getInstance(getContext()));
		button.setTag(n);
		button.setOnClickListener(v -> onClickTab(n));
	}

	private void onClickTab(int n) {
		// Choosing any tab switches the My Gym label to its inactive form before the page changes.
		setActiveMyGymButton(false);
		binding.viewPager.setCurrentItem(n, false);
		updateTab();
	}

	/**
	 * Stores the flag so later updateUser calls render the label the same way; the count falls
	 * back to 0 when the user or its store count is missing.
	 */
	private void setActiveMyGymButton(boolean active) {
		_isActiveMyGymButton = active;
		int count = 0;
		if (user != null && user.favorite_store_count != null) {
			count = user.favorite_store_count;
		}
		binding.myGymButton.setText(StringUtil.myGymCount(getContext(), count, active));
	}

	private void onClickUserIcon() {
		// Opens a one-item image viewer with the user's image; it needs both a user and an image.
		if (user == null || user.image() == null) {
			return;
		}

		ArrayList<ImageItem> images = new ArrayList<>();
		images.add(new ImageItem(null, null, user.image(), null));

		Intent intent = new Intent(getContext(), ImagesActivity.class);
		intent.putParcelableArrayListExtra("items", images);
		startActivity(intent);

		FA.trackPage(activity(), "プロフィール/ユーザー画像");
	}

	/**
	 * A button is selected when its number equals the current page, so on page 0 no tab button is
	 * highlighted.
	 */
	void updateTab() {
		int n = binding.viewPager.getCurrentItem();

		for (int j = 0; j < binding.tabLayout.getChildCount(); j++) {
			ViewGroup layout = (ViewGroup) binding.tabLayout.getChildAt(j);
			for (int i = 0; i < layout.getChildCount(); i++) {
				Button button = (Button) layout.getChildAt(i);
				int num = j * 4 + i;

				button.setSelected(num + 1 == n);
			}
		}

		// getCurrentFragment may create the current page through instantiateItem.
		CentralTabContentFragment f = getCurrentFragment();
		canRefresh = f != null;
	}

	//
	// Data manager
	//

	boolean isMyPage() {
		// The own page is decided only by the missing user id, not by which user is loaded.
		return userId == null;
	}

	/**
	 * The request is issued first. On the own page, the stored user info is then shown right away
	 * so the header is not empty while waiting. The response replaces user and repaints; it is
	 * written back to Service only on the own page with no child user selected. Errors show an
	 * alert.
	 */
	void loadUser() {
		load(() -> Api.endpoint().userDetail(userId), resp -> resp.get(this::showAlert, r -> {
			user = r;
			if (isMyPage() && Service.getCurrentChildUserId(getContext()) == null) {
				Service.setUserInfo(getContext(), user);
			}
			updateUser();
		}));

		if (isMyPage()) {
			user = Service.getUserInfo(getContext());
		}
		updateUser();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({"SetTextI18n", "StringFormatInvalid"})
	void updateUser() {
		Context context = getContext();
		if (context == null) {
			return;
		}

		if (user != null) {
			UserInterfaceExtensionKt.loadIcon(user, context, binding.iconImageView, false);
			UserInterfaceExtensionKt.loadIcon(user, context, binding.topIconImageView, false);
			binding.iconBase.setVisibility(View.VISIBLE);

			binding.nameTextView.setText(user.name);
			binding.bioTextView.setText(user.description);

			String followingLabel = getString(R.string.user_header_following, user.follow_count);
			binding.followTextView.setText(followingLabel);

			long follower_count = user.follower_count;
			// Lang.string chooses between the singular and plural follower strings according to
			// the count.
			String followerLabel = Lang.string(follower_count,
					getString(R.string.user_header_follower_single, follower_count),
					getString(R.string.user_header_follower, follower_count)
			);
			binding.followerTextView.setText(followerLabel);

			binding.followTextView.setVisibility(View.VISIBLE);
			binding.followerTextView.setVisibility(View.VISIBLE);

			binding.twitterButton.setEnabled(!TextUtils.isEmpty(user.twitter));
			binding.facebookButton.setEnabled(!TextUtils.isEmpty(user.facebook));
			binding.instagramButton.setEnabled(!TextUtils.isEmpty(user.instagram));
			binding.linkButton.setEnabled(!TextUtils.isEmpty(user.web));

			binding.twitterButton.setVisibility(View.VISIBLE);
			binding.facebookButton.setVisibility(View.VISIBLE);
			binding.instagramButton.setVisibility(View.VISIBLE);
			binding.linkButton.setVisibility(View.VISIBLE);

			binding.progressBar.setVisibility(View.INVISIBLE);
			binding.barcodeButton.setEnabled(true);

			// On the own page the edit button gets its text but stays invisible. On another page
			// it shows follow state, and it is visible only when stored own info exists and its id
			// differs from this user's.
			if (isMyPage()) {
				binding.editButton.setText(R.string.edit);
				binding.editButton.setVisibility(View.INVISIBLE);
			} else {
				binding.editButton.setSelected(user.follow);
				binding.editButton.setText(user.follow ? R.string.user_header_unfollow : R.string.user_header_follow);

				UserDetail u = Service.getUserInfo(context);
				binding.editButton.setVisibility(u != null && u.user_id != user.user_id ? View.VISIBLE : View.INVISIBLE);
			}

			int count = 0;
			if (user != null && user.favorite_store_count != null) {
				count = user.favorite_store_count;
			}
			binding.myGymButton.setText(StringUtil.myGymCount(context, count, _isActiveMyGymButton));

			String header_image = user.header_image;
			if (TextUtils.isEmpty(header_image)) {
				Picasso.with(context).load(R.mipmap.noimage).into(binding.headerImageView);
			} else {
				Picasso.with(context).load(header_image).into(binding.headerImageView);
			}
		} else {
			binding.iconImageView.setImageBitmap(null);
			binding.iconBase.setVisibility(View.INVISIBLE);
			binding.nameTextView.setText(null);
			binding.bioTextView.setText(null);
			binding.followerTextView.setText(null);

			binding.followTextView.setVisibility(View.INVISIBLE);
			binding.twitterButton.setVisibility(View.INVISIBLE);
			binding.facebookButton.setVisibility(View.INVISIBLE);
			binding.instagramButton.setVisibility(View.INVISIBLE);
			binding.linkButton.setVisibility(View.INVISIBLE);
			binding.editButton.setVisibility(View.INVISIBLE);
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.barcodeButton.setEnabled(false);
			binding.headerImageView.setImageResource(R.mipmap.noimage);
		}

		// notifyDataSetChanged makes getItemPosition drop blank pages after sign-in; refresh then
		// reloads every page.
		pagerAdapter.notifyDataSetChanged();
		pagerAdapter.refresh(binding.viewPager);
	}

	//
	// AppBarLayout.OnOffsetChangedListener
	//

	private ValueAnimator contentsAnimator = null;
	private ValueAnimator editButtonAnimator = null;

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		Context context = getContext();
		if (context == null) {
			return;
		}

		// Example: a topAnchor of 916, a topLayout of 600 and a topButtonsLayout bottom of 184
		// give 500.
		int layoutChangeHeight = binding.topAnchor.getHeight() - binding.topLayout.getHeight() + binding.topButtonsLayout.getBottom();

		{
			// アニメーション終了前に、アニメーション条件が満たされるようなら、処理しない
			if (editButtonAnimator == null) {
				// With layoutChangeHeight 500, the button hides once the offset drops below -300
				// (a raw 200px margin) and fades 1→0 only if it is not already transparent.
				int threshold;
				threshold = 200;
				int minOffset = -layoutChangeHeight + threshold;
				boolean hidden = verticalOffset < minOffset;
				if (hidden && binding.editButton.getAlpha() != 0) {
					editButtonAnimator = ValueAnimator.ofFloat(1, 0);
				} else if (!hidden && binding.editButton.getAlpha() == 0) {
					editButtonAnimator = ValueAnimator.ofFloat(0, 1);
				}

				if (editButtonAnimator != null) {
					editButtonAnimator.addUpdateListener(valueAnimator -> {
						float value = (float) valueAnimator.getAnimatedValue();
						binding.editButton.setAlpha(value);
					});
					editButtonAnimator.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							editButtonAnimator = null;
						}
					});
					editButtonAnimator.start();
				}
			}
		}

		{
			// アニメーション終了前に、アニメーション条件が満たされるようなら、処理しない
			if (contentsAnimator == null) {
				// With 500, the contents hide below -500. They fade out while the top icon moves
				// from -bottom (value 1) to 0 (value 0), and the reverse on reappearing.
				int minOffset = -layoutChangeHeight;
				boolean hidden = verticalOffset < minOffset;
				if (hidden && binding.topLayoutBase.getAlpha() != 0) {
					contentsAnimator = ValueAnimator.ofFloat(1, 0);
				} else if (!hidden && binding.topLayoutBase.getAlpha() == 0) {
					contentsAnimator = ValueAnimator.ofFloat(0, 1);
				}

				if (contentsAnimator != null) {
					contentsAnimator.addUpdateListener(valueAnimator -> {
						float value = (float) valueAnimator.getAnimatedValue();
						binding.topLayoutBase.setAlpha(value);
						binding.topIconBase.setTranslationY(-binding.topButtonsLayout.getBottom() * value);
					});

					contentsAnimator.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							contentsAnimator = null;
						}
					});
					contentsAnimator.start();
				} else if (!hidden && binding.topIconBase.getTranslationY() == 0) {
					binding.topIconBase.setTranslationY(-binding.topButtonsLayout.getBottom());
				} else if (hidden && binding.topIconBase.getTranslationY() != 0) {
					binding.topIconBase.setTranslationY(0);
				}
			}
		}

		// Adds the app bar's top margin so that full expansion reads as 0 below.
		verticalOffset += ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).topMargin;

		int topOffset = binding.topAnchor.getTop();
		int height = binding.topAnchor.getHeight();

		// At 2px per dp this is -440. An offset of -500 moves the top layout by -60, and anything
		// at -440 or above leaves it at 0.
		int minOffset = -DimenUtil.dip2px(220, context);

		if (verticalOffset < minOffset) {
			binding.topLayout.setTranslationY(verticalOffset - minOffset);
		} else {
			binding.topLayout.setTranslationY(0);
		}

		// With a 100px icon base, its movement starts below -390; an offset of -400 moves it by
		// -10.
		if (verticalOffset < minOffset + binding.iconBase.getHeight() / 2) {
			binding.iconBase.setTranslationY(verticalOffset - (minOffset + binding.iconBase.getHeight() / 2f));
		} else {
			binding.iconBase.setTranslationY(0);
		}

		binding.refreshLayout.setEnabled(canRefresh && verticalOffset == 0);
	}

	//
	// SwipeRefreshLayout.OnRefreshListener
	//

	@Override
	public void onRefresh() {
		// Delegates to the current page, which stops the spinner through the callback; without
		// one, the spinner stops at once.
		CentralTabContentFragment f = getCurrentFragment();
		if (f != null) {
			f.refresh(() -> binding.refreshLayout.setRefreshing(false));
		} else {
			binding.refreshLayout.setRefreshing(false);
		}
	}

	//
	// Data manager
	//

	class Adapter extends FragmentStatePagerAdapter {
		public Adapter() {
			super(UserFragment.this.getChildFragmentManager());
		}

		@Override
		public int getCount() {
			if (!Service.isLoggedIn(getContext())) {
				return 0;
			}

			return 5;
		}

		@Override
		public Fragment getItem(int position) {
			if (!Service.isLoggedIn(getContext())) {
				// Placeholder pages are replaced after sign-in through getItemPosition.
				return new BlankFragment();
			}

			switch (position) {
				case TAB_LOGBOOK:
					return UserLogbookFragment.newInstance(userId);
				case TAB_MY_GYM:
					return UserSummaryFragment.newInstance(userId);
				case TAB_SPRAY:
					return UserSprayContainerFragment.newInstance(userId);
				case TAB_TICK_LIST:
					return UserTicklistContainerFragment.newInstance(userId);
				case TAB_VIDEOS:
					HelpInfo helpInfo = null;
					String emptyMessage;
					// Only the user's own videos page gets help info, and each case gets its own
					// empty message.
					if (Service.isSameUserId(userId, getContext())) {
						helpInfo = new HelpInfo("help_user_movie", getString(R.string.help_user_movie));
						emptyMessage = getString(R.string.empty_user_movie);
					} else {
						emptyMessage = getString(R.string.empty_user_movie_themself);
					}
					return UserClearHistoryFragment.newInstanceForMovie(userId, helpInfo, emptyMessage);
			}

			// Reached only for positions outside 0–4.
			return null;
		}

		@Override
		public int getItemPosition(Object object) {
			// A blank page reports POSITION_NONE once signed in, so the pager discards it and
			// calls getItem again. Every other page reports unchanged, so it is kept across
			// notifyDataSetChanged.
			if (object instanceof BlankFragment) {
				if (!Service.isLoggedIn(getContext())) {
					return POSITION_UNCHANGED;
				} else {
					return POSITION_NONE;
				}
			}
			return POSITION_UNCHANGED;
		}

		/**
		 * instantiateItem returns the existing page or creates one; only ListFragmentBase and
		 * UserStampFragment pages get refresh. With no pages, nothing happens.
		 */
		public void refresh(ViewPager container) {
			for (int i = 0; i < getCount(); i++) {
				Object obj = instantiateItem(container, i);
				if (obj instanceof ListFragmentBase) {
					((ListFragmentBase) obj).refresh();
				} else if (obj instanceof UserStampFragment) {
					((UserStampFragment) obj).refresh();
				}
			}
		}

		@Override
		public Parcelable saveState() {
			// Creates a bundle if the base returns none; any other entries the base wrote are
			// kept.
			Bundle bundle = (Bundle) super.saveState();
			if (bundle == null) {
				bundle = new Bundle();
			}
			bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
			return bundle;
		}
	}

	/**
	 * Returns null when the current page is not a CentralTabContentFragment, for example a blank
	 * page.
	 */
	public CentralTabContentFragment getCurrentFragment() {
		ViewPager container = binding.viewPager;
		int currentPos = container.getCurrentItem();
		Object obj = pagerAdapter.instantiateItem(container, currentPos);
		if (obj instanceof CentralTabContentFragment) {
			return (CentralTabContentFragment) obj;
		}
		return null;
	}

	public void setSelectedTab(int tab, boolean animated) {
		// The My Gym label is active only when page 0 is selected.
		setActiveMyGymButton(tab == TAB_MY_GYM);
		binding.viewPager.setCurrentItem(tab, animated);
		updateTab();
	}

	private void trackPage() {
		trackPage(binding.viewPager.getCurrentItem());
	}

	/**
	 * Positions outside the five tabs are not reported.
	 */
	private void trackPage(int position) {
		String pageName;
		switch (position) {
			case TAB_MY_GYM:
				pageName = "プロフィール/サマリー";
				break;
			case TAB_LOGBOOK:
				pageName = "プロフィール/ログブック";
				break;
			case TAB_SPRAY:
				pageName = "プロフィール/スプレイ";
				break;
			case TAB_TICK_LIST:
				pageName = "プロフィール/Ticklist";
				break;
			case TAB_VIDEOS:
				pageName = "プロフィール/ムービー履歴";
				break;
			default:
				return;
		}
		FA.trackPage(getActivity(), pageName);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Every pushed screen gets this page's userId; settings opens for a result so an OK result
		// reloads the user. Unknown ids return false.
		switch (item.getItemId()) {
			case R.id.battle:
				activity().push(new BlankFragment());
				return true;
			case R.id.stamp:
				activity().push(UserStampFragment.newInstance(userId));
				return true;
			case R.id.ytm:
				activity().push(TrainingHistoryFragment.newInstance(userId, null, true));
				return true;
			case R.id.badge:
				activity().push(UserBadgeContainerFragment.newInstance(userId));
				return true;
			case R.id.settings:
				startActivityForResult(new Intent(getContext(), SettingsActivity.class), REQUEST_SETTING);
				return true;
		}
		return false;
	}

	/**
	 * Starts true to match the default first page; updateUser reads it when rendering the My Gym
	 * label.
	 */
	private boolean _isActiveMyGymButton = true;

	/**
	 * Created with the thread that builds the fragment's Looper and used only to defer the initial
	 * tab choice.
	 */
	private Handler handler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.fragment_user;
    }
}
