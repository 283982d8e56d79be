/*
 * Base fragment that inflates its layout, lets the subclass bind it, and opens a Realm instance
 * and a subscription container that last as long as the view. Each instance carries a random UUID
 * that ActivityBase uses as its fragment tag. After the first layout pass, and whenever the window
 * regains focus, it reads the status bar height and passes it to updateSafeArea(int) for
 * subclasses to use.
 */
package jp.co.valbetec.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melretor.rocky.util.ExtensionsKt;

import io.realm.Realm;

import java.util.UUID;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ActivityOrFragment;
import jp.co.valbetec.util.AlertUtil;
import jp.co.valbetec.util.DimenUtil;

import rx.subscriptions.CompositeSubscription;

public abstract class FragmentBase<T extends ViewDataBinding> extends Fragment implements FragmentInterface {
    /**
     * Made once per instance. push uses it as the fragment tag, so it must not change while the
     * fragment is on the stack.
     */
    String uuid = UUID.randomUUID().toString();

    public String getUuid() {
        return uuid;
    }

    protected CompositeSubscription subscriptions = new CompositeSubscription();
    public T binding;
    public Realm realm;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Not attached to container here, since the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        // A fresh container for each view, because the previous one was unsubscribed in
        // onDestroyView and an unsubscribed CompositeSubscription stays unsubscribed.
        subscriptions = new CompositeSubscription();
        // Paired with the close in onDestroyView, so each view gets its own Realm instance.
        realm = Realm.getDefaultInstance();
        binding = bind(view);

        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        updateSafeArea();
                        // Removes itself after the first call, so the height is read once after
                        // layout and not on every later layout pass.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );

        return view;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        subscriptions.unsubscribe();
        realm.close();
        super.onDestroyView();
    }

    protected abstract @LayoutRes
    int getLayout();

    protected abstract T bind(View view);

    public boolean onFragmentPop() {
        return true;
    }

    public void showAlert(Throwable e) {
        e.printStackTrace();
        AlertUtil.show(new ActivityOrFragment(this), e);
    }

    /**
     * Returns null when detached or when the host is not an ActivityBase.
     */
    public ActivityBase activity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ActivityBase) {
            return (ActivityBase) activity;
        } else {
            return null;
        }
    }

    @Override
    public void onFragmentResume() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            updateSafeArea();
        }
    }

    /**
     * Receives the status bar height in pixels; does nothing unless overridden.
     */
    protected void updateSafeArea(int top) {
    }

    private void updateSafeArea() {
        Window window;
        // A detached fragment has no activity, so there is no window and the update is skipped.
        if (getActivity() != null)
            window = getActivity().getWindow();
        else
            window = null;

        if (window != null) {
            int top = ExtensionsKt.getStatusBarHeight(window);
            updateSafeArea(top);
            Log.d("updateSafeArea", "" + DimenUtil.px2dip(top, getContext()));
        }
    }
}
