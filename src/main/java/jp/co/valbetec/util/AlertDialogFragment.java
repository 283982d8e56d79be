/*
 * Shows a simple alert dialog built from a fluent builder and reports the user's choice back to
 * the activity or fragment that opened it. The builder packs every setting into the fragment's
 * argument bundle, and onCreateDialog reads them back, so the dialog can be rebuilt from those
 * arguments alone. For a fragment caller, the request code travels as the target request code. For
 * an activity caller it is stored in the arguments, and getRequestCode checks the arguments first.
 * onAttach takes the callback from the target fragment, falls back to the host activity, and
 * clears it when neither implements Callback.
 */
package jp.co.valbetec.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class AlertDialogFragment extends DialogFragment {

    // インタフェース
    public interface Callback {
        /**
         * Called when the dialog is cancelled, for example by back press. It gets the request code
         * and the params bundle from the builder, which is null if none was given.
         */
        void onAlertDialogCancelled(int requestCode, Bundle params);

        /**
         * result is the which value of the click: an item index for list dialogs, or one of the
         * negative DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL constants
         * for buttons.
         */
        void onAlertDialogSucceeded(int requestCode, int result, Bundle params);
    }

    public static class Builder {
        final ActivityOrFragment mActivityOrFragment;
        String mTitle;
        String mMessage;
        String[] mItems;
        String mPositiveLabel;
        String mNegativeLabel;
        String mNeutralButton;
        /**
         * Unless requestCode is called, -1 is passed to callbacks.
         */
        int mRequestCode = -1;
        /**
         * Tag under which show adds the dialog to the fragment manager.
         */
        String mTag = "default";
        Bundle mParams;
        boolean mCancelable = true;

        public Builder(ActivityOrFragment activityOrFragment) {
            this.mActivityOrFragment = activityOrFragment;
        }

        public Builder title(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Resource-id overloads resolve through the wrapped context. With no context the text
         * becomes null, and that part is then left out of the dialog.
         */
        public Builder title(int title) {
            return this.title(getString(title));
        }

        public Builder message(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder message(int message) {
            return this.message(getString(message));
        }

        public Builder items(String... items) {
            this.mItems = items;
            return this;
        }

        public Builder positive(String positiveLabel) {
            this.mPositiveLabel = positiveLabel;
            return this;
        }

        public Builder positive(int positiveLabel) {
            return this.positive(getString(positiveLabel));
        }

        public Builder negative(String negativeLabel) {
            this.mNegativeLabel = negativeLabel;
            return this;
        }

        public Builder negative(int negativeLabel) {
            return this.negative(getString(negativeLabel));
        }

        public Builder neutral(String neutralButton) {
            this.mNeutralButton = neutralButton;
            return this;
        }

        public Builder neutral(int neutralButton) {
            return this.neutral(getString(neutralButton));
        }

        public Builder requestCode(int requestCode) {
            this.mRequestCode = requestCode;
            return this;
        }

        public Builder tag(String tag) {
            this.mTag = tag;
            return this;
        }

        public Builder params(Bundle params) {
            this.mParams = params;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Builds the argument bundle and shows the dialog. If the wrapper holds neither a fragment
         * nor an activity, nothing is shown.
         */
        public void show() {
            Bundle args = new Bundle();
            args.putString("title", this.mTitle);
            args.putString("message", this.mMessage);
            args.putStringArray("items", this.mItems);
            args.putString("positive_label", this.mPositiveLabel);
            args.putString("negative_label", this.mNegativeLabel);
            args.putString("neutral_label", this.mNeutralButton);
            args.putBoolean("cancelable", this.mCancelable);

            // params is stored only when set, so callbacks receive null otherwise.
            if (this.mParams != null) {
                args.putBundle("params", this.mParams);
            }

            AlertDialogFragment fragment = new AlertDialogFragment();
            Fragment targetFragment = mActivityOrFragment.getFragment();
            // For a fragment caller, the target link carries the request code and lets onAttach
            // find the callback. For an activity caller, the code goes into the arguments instead.
            if (targetFragment != null) {
                fragment.setTargetFragment(targetFragment, this.mRequestCode);
            } else {
                args.putInt("request_code", this.mRequestCode);
            }
            fragment.setArguments(args);

            if (targetFragment != null) {
                // Shown through the target's own fragment manager, since a target fragment must
                // belong to the same manager as the dialog.
                fragment.show(targetFragment.getFragmentManager(), this.mTag);
            } else {
                AppCompatActivity activity = mActivityOrFragment.getActivity();
                if (activity != null) {
                    fragment.show(activity.getSupportFragmentManager(), this.mTag);
                }
            }
        }

        /**
         * Returns null when there is no context, for example when a fragment caller is not
         * attached.
         */
        private String getString(int resId) {
            Context context = mActivityOrFragment.getContext();
            if (context != null) {
                return context.getString(resId);
            } else {
                return null;
            }
        }
    }

    /**
     * Set in onAttach and cleared in onDetach, so callbacks fire only while this fragment is
     * attached.
     */
    private Callback mCallback = null;


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The target fragment takes priority over the host activity as the listener.
        Object listener = getTargetFragment();
        if (listener == null) {
            listener = getActivity();
        }
        if (listener instanceof Callback) {
            mCallback = (Callback) listener;
        } else {
            mCallback = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // リスナ
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            // One listener serves list items and all three buttons, and which tells them apart.
            // The dialog is dismissed before the callback runs.
            dismiss();
            if (mCallback != null) {
                mCallback.onAlertDialogSucceeded(getRequestCode(), which, getArguments().getBundle("params"));
            }
        };

        // パラメータ取得
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String[] items = getArguments().getStringArray("items");
        String positiveLabel = getArguments().getString("positive_label");
        String negativeLabel = getArguments().getString("negative_label");
        String neutralLabel = getArguments().getString("neutral_label");
        // Applies the builder's cancelable flag to the fragment, which decides whether back press
        // can cancel the dialog.
        setCancelable(getArguments().getBoolean("cancelable"));

        // ダイアログ生成
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Each part is added only when it is non-empty, so a null or empty label leaves that
        // button out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (items != null && items.length > 0) {
            builder.setItems(items, listener);
        }
        if (!TextUtils.isEmpty(positiveLabel)) {
            builder.setPositiveButton(positiveLabel, listener);
        }
        if (!TextUtils.isEmpty(negativeLabel)) {
            builder.setNegativeButton(negativeLabel, listener);
        }
        if (!TextUtils.isEmpty(neutralLabel)) {
            builder.setNeutralButton(neutralLabel, listener);
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached only on a cancel. A button or item click reports through onAlertDialogSucceeded
        // instead.
        if (mCallback != null) {
            mCallback.onAlertDialogCancelled(this.getRequestCode(), this.getArguments().getBundle("params"));
        }
    }

    private int getRequestCode() {
        // The arguments hold this key only for activity callers. Fragment callers fall back to the
        // target request code.
        return this.getArguments().containsKey("request_code") ? this.getArguments().getInt("request_code") : this.getTargetRequestCode();
    }
}
