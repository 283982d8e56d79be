/*
 * Shows one user's stamps in a four-column grid inside an app-bar layout, built on
 * ListFragmentBase with a UserStampList made for the user id given to newInstance. onViewCreated
 * reads that id before calling super, so makeList and the two messages see it. SpanLookup gives
 * help, loading and empty rows the full width of the grid, while each stamp takes one column.
 * Tapping a stamp pushes UserStampDetailFragment on the hosting activity. The empty message and
 * the help banner both depend on whether the id is the signed-in user's.
 */
package com.melretor.rocky.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding;
import com.melretor.rocky.model.UserStamp;
import com.melretor.rocky.model.list.UserStampList;
import com.melretor.rocky.view.HelpInfo;
import com.melretor.rocky.view.ViewHolderType;

import jp.co.valbetec.activity.ActivityBase;

public class UserStampFragment extends ListFragmentBase<FragmentRecyclerViewAppbarBinding, UserStampList> implements
    CentralTabContentFragment {

  /**
   * Stays null when no userId argument was given; the null is passed on to UserStampList and to
   * Service.isSameUserId.
   */
  private String mUserId = null;

  public static UserStampFragment newInstance(String userId) {
    Bundle bundle = new Bundle();
    // A null id is left out of the bundle, so the later getString("userId") returns null and
    // mUserId stays null.
    if (userId != null) {
      bundle.putString("userId", userId);
    }
    UserStampFragment fragment = new UserStampFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  protected FragmentRecyclerViewAppbarBinding bind(View view) {
    return FragmentRecyclerViewAppbarBinding.bind(view);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Read before super.onViewCreated, so mUserId is already set if the base class builds the list
    // during its own view setup.
    if (getArguments() != null) {
      this.mUserId = getArguments().getString("userId");
    }
    super.onViewCreated(view, savedInstanceState);

    // The span count of 4 must match the full-width value returned by SpanLookup, or header rows
    // would not fill a line.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
    gridLayoutManager.setSpanSizeLookup(new SpanLookup());
    binding.recyclerView.setLayoutManager(gridLayoutManager);

    // Pull-to-refresh is turned off here, and getRefreshLayout returns null, so the base class
    // gets no refresh layout from this fragment.
    binding.refreshLayout.setEnabled(false);
    binding.appBar.toolBar.setTitle(R.string.user_stamp_tittle);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_recycler_view_appbar;
  }

  @Override
  protected SwipeRefreshLayout getRefreshLayout() {
    return null;
  }

  @Override
  protected RecyclerView getRecyclerView() {
    return binding.recyclerView;
  }

  @Override
  protected UserStampList makeList(Bundle savedInstanceState) {
    return new UserStampList(mUserId);
  }

  @Override
  protected ViewHolderType getViewHolderType(int viewType) {
    return ViewHolderType.UserStamp;
  }

  @Override
  protected void onItemClick(int position, View view) {
    // Rows that are not UserStamp, such as help or loading rows, ignore taps.
    if (!(getItems().get(position) instanceof UserStamp)) {
      return;
    }

    UserStampDetailFragment fragment = UserStampDetailFragment
        .newInstance((UserStamp)getItems().get(position));

    // activity() can be null while the fragment is detached; the detail screen is then not shown.
    ActivityBase latestActivity = activity();
    if (latestActivity != null) {
      latestActivity.push(fragment);
    }
  }

  @Override
  protected String getEmptyMessage() {
    // Viewing your own stamps picks empty_user_stamp; any other id, null included, picks
    // empty_user_stamp_themself.
    if (Service.isSameUserId(mUserId, getContext())) {
      return getString(R.string.empty_user_stamp);
    }
    return getString(R.string.empty_user_stamp_themself);
  }

  @Override
  protected HelpInfo getHelpInfo() {
    // Only the owner's own stamp list gets a help banner; for other users null means no help row.
    if (Service.isSameUserId(mUserId, getContext())) {
      return new HelpInfo("help_user_stamp", getString(R.string.help_user_stamp));
    }
    return null;
  }

  class SpanLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
      // Example: a Help row at position 0 spans 4 columns, so the stamps at positions 1 to 4 share
      // the next row, one column each.
      switch (ViewHolderType.getType(getItemViewType(position))) {
        case Help:
        case Loading:
        case Empty:
          return 4;
        default:
          return 1;
      }
    }
  }
}
