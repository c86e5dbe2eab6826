/*
 * Plays one advisory video from the URI in Constants.ADVISORY_VIDEO, with a close button that goes
 * back. onCreate inflates the layout, then initView finds the views and starts loading, then
 * setListener wires the close button. loadVideo is also reused by reset to restart playback after
 * the layout has been cleared.
 */
package com.dorvaza.agribegri.activity;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;

import java.io.IOException;

public class AdvisoryVideoActivity extends AppCompatActivity {
    AppCompatImageView ivClose;
    FullscreenVideoLayout videoLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_video);
        initView();
        setListener();
    }

    private void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvisoryVideoActivity.this.onBackPressed();
            }
        });

    }

    private void initView() {
        ivClose = findViewById(R.id.ivClose);
        videoLayout = (FullscreenVideoLayout) findViewById(R.id.videoview);
        videoLayout.setActivity(this);
        videoLayout.setShouldAutoplay(true);
        loadVideo();
    }

    private void loadVideo() {
        Uri videoUri = Uri.parse(Constants.ADVISORY_VIDEO);
        try {
            // If setting the URI throws, the stack trace is printed and the early return skips
            // start, so nothing plays.
            videoLayout.setVideoURI(videoUri);
            videoLayout.requestFocus();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        videoLayout.start();
    }

    // Resize the video layout so it adapts when changing from landscape to portrait (or vice-versa).
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoLayout.resize();
    }

    /**
     * Takes a View so it matches the signature of a layout onClick handler. The null check covers
     * a call made before initView has run.
     */
    public void reset(View view) {
        if (videoLayout != null) {
            videoLayout.reset();
            loadVideo();
        }
    }
}
