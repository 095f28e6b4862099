/*
 * Plays VR video through a player with three renderer slots. openAsset or openUri reads spherical
 * metadata from local files and picks an HLS or extractor renderer builder, which calls back
 * onRenderersReady or onRenderersError. When renderers are ready, the player is prepared and one
 * VideoTexture is made per video renderer. bindTexture then attaches each texture's surface and
 * returns the texture ids, prepareFrame updates the textures each frame, and onViewDetach or
 * shutdown release them. Methods touching the player and textures synchronize on this object, as
 * does the looper listener.
 */
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.google.vr.sdk.widgets.video.exoplayer.ExtractorRendererBuilder;
import com.google.vr.sdk.widgets.video.exoplayer.HlsRendererBuilder;
import com.google.vr.sdk.widgets.video.exoplayer.RendererBuilder;
import com.google.vr.sdk.widgets.video.exoplayer.RendererBuilder$Listener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.NoOpRenderer;
import unnamed.Player;
import unnamed.PlayerFactory;
import unnamed.Renderer;
import unnamed.StreamUtils;

class VrVideoPlayerInternal implements RendererBuilder$Listener {
    static final String TAG = VrVideoPlayerInternal.class.getSimpleName();
    private static final int MAX_NUM_RENDERERS = 3;
    private static final boolean DEBUG = false;
    /**
     * Read by the looper listener, which seeks back to position 0 after each completion while this
     * is true.
     */
    public boolean isLooping;
    public Player player;
    protected VrVideoPlayerInternal() {
    }

    public VrVideoPlayerInternal(Context context) {
        this.init(context);
    }

    /**
     * The protected no-arg constructor skips this, so a subclass must call it before any other
     * method. Setting playWhenReady here lets playback start once the player is prepared.
     */
    protected void init(Context context) {
        this.context = context;
        this.player = PlayerFactory.newPlayer(3, 0, 0);
        this.player.addListener(new VrVideoPlayerInternal$VideoLooperListener(this));
        this.player.setPlayWhenReady(true);
    }

    /**
     * Null options become defaults, and given options are validated. With more than two URIs the
     * code only logs, and no listener callback follows. Input format 2 selects the HLS builder,
     * which uses only the first URI. Any other format passes all URIs to the extractor builder.
     * Either builder answers through this object's listener methods.
     */
    private void loadVideoIntoPlayer(Uri[] sourceUris, VrVideoView$Options videoOptions) {
        if(videoOptions == null) {
            videoOptions = new VrVideoView$Options();
        } else {
            videoOptions.validate();
        }

        RendererBuilder builder;
        if(sourceUris.length > 2) {
            Log.e(TAG, "Try to load more streams than we support. Maximum is 2");
        } else {
            if(videoOptions.inputFormat == 2) {
                if(sourceUris.length > 1) {
                    Log.w(TAG, "Only first Uri will be used with HLS format.");
                }

                builder = new HlsRendererBuilder(this.context, sourceUris[0]);
            } else {
                builder = new ExtractorRendererBuilder(this.context, sourceUris);
            }

            builder.buildRenderers(this);
        }
    }

    @Override
    public void onRenderersReady(Renderer audioRenderer, Renderer[] videoRenderers) {
        this.audioRenderer = audioRenderer;
        this.videoRenderers = new Renderer[videoRenderers.length];
        System.arraycopy(videoRenderers, 0, this.videoRenderers, 0, videoRenderers.length);
        // Slot 0 holds audio and the video renderers follow. For example, one video renderer fills
        // slot 1, and slot 2 gets a NoOpRenderer, so three entries are always passed to prepare.
        Renderer[] allRenderers = new Renderer[3];
        allRenderers[0] = audioRenderer;
        System.arraycopy(videoRenderers, 0, allRenderers, 1, videoRenderers.length);

        // Fill the remaining renderer slots with placeholders.
        for(int i = videoRenderers.length + 1; i < 3; ++i) {
            allRenderers[i] = new NoOpRenderer();
        }

        this.player.prepare(allRenderers);
        this.videoTextures = new VideoTexture[videoRenderers.length];

        for(int i = 0; i < videoRenderers.length; ++i) {
            this.videoTextures[i] = new VideoTexture();
        }

        // Only the first texture gets a frame notifier. The textures listener is told after every
        // texture exists, so a bindTexture call from it finds them all.
        this.videoTextures[0].setFrameNotifier(new VrVideoPlayerInternal$NewFrameNotifier(this));
        if (this.videoTexturesListener != null)
            this.videoTexturesListener.onVideoTexturesReady();
    }

    @Override
    public void onRenderersError(String message) {
        Log.e(TAG, this.hashCode() + ".onRenderersError " + message);

        if(this.eventListener != null) {
            this.eventListener.onLoadError(message);
        }

    }

