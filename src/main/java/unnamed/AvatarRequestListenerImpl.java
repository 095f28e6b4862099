/*
 * Turns an avatar request into an image load task. It pairs the placeholder key with the request's
 * account and builds a transformation list that scales to the avatar size. If a border color is
 * present, a border step is added after the scale step. It then attaches the task to the target
 * view and runs it on the loader's executor.
 */
package unnamed;

import android.widget.ImageView;

import java.util.concurrent.Executor;

public final class AvatarRequestListenerImpl implements AvatarRequestListener {
    private final ImageLoader imageLoader;
    private final PlaceholderKey placeholderKey;

    @Override
    public final void onAvatarRequest(AvatarRequest avatarRequest) {
        ImageLoader loader = this.imageLoader;
        PlaceholderKey key = this.placeholderKey;
        // Only LoadAvatarRequest is accepted; any other AvatarRequest implementation fails this
        // cast with ClassCastException.
        LoadAvatarRequest loadAvatarRequest = (LoadAvatarRequest) avatarRequest;
        Object account = loadAvatarRequest.account.orNull();
        LoadModel model = new LoadModel(key, account);
        FileCollector collector = new FileCollector();
        int avatarSize = loadAvatarRequest.avatarSize;
        collector.add(new ScaleSquareBitmapContentTransformation(avatarSize));
        if (loadAvatarRequest.borderColor.isPresent()) {
            int size = loadAvatarRequest.avatarSize;
            int borderColor = (Integer) loadAvatarRequest.borderColor.get();
            collector.add(new BorderTransformation(size, borderColor));
        }
        ItemList transformations = collector.build();
        ImageView imageView = loadAvatarRequest.imageView;
        ThreadUtil.checkMainThread();
        LoadTask loadTask = new LoadTask(loader, model, transformations, imageView);
        ImageLoader.attachTask(imageView, loadTask);
        Executor executor = loader.executor;
        executor.execute(new LoadTaskRunnable(loadTask));
    }

    public AvatarRequestListenerImpl(ImageLoader imageLoader, Class cls) {
        this.imageLoader = imageLoader;
        // The key is built once per listener and reused for every request.
        this.placeholderKey = CommonUtils.createAvatarPlaceholder(cls);
    }
}
