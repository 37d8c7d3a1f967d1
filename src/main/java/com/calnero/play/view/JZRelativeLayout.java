/*
 * Plain RelativeLayout subclass that adds no behaviour; the one-argument constructor delegates
 * with null attributes.
 */
package com.calnero.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class JZRelativeLayout extends RelativeLayout {


    public JZRelativeLayout(Context context) {
        this(context, null);
    }

    public JZRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
