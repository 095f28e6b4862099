/*
 * Shows the warm-welcome screen over a native renderer and hands the remaining setup to a
 * background task. onCreate sets the layout, initializes app state, wires click listeners on the
 * overlay and content views plus a pre-draw listener holding both, and puts the render view in
 * warm-welcome mode. copyPhotosphereAsset copies a bundled photosphere image from the assets into
 * a storage directory. A returning request code 200 starts the main screen and finishes this one.
 */
package com.google.vr.expeditions.explorer.warmwelcome;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AppState;
import unnamed.AppUtil;
import unnamed.BaseActivity;
import unnamed.ContentClickListener;
import unnamed.OverlayClickListener;
import unnamed.ResourceLocation;
import unnamed.StorageLocator;
import unnamed.WelcomeLoadTask;
import unnamed.WelcomePreDrawListener;

/**
 * Warm welcome activity that renders a bundled photosphere.
 */
public class WarmWelcomeActivity extends BaseActivity {
  public static final String TAG = WarmWelcomeActivity.class.getSimpleName();

  /** Resource location of the photosphere used in warm welcome. */
  public static final ResourceLocation photosphereConfig;

  public ExpeditionsRendererNativeView renderView;

  static {
    // Built once when the class loads and shared by all instances; root and folder match the
    // bundled/greece asset path that copyPhotosphereAsset writes.
    photosphereConfig = new ResourceLocation();
    photosphereConfig.type = 3;
    photosphereConfig.root = "bundled";
    photosphereConfig.folder = "greece";
    photosphereConfig.variant = 1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(AppUtil.warmWelcomeLayout);

    AppState.init(this, true);

    final View overlay = findViewById(AppUtil.warmWelcomeOverlay);
    overlay.setOnClickListener(
        new OverlayClickListener(this));

    final View content = findViewById(AppUtil.warmWelcomeContent);
    content.setOnClickListener(
        new ContentClickListener(this));
    // Registered on the overlay's tree observer, so the listener runs before the tree's next draw,
    // after both views have been measured and laid out.
    final ViewTreeObserver.OnPreDrawListener preDrawListener =
        new WelcomePreDrawListener(this, overlay, content);
    overlay.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

    renderView = (ExpeditionsRendererNativeView) findViewById(AppUtil.warmWelcomeRenderView);
    renderView.setWarmWelcomeMode(true);

    // The rest is done asynchronously.
    new WelcomeLoadTask(this, this)
        .execute();
  }

  /** Copies the bundled photosphere asset into the locator's base directory. */
  public static void copyPhotosphereAsset(StorageLocator resourceLocator, Context context) {
    // Target file to write to.
    File targetFile = null;
    AssetManager assetManager = context.getAssets();
    InputStream inputStream = null;
    OutputStream outputStream = null;
    String assetFileName = "bundled/greece/photosphere.jpg";
    try {
      // The asset is opened first, so a missing asset throws before any directory or file exists
      // and targetFile is still null in the catch.
      inputStream = assetManager.open(assetFileName);

      File targetFileDir = new File(resourceLocator.getBaseDir(), "bundled/greece/");
      targetFileDir.mkdirs();
      targetFile = new File(targetFileDir,  "photosphere.jpg");
      // createNewFile leaves an existing file in place, and FileOutputStream then truncates it, so
      // an earlier copy is overwritten.
      targetFile.createNewFile();
      outputStream = new FileOutputStream(targetFile);

      copyStream(inputStream, outputStream);
    } catch (IOException e) {
      // Errors are only logged; the caller gets no signal, but a partly written file is removed.
      Log.e("tag", "Failed to copy asset file: " + assetFileName, e);
      if (targetFile != null) {
        targetFile.delete();
      }
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
    }
  }

  /**
   * Writes only the count each read returns, until read gives -1: a 2500-byte asset goes across as
   * 1024, 1024 and 452 bytes. The caller closes both streams.
   */
  private static void copyStream(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[1024];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result code leads to the main screen; finish removes the welcome screen from the back
    // stack.
    if (requestCode == 200) {
      startActivity(AppUtil.createMainIntent(this, false));
      finish();
    }
  }
}
