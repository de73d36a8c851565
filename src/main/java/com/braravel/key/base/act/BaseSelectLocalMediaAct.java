/*
 * The grid is asked for once and cached, bound to the activity in initView, and then drives this
 * class through its SelectLocalMediaListener calls. A pick request opens the picker seeded with a
 * copy of getData(), and the result goes straight back to the grid's listener. With no grid,
 * getData() is an empty list and nothing is bound.
 */
package com.braravel.key.base.act;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.cydenex.picture.impl.ImageLoaderUtils;
import com.cydenex.picture.impl.camera.ImageCameraIntercept;
import com.cydenex.picture.impl.compress.ImageFileCompressEngine;
import com.cydenex.picture.impl.engine.GlideEngine;
import com.cydenex.picture.widget.SelectLocalMediaListener;
import com.cydenex.picture.widget.SelectLocalMediaView;
import com.cydenex.third.picture.AppPermissionsInterceptImpl;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An upload screen with a media grid ({@link #onSelectLocalMediaView()}): the grid's "+" opens the picker for
 * images and videos, with the current items preselected because the grid is rebuilt from each result; a tap on an
 * item opens the preview. {@link #getData()} is what the grid holds now. Written in Java so subclasses read it as
 * {@code data} and may override {@code getData()} when their grid lives elsewhere.
 */
public abstract class BaseSelectLocalMediaAct<T extends ViewBinding> extends UpLoadLoginEdAct<T>
        implements SelectLocalMediaListener {

    /**
     * Cached result of onSelectLocalMediaView(); it holds a meaningful value only once
     * mediaViewCreated is true.
     */
    private SelectLocalMediaView selectLocalMediaView;
    /**
     * Separates "not asked yet" from "asked and got null", so a screen without a grid is also
     * asked only once.
     */
    private boolean mediaViewCreated;

    /** The media grid of this screen; null when the grid is not part of the layout. */
    public SelectLocalMediaView onSelectLocalMediaView() {
        return null;
    }

    /**
     * Calls onSelectLocalMediaView() on the first use only, so whatever it returned then is kept
     * for the activity's life.
     */
    protected SelectLocalMediaView getSelectLocalMediaView() {
        if (!mediaViewCreated) {
            mediaViewCreated = true;
            selectLocalMediaView = onSelectLocalMediaView();
        }
        return selectLocalMediaView;
    }

    protected List<LocalMedia> getData() {
        SelectLocalMediaView view = getSelectLocalMediaView();
        // With no grid this is a new empty list, so callers never get null.
        return view == null ? new ArrayList<>() : view.getData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs after super.initView, so the grid is first looked up once the base setup has run.
        SelectLocalMediaView view = getSelectLocalMediaView();
        if (view != null) {
            view.bindWindow(this);
        }
    }

    @Override
    public void onStartSelectMedia(int max, OnResultCallbackListener<LocalMedia> listener) {
        // setSelectedData gets a copy, so the picker's list is a separate object from the one
        // getData() returned. The camera output, the audio output and the sandbox query all use
        // the same getOutPath(3) directory.
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
                .setPermissionsInterceptListener(new AppPermissionsInterceptImpl(this))
                .setImageEngine(GlideEngine.INSTANCE)
                .setCompressEngine(new ImageFileCompressEngine())
                .setCameraInterceptListener(new ImageCameraIntercept())
                .setMaxSelectNum(max)
                .setSelectedData(new ArrayList<>(getData()))
                .setOutputCameraDir(ImageLoaderUtils.INSTANCE.getOutPath(3))
                .setOutputAudioDir(ImageLoaderUtils.INSTANCE.getOutPath(3))
                .setQuerySandboxDir(ImageLoaderUtils.INSTANCE.getOutPath(3))
                .forResult(listener);
    }

    /**
     * Both icon hooks return null here; a subclass overrides them to supply its own views.
     */
    @Override
    public ImageView onCreateIconView() {
        return null;
    }

    @Override
    public ImageView onCreateMoreIconView() {
        return null;
    }

    @Override
    public void onMediaClicked(List<? extends LocalMedia> mediaList, int clickedPosition) {
        // The copy turns the List<? extends LocalMedia> into the ArrayList<LocalMedia> the preview
        // takes. false opens the preview without its delete button, and clickedPosition must be an
        // index into mediaList.
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.INSTANCE)
                .startActivityPreview(clickedPosition, false, new ArrayList<>(mediaList));
    }
}