    public void setEventListener(VrVideoEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void openAsset(String... fileNames) throws IOException {
        // Metadata comes from the first asset only, read fully into memory, and the stream closes
        // even if parsing throws. Each name then becomes an android_asset URI and loads with
        // default options.
        InputStream input = this.context.getAssets().open(fileNames[0]);
        try {
            this.metadata = SphericalMetadataParser.parse(StreamUtils.readFully(input));
        } finally {
            input.close();
        }
        Uri[] sourceUris = new Uri[fileNames.length];

        for(int i = 0; i < fileNames.length; ++i) {
            String fileName = fileNames[i];
            sourceUris[i] = Uri.parse("file:///android_asset/" + fileName);
        }

        this.loadVideoIntoPlayer(sourceUris, null);
    }

    public void openUri(Uri[] videoUris, VrVideoView$Options videoOptions) throws IOException {
        this.metadata = SphericalMetadataOuterClass$SphericalMetadata.getDefaultInstance();
        String scheme = videoUris[0].getScheme();
        // A scheme starting with http keeps the default metadata. Anything else, including a URI
        // with no scheme, is opened as a local file by its path, and a missing file throws before
        // loading starts.
        if(scheme == null || !scheme.startsWith("http")) {
            FileInputStream input = new FileInputStream(videoUris[0].getPath());
            try {
                this.metadata = SphericalMetadataParser.parse(StreamUtils.readFully(input));
            } finally {
                input.close();
            }
        }

        this.loadVideoIntoPlayer(videoUris, videoOptions);
    }

    public SphericalMetadataOuterClass$SphericalMetadata getMetadata() {
        return this.metadata;
    }

    public byte[] getMetadataBytes() {
        return this.metadata.toByteArray();
    }

    public synchronized int[] bindTexture() {
        // An empty array means onRenderersReady has not run yet.
        if(this.videoTextures.length == 0) {
            throw new IllegalStateException("openXXX() should be called successfully first.");
        } else {
            int[] textureIds = new int[this.videoTextures.length];

            for(int i = 0; i < this.videoTextures.length; ++i) {
                VideoTexture videoTexture = this.videoTextures[i];
                if(!videoTexture.getIsTextureSet()) {
                    videoTexture.init();
                }

                // Message type 1 gives the renderer a Surface over its texture, and each attach is
                // followed by a seek one millisecond past the current position.
                this.player.sendMessage(this.videoRenderers[i], 1, new Surface(videoTexture.getSurfaceTexture()));
                this.player.seekTo(this.player.getCurrentPosition() + 1L);
                textureIds[i] = videoTexture.getTextureId();
            }

            return textureIds;
        }
    }

    public boolean prepareFrame() {
        // The result is true only when there is at least one texture and every texture is set.
        // Textures that are set are still updated when another is not.
        boolean textureSet = this.videoTextures.length > 0;
        VideoTexture[] videoTextureArray = this.videoTextures;

        for(VideoTexture videoTexture : videoTextureArray) {
            if(videoTexture.getIsTextureSet()) {
                videoTexture.updateTexture();
            } else {
                textureSet = false;
            }
        }

        return textureSet;
    }

    /**
     * The blocking send of a null surface returns before the texture is released, so the renderer
     * no longer holds the surface being freed.
     */
    public synchronized void onViewDetach() {
        for(int i = 0; i < this.videoRenderers.length; ++i) {
            this.player.blockingSendMessage(this.videoRenderers[i], 1, null);
            this.videoTextures[i].release();
        }

    }

    /**
     * The player is stopped and released first, then each texture. Before renderers are ready, the
     * texture array is empty, so only the player is released.
     */
    public synchronized void shutdown() {
        this.player.stop();
        this.player.release();
        VideoTexture[] videoTextureArray = this.videoTextures;
        int videoTextureArrayLength = videoTextureArray.length;

        for(int i = 0; i < videoTextureArrayLength; ++i) {
            VideoTexture videoTexture = videoTextureArray[i];
            videoTexture.release();
        }

    }

    public synchronized long getCurrentPositionMs() {
        return this.player.getCurrentPosition();
    }

    public Player getExoPlayer() {
        return this.player;
    }

    public void setVideoTexturesListener(VrVideoPlayerInternal$VideoTexturesListener listener) {
        this.videoTexturesListener = listener;
    }

    private VrVideoPlayerInternal$VideoTexturesListener videoTexturesListener;
    private Context context;
    private SphericalMetadataOuterClass$SphericalMetadata metadata;
    private Renderer audioRenderer;
    /**
     * Empty at start, so bindTexture, prepareFrame, onViewDetach and shutdown see length zero
     * before onRenderersReady.
     */
    private Renderer[] videoRenderers = new Renderer[0];
    VrVideoEventListener eventListener;
    /**
     * The looper listener sets this on state 2 and clears it when it reports load success.
     */
    boolean isPreparing = false;
    private VideoTexture[] videoTextures = new VideoTexture[0];
}
