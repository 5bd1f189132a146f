/*
 * Base fragment that inflates its layout once and hands the same root view back whenever the
 * fragment's view is recreated. onAttach passes the arguments to initArgs and stores the context.
 * onCreateView inflates or reuses the root, and onViewCreated runs onFirstInit once per instance,
 * then initWidget, binding and initData. It also configures Glide request options on one shared
 * instance and starts activities, switching to a login screen when a login is required and
 * Utils.getUid() is empty.
 */
package com.telvoto.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.convention.PlaceHolderView;
import com.telvoto.baselibrary.utils.Utils;

public abstract class BaseFragment extends Fragment {
    protected View mRoot;
    protected Context mContext;
    protected Unbinder mRootUnBinder;
    protected PlaceHolderView mPlaceHolderView;
    /**
     * Cleared on the first onViewCreated, so onFirstInit runs once per fragment instance even when
     * the view is recreated later.
     */
    protected boolean mIsFirstInitData = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // initArgs runs before mContext is assigned, so on the first attach an override sees
        // mContext as null.
        initArgs(bundle);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mRoot == null) {
            int layoutId = getContentLayoutId();
            mRoot = inflater.inflate(layoutId, container, false);
        } else {
            // A retained root can still sit in the previous container, and returning it while it
            // has a parent would make adding it fail with an IllegalStateException.
            if (mRoot.getParent() != null) {
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
        }

        ButterKnife.bind(this, mRoot);

        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mIsFirstInitData) {
            mIsFirstInitData = false;
            onFirstInit();
        }

        // Runs before initData, so views bound here are ready when data loading starts.
        initWidget(mRoot);
        ButterKnife.bind(this, mRoot);
        initData();
    }

    //初始化布局
    protected abstract int getContentLayoutId();

    //初始化View
    protected void initWidget(View rootView) {
        // Only this bind call keeps its Unbinder; an override that skips super leaves
        // mRootUnBinder null.
        mRootUnBinder = ButterKnife.bind(this, rootView);
    }

    //初始化参数
    protected void initArgs(Bundle bundle) {
    }

    /**
     * 首次创建View时回调
     */
    protected void onFirstInit() {

    }

    //初始化数据
    protected void initData() {
    }

    //设置占位视图
    public void setPlaceHolderView(PlaceHolderView placeHolderView) {
        mPlaceHolderView = placeHolderView;
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * One instance is shared by every getOptions call and modified in place, so settings
     * accumulate; after allowCache is false once, a later call with true does not turn caching
     * back on.
     */
    public RequestOptions options = new RequestOptions();

    public RequestOptions getOptions(int placeholder, boolean allowCache) {
        options.placeholder(placeholder);
        // The error image is fixed here; use the three-argument overload to choose it.
        options.error(R.mipmap.img_default2);
        if (!allowCache) {
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return options;
    }

    public RequestOptions getOptions(int placeholder, int error, boolean allowCache) {
        options.placeholder(placeholder);
        options.error(error);
        if (!allowCache) {
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return options;
    }

    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity) {
        Intent intent = new Intent(fromactivity, targetActivity);
        fromactivity.startActivity(intent);
    }


    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity, Bundle bundle) {
        Intent intent = new Intent(fromactivity, targetActivity);
        intent.putExtras(bundle);
        fromactivity.startActivity(intent);
    }


    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity,
                                   boolean loginRequired) {
        try {
            // When login is required and the id is empty, the login activity is loaded by class
            // name and started instead of the target. A failed lookup is caught and printed, and
            // no activity starts.
            if (loginRequired && TextUtils.isEmpty(Utils.getUid())) {
                Class<?> loginActivity = Class.forName("com.telvoto.ccmtv.learning.activity.account.LoginActivity");
                Intent intent = new Intent(fromactivity, loginActivity);
                fromactivity.startActivity(intent);
            } else {
                runActivity(fromactivity, targetActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity, Bundle bundle, boolean loginRequired) {
        try {
            if (loginRequired && TextUtils.isEmpty(Utils.getUid())) {
                Class<?> loginActivity = Class.forName("com.telvoto.ccmtv.learning.activity.account.LoginActivity");
                Intent intent = new Intent(fromactivity, loginActivity);
                fromactivity.startActivity(intent);
            } else {
                Intent intent = new Intent(fromactivity, targetActivity);
                // The bundle goes only to the target intent; the login intent above carries no
                // extras.
                intent.putExtras(bundle);
                fromactivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
