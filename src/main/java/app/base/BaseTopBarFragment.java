/*
 * Gives the app's fragments a shared lifecycle skeleton and passes loading, toast and navigation
 * requests to the hosting BasicActivity. onResume and onHiddenChanged both lead into onPageShow,
 * and the lazyLoaded flag turns its first call into the only onLazyLoad. The activity helpers do
 * nothing while the fragment is detached, except startPage, which needs a host.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.corelib.base.BasicActivity;
import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base of the app's fragments. The content view comes from createContentView, or from getLayoutId
 * when that returns null; initViews runs once the view exists. onPageShow runs whenever the
 * fragment becomes visible (resumed while not hidden, or shown again), and the first one calls
 * onLazyLoad.
 */
public abstract class BaseTopBarFragment extends Fragment implements BaseView {

    /**
     * Belongs to the fragment instance rather than its view, so it stays true when the view is
     * destroyed and rebuilt; onLazyLoad therefore runs once per instance.
     */
    private boolean lazyLoaded = false;

    /**
     * The default 0 names no layout, so a subclass must override this or return a view from
     * createContentView.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract void onLazyLoad();

    public void initViews(@NonNull View rootView) {
    }

    @Nullable
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Nullable
    public BasicPresenter createController() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = createContentView(inflater, container);
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createController();
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through a show/hide transaction is still resumed, so this check keeps
        // it from counting as shown.
        if (!isHidden()) {
            onPageShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment that is not yet resumed is left to onResume, so one appearance
        // reaches onPageShow once rather than twice.
        if (!hidden && isResumed()) {
            onPageShow();
        }
    }

    public void onPageShow() {
        if (!lazyLoaded) {
            // The flag is set before the callback, so a call to onPageShow from inside onLazyLoad
            // does not load again.
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    /** Shows the title in the fragment's own top bar (a QMUITopBar with id title_bar in its layout). */
    public void setTitle(String title) {
        // requireView throws if the view has not been created or was already destroyed; a layout
        // without title_bar makes the call do nothing.
        QMUITopBar topBar = requireView().findViewById(R.id.title_bar);
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    public BasicActivity getCurActivity() {
        // Returns null once detached and throws ClassCastException when the host is not a
        // BasicActivity.
        return (BasicActivity) getActivity();
    }

    @NonNull
    public BasicActivity requireCurActivity() {
        return (BasicActivity) requireActivity();
    }

    @Override
    public void showLoading() {
        BasicActivity activity = getCurActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        BasicActivity activity = getCurActivity();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void showToast(@NonNull String msg) {
        BasicActivity activity = getCurActivity();
        if (activity != null) {
            activity.showToast(msg);
        }
    }

    @Override
    public void startPage(@NonNull String name, @NonNull Intent bundle) {
        // Throws IllegalStateException when the fragment has no host.
        requireCurActivity().startPage(name, bundle);
    }
}
