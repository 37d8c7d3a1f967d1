/*
 * Hosts a JzvdStd player inside an inner RelativeLayout, together with a bottom-aligned subtitle
 * view and an overlay container for custom views. It moves itself between its original parent, the
 * activity's content view (fullscreen) and a shared floating window. init() records the original
 * parent, child index and layout params, and 退出全屏 uses them to put the view back. A flag set by
 * most layout-changing calls makes the next global layout pass report the size to the registered
 * listener once; in floating mode it reports the float window's params instead. The fullscreen
 * paths dereference the player, so one must be added through addView first.
 */
package com.calnero.play.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.calnero.play.JZTextureView;
import com.calnero.play.JZUtils;
import com.calnero.play.Jzvd;
import com.calnero.play.JzvdStd;
import com.calnero.play.R;
import com.calnero.play.util.CurrentDirectionParameter;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself on its own view tree in initContainer, so onGlobalLayout runs after every
 * layout pass of the window it is in.
 */
public class JZLinearLayout extends LinearLayout  implements ViewTreeObserver.OnGlobalLayoutListener{
    /**
     * Orientation snapshot taken when the floating window opens; the polling timer compares the
     * live orientation against it.
     */
    private CurrentDirectionParameter parameter;

    public void setForcedWindowCut(boolean forcedWindowCut) {
        this.forcedWindowCut = forcedWindowCut;
    }

    /**
     * Passed to floatingWindow.setTopApp each time the floating window is closed; defaults to
     * true.
     */
    private boolean forcedWindowCut=true;

    /**
     * The only child added directly to this layout; the player, the subtitle view and the overlay
     * container all live inside it.
     */
    private RelativeLayout relativeLayout;
    /**
     * Home layout params captured by init(), reused when 退出全屏 reinserts this view.
     */
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Home parent captured by init(); null means not captured yet, and refreshLayout clears it to
     * force a new capture.
     */
    private ViewGroup viewGroup;
    private RelativeLayout container;
    private SimpleSubtitleView simpleSubtitleView;
    private RelativeLayout.LayoutParams simpleSubtitleViewLp;
    /**
     * Child position in the home parent, so the view returns to the same slot when leaving
     * fullscreen.
     */
    private int index;
    private Context context;
    private JzvdStd jzvdStd;
    private int shortPress=0;
    /**
     * Pending-report flag: when true, the next onGlobalLayout passes the current size to the
     * listener and clears it.
     */
    private boolean 更新绘制=true;
    private boolean fullscreen=false;

    /**
     * Views that lowering() hides or restores; the LinkedHashSet keeps insertion order.
     */
    private Set<ViewConfigure> viewSet = new LinkedHashSet<>();
    /**
     * -1 means nothing saved. 退出全屏 stores the global display type here before forcing it to 0, and
     * the fullscreen methods restore it.
     */
    private int VIDEO_IMAGE_DISPLAY_TYPE=-1;
    /**
     * Polls orientation while floating; cancelled and cleared in occludeFloatingWindow.
     */
    private Timer timer;

    /**
     * Handed to floatingWindow.setTopApp when the floating window closes.
     */
    private ComponentContainer componentContainer;

    public JZLinearLayout(Context context) {
        this(context, null);
    }

