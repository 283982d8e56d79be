/*
 * Lets the user announce a planned visit to one of their favorite stores by choosing a store, a
 * day within the next seven, an hour from 5 to 23 and a minute of 00 or 30. onViewCreated sets up
 * the three pickers and starts loading the favorite store list. storeLoaded then picks the store
 * saved from the last registration, or else the first one, and updateDisplay redraws the chosen
 * store and a preview of the date and time after every change. onRegister sends the choice through
 * predictionSave and, on success, remembers the store and hour and finishes the host activity with
 * RESULT_OK. An empty store list shows an alert, and closing it ends the activity.
 */
package com.melretor.rocky.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.melretor.rocky.R;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.FragmentIncomingRegisterBinding;
import com.melretor.rocky.model.StoreDetail;
import com.melretor.rocky.model.list.StoreFavoriteList;
import com.melretor.rocky.util.DateUtil;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.util.Lang;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import jp.co.valbetec.util.ActivityOrFragment;
import jp.co.valbetec.util.AlertDialogFragment;
import jp.co.valbetec.util.AlertUtil;
import jp.co.valbetec.util.PreferenceUtil;
import jp.co.valbetec.util.ProgressUtil;

import rx.Observable;

public class IncomingRegisterFragment
    extends APIFragmentBase<FragmentIncomingRegisterBinding>
    implements AlertDialogFragment.Callback {

    /**
     * The date index is an offset in days from now, 0 to 6, and onViewCreated puts it on the date
     * picker.
     */
    public static IncomingRegisterFragment newInstance(int selectedDateIndex) {
        Bundle args = new Bundle();
        args.putInt("selected_date_index", selectedDateIndex);
        IncomingRegisterFragment fragment = new IncomingRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Earliest hour on the hour picker, and the hour used when no hour has been saved before.
     */
    Integer startHour = 5;
    /**
     * Labels for minute picker indexes 0 and 1; the same array turns the picker value into the
     * minute sent to the server.
     */
    String[] minutes = new String[] {"00", "30"};
    /**
     * Base date for every day offset. It is reset once in onViewCreated, so the labels, the
     * preview and the registered date all count from the same moment even if midnight passes while
     * the screen is open.
     */
    Date now = new Date();
    int selectedDateIndex = 0;
    int selectedHours = 0;
    StoreFavoriteList storeList;
    /**
     * These request codes tell onAlertDialogSucceeded and onAlertDialogCancelled which dialog
     * answered.
     */
    final int REQUEST_CODE_NO_MY_GYM = 100;
    final int REQUEST_CODE_STORE = 101;
    /**
     * -1 means no store is chosen yet; any value at or below zero lets updateDisplay and
     * storeLoaded fall back to the first store in the list.
     */
    int selectStoreId = -1;
    String selectStoreName = "---";

    @Override
    protected int getLayout() {
        return R.layout.fragment_incoming_register;
    }

    @Override
    protected FragmentIncomingRegisterBinding bind(View view) {
        return FragmentIncomingRegisterBinding.bind(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "来店予告登録");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            selectedDateIndex = getArguments().getInt("selected_date_index");
        }
        // Restores the hour of the last successful registration, or 5 if none was saved.
        selectedHours = PreferenceUtil.get(getContext()).getInt("incoming_hour", startHour);

        storeList = new StoreFavoriteList(Service.getCurrentUserId(getContext()));
        now = new Date();

        binding.appBar.toolBar.setTitle(R.string.incoming_register_title);
        binding.setFragment(this);

        // With the text fields unfocusable, values can only be chosen by scrolling the pickers.
        disablePicker(binding.datePicker);
        disablePicker(binding.minutePicker);
        disablePicker(binding.hourPicker);

        // Displayed values are set before the range 0..1, and the two labels match that range;
        // NumberPicker rejects a displayed-values array shorter than max - min + 1.
        binding.minutePicker.setDisplayedValues(minutes);
        binding.minutePicker.setMinValue(0);
        binding.minutePicker.setMaxValue(1);
        binding.minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDisplay());
        binding.hourPicker.setMinValue(startHour);
        binding.hourPicker.setMaxValue(23);
        binding.hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDisplay());
        // The saved hour is applied only after the range 5..23 has been set.
        binding.hourPicker.setValue(selectedHours);

        // Example: with ja true, indexes 0 to 2 get the fixed today, tomorrow and day-after
        // labels, and index 3 gets the MMDDEE text for now plus 3 days. In other languages every
        // index uses the date text.
        int days = 7;
        boolean ja = Lang.isJa();
        String[] dateDisplays = new String[days];
        for (int i = 0; i < days; i++) {
            if (ja && i < 3) {
                switch (i) {
                    case 0:
                        dateDisplays[i] = getString(R.string.incoming_today);
                        break;
                    case 1:
                        dateDisplays[i] = getString(R.string.incoming_tomorrow);
                        break;
                    case 2:
                        dateDisplays[i] = getString(R.string.incoming_day_after_tomorrow);
                        break;
                }
            }
            else {
                Date date = DateUtil.afterDay(now, i);
                dateDisplays[i] = DateUtil.MMDDEE(getContext(), date);
            }
        }
        binding.datePicker.setDisplayedValues(dateDisplays);
        binding.datePicker.setMinValue(0);
        binding.datePicker.setMaxValue(days - 1);
        binding.datePicker.setValue(selectedDateIndex);
        binding.datePicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDisplay());

        // loadStores redraws as soon as a load starts; the updateDisplay below also draws the
        // screen when no load was started.
        loadStores();

        updateDisplay();
    }

    // Keeps the picker's text field from taking focus (no keyboard input)
    private static void disablePicker(NumberPicker picker) {
        // Stops at the first EditText child, the field NumberPicker uses for typed input.
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                child.setFocusable(false);
                break;
            }
        }
    }

    // 店舗を選択
    public void onStoreButton(View view) {
        // Opens the favorite store picker with the current store preselected; with no stores it
        // returns without a dialog. Example: if selectStoreId matches the third store,
        // selectedIndex is 2, and if it matches none, the first store is preselected. Answers with
        // REQUEST_CODE_STORE are handled in onAlertDialogSucceeded.
        int count = storeList.getItems().size();
        StoreDetail[] stores = new StoreDetail[count];
        storeList.getItems().toArray(stores);

        if (count <= 0) {
            return;
        }

        int selectedIndex = 0;
        for (int i = 0; i < count; i++) {
            if (stores[i].storeId() == selectStoreId) {
                selectedIndex = i;
                break;
            }
        }

        FavoriteStorePickerDialogFragment dialog = FavoriteStorePickerDialogFragment.newInstance(stores, selectedIndex, REQUEST_CODE_STORE);
        dialog.setTargetFragment(this, REQUEST_CODE_STORE);
        dialog.show(getFragmentManager(), null);
    }

    // 確定
    public void onRegister(View view) {
        // The store id is sent as a decimal string, -1 if no store was ever chosen, and the time
        // as a zero-padded hour plus the minute label. Example: hour 7 with minute index 1 gives
        // 07:30, and date index 2 gives the yyyy-MM-dd date two days after now.
        String storeId = String.format(Locale.US, "%d", selectStoreId);
        int dateIndex = binding.datePicker.getValue();
        Date date = DateUtil.afterDay(now, dateIndex);
        String date_str = DateUtil.toString("yyyy-MM-dd", date);
        int hour = binding.hourPicker.getValue();
        int minuteIndex = binding.minutePicker.getValue();
        String minute = minutes[minuteIndex];
        String arrivalTime = String.format(Locale.US, "%02d:%s", hour, minute);

        // The progress dialog is closed first in the result callback, so it goes away after both
        // failure and success.
        Dialog progress = ProgressUtil.show(getContext());
        load(
            () -> Api.endpoint().predictionSave(storeId, arrivalTime, date_str),
            (result) -> {
                progress.dismiss();

                result.get(
                    (e) -> {
                        showAlert(e);
                    },
                    (Void voidReturn) -> {
                        // These values are stored only after the server accepts the entry;
                        // storeLoaded and onViewCreated read them the next time this screen opens.
                        PreferenceUtil.get(getContext()).edit().putInt("incoming_store_id", selectStoreId).apply();
                        PreferenceUtil.get(getContext()).edit().putInt("incoming_hour", hour).apply();
                        // getActivity can be null if the fragment was detached while the request
                        // ran, and then nothing is finished.
                        FragmentActivity activityOrNull = getActivity();
                        if (activityOrNull != null) {
                            activityOrNull.setResult(Activity.RESULT_OK);
                            activityOrNull.finish();
                        }
                    });
            });
    }

    /**
     * Shows only a spinner while the store list is empty and still loading. Otherwise it shows the
     * pickers, fills in a default store, and draws the chosen store name and a formatted preview
     * of the chosen date and time.
     */
    private void updateDisplay() {
        if (storeList.getItems().isEmpty() && storeList.isLoading()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.pickersBaseLayout.setVisibility(View.INVISIBLE);
            binding.addButton.setVisibility(View.INVISIBLE);
        }
        else {
            binding.progressBar.setVisibility(View.GONE);
            binding.pickersBaseLayout.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.VISIBLE);

            // Falls back to the first store whenever none is chosen and the list is not empty.
            if (selectStoreId <= 0 && !storeList.getItems().isEmpty()) {
                StoreDetail item = storeList.getItems().get(0);
                selectStoreId = item.storeId();
                selectStoreName = item.displayName();
            }

            binding.storeValueText.setText(selectStoreName);

            int dateIndex = binding.datePicker.getValue();
            Date date = DateUtil.afterDay(now, dateIndex);
            int hour = binding.hourPicker.getValue();
            int minuteIndex = binding.minutePicker.getValue();
            // minuteIndex is read before the labels and range are reapplied, and the range stays
            // 0..1, so the index still fits minutes.
            binding.minutePicker.setDisplayedValues(minutes);
            binding.minutePicker.setMaxValue(1);
            String minute = minutes[minuteIndex];
            // Here the hour is not zero-padded: hour 7 and index 1 give 7:30, which is joined with
            // the yyyyMMdd date and parsed with the pattern yyyyMMdd HH:mm.
            String arrivalTime = String.format(Locale.US, "%d:%s", hour, minute);
            Date clearDate = null;
            String datetime = String.format("%s %s", DateUtil.toString("yyyyMMdd", date), arrivalTime);
            // On a ParseException, clearDate stays null and the stack trace is printed; that null
            // is then passed on to MMDDEEHHMM.
            try {
                clearDate = DateUtil.fromString("yyyyMMdd HH:mm", datetime, null);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            binding.dateValueText.setText(DateUtil.MMDDEEHHMM(getContext(), clearDate));
        }
    }

    /**
     * Starts a store list load only when refresh returns an Observable. The updateDisplay right
     * after load() redraws at once, which shows the spinner while the list is empty and loading.
     * The callback's updateDisplay redraws after both success and failure. Failures show an alert,
     * and success runs storeLoaded first so that the saved store is chosen before the redraw.
     */
    void loadStores() {
        Observable observable = storeList.refresh();
        if (observable != null) {
            load(
                () -> observable,
                (result) -> {
                    result.get(
                        (e) -> { AlertUtil.show(new ActivityOrFragment(this), e); },
                        (integer) -> { storeLoaded(); }
                    );
                    updateDisplay();
                });
            updateDisplay();
        }
    }

    /**
     * Runs after each successful load. An empty list shows an alert with REQUEST_CODE_NO_MY_GYM,
     * and both answers to it finish the activity. Otherwise the store saved by the last
     * registration is selected if it is still in the list, and the first store is used when none
     * is chosen. Example: on a first load, a saved id 42 that is no longer a favorite leaves
     * selectStoreId at -1, so the first store is taken.
     */
    void storeLoaded() {
        if (storeList.getItems().size() <= 0) {
            AlertUtil.show(
                new ActivityOrFragment(this),
                getString(R.string.error_alert_title),
                getString(R.string.incoming_register_error_no_my_gym),
                getString(R.string.ok),
                REQUEST_CODE_NO_MY_GYM, null
            );
            return;
        }

        int saveStoreId = PreferenceUtil.get(getContext()).getInt("incoming_store_id", -1);
        if (storeList.containsId(saveStoreId)) {
            for (StoreDetail storeDetail : storeList.getItems()) {
                if (storeDetail.storeId() == saveStoreId) {
                    selectStoreId = storeDetail.storeId();
                    selectStoreName = storeDetail.displayName();
                    break;
                }
            }
        }
        if (selectStoreId <= 0) {
            StoreDetail item = storeList.getItems().get(0);
            selectStoreId = item.storeId();
            selectStoreName = item.displayName();
        }
    }

    /**
     * For REQUEST_CODE_NO_MY_GYM the activity is finished. For REQUEST_CODE_STORE, the bundle's
     * store entry becomes the chosen store when it is a StoreDetail, and the redraw runs whenever
     * the key is present.
     */
    @Override
    public void onAlertDialogSucceeded(int requestCode, int which, @Nullable Bundle message) {
        if (requestCode == REQUEST_CODE_NO_MY_GYM) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        else if (requestCode == REQUEST_CODE_STORE) {
            if (message != null && message.containsKey("store")) {
                Object object = message.getSerializable("store");
                if (object instanceof StoreDetail) {
                    StoreDetail store = (StoreDetail) object;
                    selectStoreId = store.storeId();
                    selectStoreName = store.displayName();
                }
                updateDisplay();
            }
        }
    }

    /**
     * Cancelling the no-store alert also finishes the activity; a cancelled store picker leaves
     * the choice as it was.
     */
    @Override
    public void onAlertDialogCancelled(int requestCode, @Nullable Bundle message) {
        if (requestCode == REQUEST_CODE_NO_MY_GYM) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
