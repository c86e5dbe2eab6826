/*
 * Plays the video at Constants.ADVISORY_VIDEO with autoplay in a layout that can go full screen,
 * and closes through the host activity's back action. onAttach keeps the host as its
 * ToolbarCallBack, onCreateView finds the views and starts loading, and onResume tells the host
 * how to set up its toolbar for this screen.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;

import java.io.IOException;

public class Advisory_VideoFragment extends Fragment {
    private String TAG = "Advisory_VideoFragment";
    private ToolbarCallBack toolbarCallBack;
    Unbinder unbinder;
    FullscreenVideoLayout videoLayout;
    AppCompatImageView ivClose;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack, or this cast throws
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.advisory_video_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        setListener();
        return view;

    }

    private void setListener() {

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.ivClose);
        videoLayout = view.findViewById(R.id.videoview);
        // The layout is given the activity before any URI is set, so playback can use it when the
        // video loads.
        videoLayout.setActivity(getActivity());
        videoLayout.setShouldAutoplay(true);
        loadVideo();
    }

    private void loadVideo() {
        Uri uri = Uri.parse(Constants.ADVISORY_VIDEO);
        try {
            // If setting the URI throws IOException, the trace is printed and nothing plays.
            videoLayout.setVideoURI(uri);
            videoLayout.requestFocus();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Only reached when setVideoURI succeeded.
        videoLayout.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotating the device is handled here without recreating the fragment, so the video layout
        // is only resized to the new dimensions.
        videoLayout.resize();
    }

    /**
     * Resets the player and loads the same URI again, so playback starts over. The view argument
     * is not read, and nothing happens before initView has set videoLayout.
     */
    public void reset(View view) {
        if(videoLayout != null) {
            videoLayout.reset();
            loadVideo();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Advisory_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }
}
