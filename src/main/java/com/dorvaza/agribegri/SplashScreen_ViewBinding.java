package com.dorvaza.agribegri;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  public SplashScreen_ViewBinding(SplashScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreen_ViewBinding(SplashScreen target, View source) {
    this.target = target;

    target.txtCopyrights = Utils.findRequiredViewAsType(source, R.id.txt_copyrights, "field 'txtCopyrights'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCopyrights = null;
  }
}
