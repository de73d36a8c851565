/*
 * Builds a screen from a root layout with title, content and status containers, filled from
 * overridable resource hooks, and draws it beneath a transparent status bar. onCreate runs the
 * hooks in a fixed order: onCreateBeFront before the platform's onCreate, then the root, title and
 * content layouts, then the status bar, and initView and setListener last, so overrides of those
 * two find every view already looked up. The activity is added to ActivityController on create,
 * made current there on resume and removed on destroy. Result launchers are kept per tag in a map
 * and started by tag.
 */
package com.cydenex.base.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleObserver;

import com.cydenex.base.ActivityController;
import com.cydenex.base.R;
import com.cydenex.base.assembly.BaseAssemblyImpl;
import com.cydenex.base.assembly.base.BaseAssemblyBase;
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext;
import com.cydenex.base.exp.context.ViewKt;
import com.cydenex.base.listener.OpenPageListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's activities: a root layout with title, content and status containers under a
 * transparent status bar. Declared in Java so subclasses may read each view both as a property and
 * through its getter.
 */
public abstract class ActivityBaseStatusBar extends AppCompatActivity
        implements BaseAssemblyViewWithContext, OpenPageListener, ActivityResultCallback<ActivityResult> {

    /**
     * Tag of the launcher onCreate registers with this activity as its callback, so results of
     * pages started under it reach onActivityResult.
     */
    protected static final String ACTIVITY_BASE_LAUNCH = "activity_base_launch";

    /**
     * Class name plus identity hash in hex, so two live instances of the same activity log apart,
     * for example "ChatAct@1b6d3586".
     */
    protected final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    /**
     * Filled by registerLaunch and read by startActivityForResult; the AndroidX result API rejects
     * registration once the activity is STARTED, which is why onCreate registers the base tag.
     */
    private final Map<String, ActivityResultLauncher<Intent>> launchers = new HashMap<>();

    /**
     * Found once in onCreate. The title-bar views stay null when titleLayoutRes gives null or 0,
     * or when the root has no title container; any of them is null if the title layout lacks that
     * id.
     */
    private View rootView;
    private FrameLayout titleFrameLayout;
    private FrameLayout contentFrameLayout;
    private FrameLayout statusLayout;
    private TextView titleView;
    private View backButton;
    private TextView backTitle;
    private View rightLButton;
    private ImageView moreButton;
    private TextView rightButtonView;
    private View titleLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever a subclass does here happens before the platform
        // sets up the activity.
        onCreateBeFront();
        super.onCreate(savedInstanceState);
        ActivityController.INSTANCE.addAct(this);
        // Registered during onCreate, before the activity starts, as the result API requires.
        registerLaunch(ACTIVITY_BASE_LAUNCH, this);
        LayoutInflater inflater = getLayoutInflater();
        // With no parent, the root element's own layout_ attributes are dropped; setContentView
        // then gives it match-parent size.
        rootView = inflater.inflate(onCreateRootRes(), null);
        setContentView(rootView);
        titleFrameLayout = rootView.findViewById(R.id.title_render_layout);
        contentFrameLayout = rootView.findViewById(R.id.content_render_layout);
        statusLayout = rootView.findViewById(R.id.status_render_layout);
        Integer titleRes = titleLayoutRes();
        // A null or 0 resource means no title bar, so the title fields stay null and getBackImg
        // and setBackRes see no view.
        if (titleRes != null && titleRes != 0 && titleFrameLayout != null) {
            // Inflated against the container for its layout params but not attached, because
            // addToContainer empties the container and adds it.
            addToContainer(inflater.inflate(titleRes, titleFrameLayout, false), titleFrameLayout);
            titleView = titleFrameLayout.findViewById(R.id.middle_title);
            backButton = titleFrameLayout.findViewById(R.id.back_iv_button);
            backTitle = titleFrameLayout.findViewById(R.id.back_title);
            rightLButton = titleFrameLayout.findViewById(R.id.right_l_button);
            moreButton = titleFrameLayout.findViewById(R.id.more_button);
            rightButtonView = titleFrameLayout.findViewById(R.id.toolbar_right_button);
            titleLine = titleFrameLayout.findViewById(R.id.title_line);
        }
        // A subclass may return its own view here; the default returns null for a 0 layout, which
        // leaves the content container empty.
        View content = createContentView();
        if (content != null && contentFrameLayout != null) {
            addToContainer(content, contentFrameLayout);
        }
        // Runs after the title bar is inflated, so ViewKt.setBar receives a container that already
        // holds it.
        initStatusBar();
        // initView and setListener come last, once every container and title view has been looked
        // up.
        initView(savedInstanceState);
        setListener();
    }

    /**
     * A clickable container consumes the touches it receives, so they do not fall through to views
     * beneath it; its previous children are replaced by the single view.
     */
    private void addToContainer(View view, ViewGroup container) {
        container.setClickable(true);
        container.removeAllViews();
        container.addView(view);
    }

    /** Draws under a transparent status bar; the title bar is padded by the bar's height. */
    private void initStatusBar() {
        Window window = getWindow();
        // Clearing the translucent flag and taking over bar backgrounds lets setStatusBarColor
        // take effect; the layout flags then extend the content beneath the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A light-status-bar appearance means dark icons, so the default true from
        // statusBarDarkFont gives dark text on the transparent bar.
        WindowCompat.getInsetsController(window, decor).setAppearanceLightStatusBars(statusBarDarkFont());
        if (titleFrameLayout != null) {
            ViewKt.setBar(titleFrameLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityController.INSTANCE.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityController.INSTANCE.removeAct(this);
        // The current slot is cleared only if it still points here, because another activity may
        // already have made itself current in its own onResume.
        if (ActivityController.INSTANCE.getCurrentActivity() == this) {
            ActivityController.INSTANCE.setCurrentActivity(null);
        }
    }

    public void onCreateBeFront() {
    }

    public int onCreateRootRes() {
        return R.layout.layout_xiu_layer_view;
    }

    public Integer titleLayoutRes() {
        return R.layout.a_layout_toolbar_top_default;
    }

    public int contentLayoutRes() {
        return R.layout.layout_fragment;
    }

    public View createContentView() {
        int res = contentLayoutRes();
        if (res == 0) {
            return null;
        }
        // The content container is found before onCreate calls this, so it supplies layout params;
        // the view is not attached here, onCreate adds it.
        return getLayoutInflater().inflate(res, contentFrameLayout, false);
    }

    public void initView(Bundle savedInstanceState) {
        // Subclasses override either this or startInitView; overriding initView without calling
        // super skips startInitView.
        startInitView(savedInstanceState);
    }

    public void startInitView(Bundle savedInstanceState) {
    }

    public void setListener() {
    }

    public boolean statusBarDarkFont() {
        return true;
    }

    /** The content shrinks above the soft keyboard. */
    public void adjustResize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View root = rootView;
        // Called before onCreate, the root is null and only the soft-input mode is set.
        if (root == null) {
            return;
        }
        // Captured once, so each insets pass sets the padding to the original plus the keyboard
        // height instead of adding to it: 16 px plus an 800 px keyboard gives 816, and back to 16
        // when the keyboard hides.
        final int bottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + ime.bottom);
            return insets;
        });
    }

    public void setBack(View view) {
        if (view != null) {
            view.setOnClickListener(v -> onBackPressed());
        }
    }

    public void setBackRes(int res) {
        // Nothing happens when there is no title bar or the back view is not an ImageView.
        if (backButton instanceof ImageView) {
            ((ImageView) backButton).setImageResource(res);
        }
    }

    /**
     * Registers each observer with this lifecycle in the given order; assemblies then get
     * onCreateInit and view impls onCreate. Null items are skipped.
     */
    public void addObserver(Bundle savedInstanceState, LifecycleObserver... observers) {
        if (observers == null) {
            return;
        }
        for (LifecycleObserver observer : observers) {
            if (observer == null) {
                continue;
            }
            // Lifecycle registration comes first, then the init calls; an observer of both kinds
            // gets onCreateInit before onCreate.
            getLifecycle().addObserver(observer);
            if (observer instanceof BaseAssemblyBase) {
                ((BaseAssemblyBase<?>) observer).onCreateInit(savedInstanceState);
            }
            if (observer instanceof BaseAssemblyImpl) {
                ((BaseAssemblyImpl) observer).onCreate();
            }
        }
    }

    /**
     * Must be called before the activity is started (e.g. from initView). A tag keeps its first launcher, so a page
     * set up again for a new intent does not register after the start.
     */
    @Override
    public void registerLaunch(String tag, ActivityResultCallback<ActivityResult> callback) {
        // A later call with an existing tag keeps the first launcher and its callback, even if the
        // new callback differs.
        if (!launchers.containsKey(tag)) {
            launchers.put(tag, registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback));
        }
    }

    @Override
    public void startActivityForResult(String tag, Intent intent) {
        // An unregistered tag launches nothing and raises no error.
        ActivityResultLauncher<Intent> launcher = launchers.get(tag);
        if (launcher != null) {
            launcher.launch(intent);
        }
    }

    /** The result of a page opened under ACTIVITY_BASE_LAUNCH. */
    @Override
    public void onActivityResult(ActivityResult result) {
    }

    public String getTAG() {
        return TAG;
    }

    public View getRootView() {
        return rootView;
    }

    public FrameLayout getTitleFrameLayout() {
        return titleFrameLayout;
    }

    public FrameLayout getContentFrameLayout() {
        return contentFrameLayout;
    }

    public FrameLayout getStatusLayout() {
        return statusLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public ImageView getBackImg() {
        // Null when the back view is missing or is not an ImageView, while getBackButton returns
        // the view of any type.
        return backButton instanceof ImageView ? (ImageView) backButton : null;
    }

    public TextView getBackTitle() {
        return backTitle;
    }

    public TextView getRightButtonView() {
        return rightButtonView;
    }

    public View getRightLButton() {
        return rightLButton;
    }

    public ImageView getMoreButton() {
        return moreButton;
    }

    public View getTitleLine() {
        return titleLine;
    }
}
