/*
 * Connects CheckOutActivity's toolbar and logo fields to views in its window and routes logo
 * clicks to onHomeClicked. Views are looked up by id, so binding must happen after setContentView.
 * unbind clears the fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.dorvaza.agribegri.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
    private CheckOutActivity target;
    private View imgToolbarView;

    public CheckOutActivity_ViewBinding(CheckOutActivity target) {
        // The decor view is the root of the whole window, so lookups cover the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.img_toolbar, "field 'imgToolbar' and method 'onHomeClicked'");
        target.imgToolbar = Utils.castView(view, R.id.img_toolbar, "field 'imgToolbar'", ImageView.class);
        imgToolbarView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before passing one on to
        // onHomeClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHomeClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CheckOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.toolbar = null;
        target.imgToolbar = null;

        imgToolbarView.setOnClickListener(null);
        imgToolbarView = null;
    }
}