    public JZLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        this.context=context;
        initContainer(context);
    }

    /**
     * 更新绘制事件
     */
    public void refreshLayout() {
        // Clearing viewGroup makes init() take whatever parent the view has right now as the place
        // 退出全屏 returns it to.
        this.更新绘制=true;
        viewGroup=null;
        init();
    }

    /**
     * 请求更新绘制
     */
    public void requestLayouts() {
        // The flag is set before requesting layout, so the listener receives the size produced by
        // this pass.
        this.更新绘制=true;
        requestLayout();
    }

    /**
     * 释放所有视频
     */
    public void releaseAllVideos() {
        if (jzvdStd!=null){
            synchronized (jzvdStd){
                // Resets the player's artificial state before the static release of all players.
                // Afterwards jzvdStd is null, so a player must be added again before fullscreen is
                // used.
                jzvdStd.artificialState=Jzvd.STATE_NORMAL;
                Jzvd.releaseAllVideos();
                jzvdStd=null;
            }

        }
    }

    public void setComponentContainer(ComponentContainer componentContainer) {
        this.componentContainer = componentContainer;
    }

    /**
     * 降低多余的控件
     */
    public void setViewSet(Set<ViewConfigure> viewSet) {
        // Stores the given set itself; later changes the caller makes to it affect lowering().
        this.viewSet = viewSet;
    }


    /**
     * Builds this → relativeLayout → container (full size) then subtitle (bottom aligned). Because
     * the subtitle is added after the container, it draws above it.
     */
    private void initContainer(Context context) {
        setBackgroundResource(R.drawable.jz_transparent);
        relativeLayout=new RelativeLayout(context);
        relativeLayout.setBackgroundResource(R.drawable.jz_transparent);
        super.addView(relativeLayout,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        container = new RelativeLayout(context);
        // Descendants get focus first; the container takes focus itself only when none of them
        // does.
        container.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        container.setFocusable(true);
        container.setBackgroundResource(R.drawable.jz_transparent);
        relativeLayout.addView(container,new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        simpleSubtitleView = new SimpleSubtitleView(context);
        simpleSubtitleView.setTextColor(Color.WHITE);
        simpleSubtitleView.setGravity(Gravity.CENTER);
        simpleSubtitleView.setTextSize(18);
        simpleSubtitleView.setFocusable(false);
        simpleSubtitleViewLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        simpleSubtitleViewLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(simpleSubtitleView,simpleSubtitleViewLp);
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    public SimpleSubtitleView getSimpleSubtitleView() {
        return simpleSubtitleView;
    }

    public void setContainerVisibility(int visibility) {
        this.container.setVisibility(visibility);
    }

    /**
     * Receives the width and height in pixels of this view, or of the floating window when
     * floating.
     */
    public interface OnGlobalLayoutListener {
        void onGlobalLayout(int 视频宽度, int 视频高度);
    }

    private OnGlobalLayoutListener onGlobalLayoutListener;


    public void setOnGlobalLayoutListener(OnGlobalLayoutListener onGlobalLayoutListener) {
        this.onGlobalLayoutListener = onGlobalLayoutListener;
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public final void addContainerView(Object customView ,int width, int height, int leftMargin, int topMargin){
        addContainerView(customView ,newLp(width,height,leftMargin,topMargin));
    }

    /**
     * A VisibleComponent is passed through getObjectView, and its view is added. Anything else is
     * cast to View, detached from any current parent and added. Exceptions are printed and
     * swallowed, including the ClassCastException for objects that are neither.
     */
    public final void addContainerView(Object customView, RelativeLayout.LayoutParams layoutParams){
        try{
            ViewComponent viewComponent = getObjectView(customView);
            if (viewComponent != null){
                container.addView(viewComponent.getView(),layoutParams);
            }else {
                View view=(View)customView;
                if(view.getParent()!=null){
                    ((ViewGroup)view.getParent()).removeView(view);
                }
                container.addView(view,layoutParams);
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Keeps the object's own width and height. A plain View must already have layout params, and
     * this overload has no try block to catch a failure.
     */
    public final void addContainerView(Object customView, int leftMargin, int topMargin){
        ViewComponent viewComponent = getObjectView(customView);
        if (viewComponent != null){
            addContainerView(customView, newLp(viewComponent.宽度(), viewComponent.高度(), leftMargin, topMargin));
        }else {
            View view=(View)customView;
            addContainerView(view, newLp(view.getLayoutParams().width, view.getLayoutParams().height, leftMargin, topMargin));
        }
    }

    private RelativeLayout.LayoutParams newLp(int width, int height, int leftMargin, int topMargin) {
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(width,height);
        layoutParams.topMargin=topMargin;
        layoutParams.leftMargin=leftMargin;
        return layoutParams;
    }

    /**
     * 监听视频播放回调
     */
    public interface PlayEvent{
        void onStartPlaying(); //开始播放
        void onFinishedPlaying(); //完成播放
    }
    private PlayEvent playEvent;

    public void setPlayEvent(PlayEvent playEvent) {
        this.playEvent = playEvent;
    }
    public PlayEvent getPlayEvent() {
        return playEvent;
    }

    /**
     * Returns null for anything that is not a VisibleComponent, after detaching a plain View from
     * its parent. A VisibleComponent is cast to ViewComponent and has 销毁 called on it before it is
     * returned.
     */
    private ViewComponent getObjectView(Object customView) {
        if (!(customView instanceof VisibleComponent)) {
            if (customView instanceof View) {
                View view=(View)customView;
                if (view.getParent()!=null){
                    ((ViewGroup)view.getParent()).removeView(view);
                }
            }
            return null;
        }
        ViewComponent viewComponent = (ViewComponent) customView;
        viewComponent.销毁();//关键代码
        return viewComponent;
    }

    /**
     * 添加视频播放器
     */
    @Override
    public final void addView(View view) {
        // Uses the default overlay container created in initContainer.
        addView(view, container);
    }

    /**
     * Accepts only a JzvdStd. Clearing relativeLayout also drops the old container and subtitle,
     * so the layers are rebuilt as player, subtitle, then the overlay on top. Any other view
     * throws ClassCastException.
     */
    public final void addView(View view, View containerView) {
        if(view instanceof JzvdStd){
            jzvdStd = (JzvdStd)view;
            this.relativeLayout.removeAllViews();
            Object parent = view.getParent();
            if(parent != null){
                ((ViewGroup)parent).removeView(view);
            }
            relativeLayout.addView(view,new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final Object parentSubtitle = simpleSubtitleView.getParent();
            if(parentSubtitle != null) ((ViewGroup)parentSubtitle).removeView(simpleSubtitleView);
            relativeLayout.addView(simpleSubtitleView,simpleSubtitleViewLp);
            addContainer(containerView);
            // Hides every view in viewSet now that the player has been added.
            lowering(false);
        }else{
            throw new ClassCastException("不支持的View");
        }
    }

    /**
     * 降低多余旧控件的可见性
     */
    public void lowering(boolean 判断) {
        for (ViewConfigure viewConfigure : viewSet) {
            viewConfigure.view.setVisibility(判断?viewConfigure.visible:View.GONE);
        }
    }

    private void addContainer(View containerView) {
        Object parentContainer = containerView.getParent();
        if(parentContainer != null) ((ViewGroup)parentContainer).removeView(containerView);
        relativeLayout.addView(containerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void removeAllViews() {
        // Clears only the inner layout's children; relativeLayout itself stays a child of this
        // view.
        relativeLayout.removeAllViews();
    }

    @Override
    public void onGlobalLayout() {
        // Runs before the report, so the home parent is captured on the first layout pass after
        // attachment.
        init();
        if (onGlobalLayoutListener!=null&& 更新绘制){
            更新绘制=false;
            if(this.isFloatingWindow()){
                // In floating mode, getWidth/getHeight of this view are not used; the window
                // manager params of the float window are reported instead.
                onGlobalLayoutListener.onGlobalLayout(floatingWindow.getmFloatParams().width,floatingWindow.getmFloatParams().height);
            }else{
                onGlobalLayoutListener.onGlobalLayout(getWidth(),getHeight());
            }
        }
    }

    /**
     * 显式程序启动全屏
     */
    public void gotoFullscreen() {
      全屏();
    }

    public void gotoFullscreen(boolean portrait) {
        全屏(portrait);
    }

    @Override
    public void setRotation(float rotation) {
        // Skipping equal values avoids a redundant layout request.
        if(rotation!=getRotation()){
            super.setRotation(rotation);
            requestLayout();
        }
    }

    private void resetZoom() {
        if(jzvdStd!=null){
            jzvdStd.resetZoom();
        }
    }

    /**
     * 全屏
     */
    public void 全屏() {
        if (isFloatingWindow()){
            occludeFloatingWindow();
        }
        JZUtils.hideStatusBar(context);
        smartFullScreen();
        JZUtils.hideSystemUI(context);
        resetZoom();
        removeView();
        JZUtils.scanForActivity(getContext()).getWindow().addContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Restores the display type that the last 退出全屏 saved.
        if(VIDEO_IMAGE_DISPLAY_TYPE!=-1){
            JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE=VIDEO_IMAGE_DISPLAY_TYPE;
            JzvdStd.setVideoImageDisplayType();
        }
        更新绘制=true;
    }
    /**
     * 全屏
     */
    public void 全屏(boolean portrait) {
        if (isFloatingWindow()){
            occludeFloatingWindow();
        }
        JZUtils.hideStatusBar(context);
        smartFullScreen(portrait);
        JZUtils.hideSystemUI(context);
        resetZoom();
        removeView();
        JZUtils.scanForActivity(getContext()).getWindow().addContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if(VIDEO_IMAGE_DISPLAY_TYPE!=-1){
            JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE=VIDEO_IMAGE_DISPLAY_TYPE;
            JzvdStd.setVideoImageDisplayType();
        }
        更新绘制=true;
    }

    private void smartFullScreen() { //智能判断横竖屏逻辑
        // Needs jzvdStd to be set through addView first, or this throws. Portrait video (height
        // greater than width) requests portrait; everything else uses the player's fullscreen
        // orientation.
        if (jzvdStd.smartFullScreen) {
            // A square video, for example 720×720, fails the strict comparison and takes the
            // fullscreen orientation.
            if (jzvdStd.videoHeight>jzvdStd.videoWidth){
                jzvdStd.currentDirection = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                JZUtils.setRequestedOrientation(context, jzvdStd.currentDirection);
            }else {
                jzvdStd.currentDirection = Jzvd.FULLSCREEN_ORIENTATION;
                JZUtils.setRequestedOrientation(context, jzvdStd.currentDirection);
            }
        } else {
            jzvdStd.currentDirection = Jzvd.FULLSCREEN_ORIENTATION;
            // Only this branch passes the player to the three-argument overload.
            JZUtils.setRequestedOrientation(context, jzvdStd.currentDirection,jzvdStd);
        }
    }
    private void smartFullScreen(boolean portrait) {
        if (portrait) {
            jzvdStd.currentDirection = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            JZUtils.setRequestedOrientation(context, jzvdStd.currentDirection);
        } else {
            jzvdStd.currentDirection = Jzvd.FULLSCREEN_ORIENTATION;
            JZUtils.setRequestedOrientation(context, jzvdStd.currentDirection);
        }
    }

    /**
     * 退出全屏
     */
    public void 退出全屏() {
        try {
            if (isFloatingWindow()){
                occludeFloatingWindow();
            }
            if(isFullScreen()&&layoutParams!=null) {
                JZUtils.showSystemUI(context);
                JZUtils.showStatusBar(context);
                JZUtils.setRequestedOrientation(context, Jzvd.NORMAL_ORIENTATION,jzvdStd);
                jzvdStd.currentDirection = Jzvd.NORMAL_ORIENTATION;
                resetZoom();
                removeView();
                viewGroup.addView(this, index,layoutParams);
                // The current global display type is saved for the next fullscreen, and 0 is
                // forced while the view is embedded.
                VIDEO_IMAGE_DISPLAY_TYPE=JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE;
                JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE=0;
                JzvdStd.setVideoImageDisplayType();
                更新绘制=true;
            }
        } catch (Throwable e) {
        }
    }
    /**
     * 是否为全屏
     */
    public boolean isFullScreen() {
        boolean 悬浮窗 = this.isFloatingWindow();
        if(悬浮窗){
            return (viewGroup.hashCode() == floatingWindow.getViewGroup().hashCode() ? false : true);
        }else {
            ViewGroup parent_viewGroup = (ViewGroup) getParent();
            init();
            return (viewGroup.hashCode() == parent_viewGroup.hashCode() ? false : true);
        }
    }


    /**
     * Static, so one floating window is shared by every instance.
     */
    private static final FloatingWindow floatingWindow=new FloatingWindow();

    /**
     * A ViewRootImpl parent means this view is the root of its own window, which is how floating
     * mode is detected. The check matches the class name as a string.
     */
    public boolean isFloatingWindow(ViewParent parent) {
        if(parent!=null){
          return "android.view.ViewRootImpl".equals(parent.getClass().getName());
        }else{
            return false;
        }
    }

    public boolean isFloatingWindow() {
       return isFloatingWindow(getParent());
    }

    private void removeView() {
        ViewParent parent = getParent();
        // In floating mode the view is detached by dismissing the window rather than by removing
        // it from a ViewGroup.
        if(isFloatingWindow(parent)){
            floatingWindow .dismiss();
        }else if(parent!=null){
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * 开启悬浮窗
     */
    public boolean openFloatingWindow() {
        if (!isFloatingWindow()) {
            if(JZUtils.requestOverlayPermission()){
                if (isFullScreen()) {
                    JzvdStd.backPress();
                }
                resetZoom();
                更新绘制=true;
                if(jzvdStd!=null){
                    JZTextureView textureView = jzvdStd.textureView;
                    parameter = JZUtils.getCurrentOrientationSize();
                    float aspectRatio;
                    if(textureView==null){
                        aspectRatio=16/9f;
                    }else{
                        // The video's aspect ratio, for example 1280/720 ≈ 1.78; 16:9 is used when
                        // there is no texture view.
                        aspectRatio=(textureView.getVideoWidth()/(float)textureView.getVideoHeight());
                    }
                    floatingWindow.showFloatingWindowView(context,this, aspectRatio, parameter);
                    jzvdStd.progressBar.setVisibility(INVISIBLE);
                    jzvdStd.backButton.setVisibility(GONE);
                    jzvdStd.jzMediaCenterSpeed.setVisibility(GONE);
                    jzvdStd.functionInstal.setVisibility(GONE);
                    jzvdStd.updateWidget(true);
                    // An invisible full-size layout added to the activity window; its layout
                    // listener only logs its size once the width is positive.
                    LinearLayout linearLayout=new LinearLayout(context);
                    JZUtils.getWindow(context).addContentView(linearLayout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    final ViewTreeObserver viewTreeObserver = linearLayout.getViewTreeObserver();
                    linearLayout.setVisibility(INVISIBLE);
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if(linearLayout.getWidth()>0){
                                Log.d("测试",linearLayout.getWidth()+"__"+linearLayout.getHeight());
                            }
                        }
                    });
                    // 轮询屏幕方向，变化时同步悬浮窗方向
                    timer=new Timer();
                    // Runs on the Timer's background thread every 500 ms from the start, so the
                    // orientation update is posted to the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            boolean horizontalScreen = JZUtils.isHorizontalScreen();
                            if(horizontalScreen!=parameter.isHorizontalScreen()){
                                JZLinearLayout.this.post(()->JZUtils.upOrientation(horizontalScreen?Configuration.ORIENTATION_LANDSCAPE:Configuration.ORIENTATION_PORTRAIT));
                            }
                        }
                    },0,500);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Applies only while floating; for example 1920×1080 sets a ratio of about 1.78.
     */
    public void setVideoSize(int width, int height) {
        if (floatingWindow != null&&this.isFloatingWindow()) {
            floatingWindow.setmDefaultAspectRatio(width / (float) height);
        }
    }
    /**
     * Note the argument order: y comes before x. This only changes the shared params object and
     * marks a size report; it returns false when there are no params.
     */
    public boolean ModifyTheFloatingWindow(int 宽度, int 高度,int y,int x) {
        WindowManager.LayoutParams params = floatingWindow.getmFloatParams();
        if (params != null) {
            更新绘制=true;
            params.height = 高度;
            params.width = 宽度;
            params.x = x;
            params.y = y;
            return true;
        }
        return false;
    }

    /**
     * Returns false when not floating. Otherwise it calls setTopApp and ignores a
     * NullPointerException, dismisses the window, restores part of the player controls and stops
     * the orientation timer. Afterwards the view has no parent until a caller adds it somewhere.
     */
    public boolean occludeFloatingWindow() {
        if (this.isFloatingWindow()) {
            更新绘制=true;
            try {
                floatingWindow.setTopApp(context,componentContainer,forcedWindowCut);
            }catch (NullPointerException ignored){}
            floatingWindow.dismiss();
            if (jzvdStd != null) {
                jzvdStd.progressBar.setVisibility(VISIBLE);
                jzvdStd.updateWidget(false);
                jzvdStd.functionInstal.setVisibility(VISIBLE);
            }
            resetZoom();
            final Jzvd player = JzvdStd.CURRENT_JZVD;
            // If the player is playing while the app is in the background, its start button gets a
            // simulated click, which pauses it unless it is a live stream.
            if (player!=null&&player.state==Jzvd.STATE_PLAYING&&FloatingWindow.isBackground(context)){
                player.startButton.performClick();
            }
            if(timer!=null){
                timer.cancel();
                timer=null;
            }
            return true;
        }
        return false;
    }

    /**
     * Captures the home parent only once. If there is no parent, indexOfChild throws and the error
     * is swallowed, but viewGroup is still null, so a later call tries again.
     */
    private synchronized void init(){
        try {
            if(viewGroup==null){
                layoutParams=this.getLayoutParams();
                viewGroup =  (ViewGroup) this.getParent();
                index=viewGroup.indexOfChild(this);
            }
        }catch (Throwable ignored){
        }
    }

    /**
     * Touch handling is delegated to the shared floating window.
     */
    public boolean onTouch(MotionEvent event) {
      return  floatingWindow.onTouch(event);
    }



}
