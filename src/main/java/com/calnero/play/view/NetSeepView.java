/*
 * Text view that shows network speed text sent by NetWorkSpeedUtils through a main-thread Handler,
 * and forwards the numeric value in arg1 to an optional ListeningState. Speed updates start when
 * the view is attached and stop when it is detached. While the static IS_VISIBLE flag is false,
 * any setVisibility call on any instance makes that view GONE.
 */
package com.calnero.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calnero.play.ListeningState;
import com.calnero.play.util.NetWorkSpeedUtils;

public class NetSeepView extends TextView {
    /**
     * Static and shared by all instances; changing it affects a view only at its next
     * setVisibility call.
     */
    public static boolean IS_VISIBLE=true;

    private ListeningState listeningState;
    /**
     * This view's own speed updates: they run while the view is attached to a window.
     */
    public NetWorkSpeedUtils netWorkSpeedUtils;
    /**
     * Bound to the main looper, so setText runs on the UI thread whichever thread sends the
     * message; the text comes from the "down" bundle entry.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            setText(msg.getData().getString("down"));
            // The speed in kb/s, for the host.
            if (listeningState != null) {
                listeningState.onNetSeep(msg.arg1);
            }
        }
    };

    public NetSeepView(Context context) {
        super(context);
        init(context);
    }

    public NetSeepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setListeningState(ListeningState listeningState) {
        this.listeningState = listeningState;
    }

    @Override
    public void setVisibility(int visibility) {
        if(IS_VISIBLE){
            super.setVisibility(visibility);
        }else{
            super.setVisibility(View.GONE);
        }
    }

    private void init(Context context) {
        this.setGravity(Gravity.CENTER);
        this.setPadding(0, 0, 0, 0);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.WHITE);
        // Created in both constructors, so it exists before the first attach starts it.
        netWorkSpeedUtils = new NetWorkSpeedUtils(context, mHandler);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        netWorkSpeedUtils.startShowNetSpeed();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Updates stop before the superclass detaches the view.
        netWorkSpeedUtils.stopShowNetSpeed();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing the text unless the view is VISIBLE.
        if(getVisibility()==View.VISIBLE){
            super.onDraw(canvas);
        }
    }

}
