/*
 * RecyclerView adapter whose rows are an optional header at position 0, one card per tour, and one
 * more counted row when hasFooter is set. getItemCount and getItemViewType both test component.a()
 * for the header, and setTours replaces the list and flag and then refreshes every row. Binding a
 * tour row fills a TourDownloadViewHolder from a TourDataHelper, attaches observers to its futures
 * and registers the holder on the default EventBus. onViewRecycled detaches those observers,
 * unregisters the holder and resets its download views.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/** Adapter for a list of tours with an optional header row. */
public final class ToursAdapter extends RecyclerView.Adapter {
  public eaz component = eag.a;
  private final AppStorage appComponent;
  private final ResultCallback2 navigator;
  private final Fragment lifecycleOwner;
  /**
   * Starts empty so the counts work before setTours is called; setTours stores the caller's list
   * without copying it.
   */
  private List tours = new ArrayList<>();
  private boolean hasFooter = false;

  public ToursAdapter(AppStorage appComponent, ResultCallback2 navigator,
      Fragment lifecycleOwner) {
    this.appComponent = appComponent;
    this.navigator = navigator;
    this.lifecycleOwner = lifecycleOwner;
  }

  public final void setTours(List tours, boolean hasFooter) {
    this.tours = tours;
    this.hasFooter = hasFooter;
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount()
  {
    // Example: three tours, component.a() true and no footer give 3 + 1 + 0 = 4 rows.
    return tours.size() + (component.a() ? 1 : 0) + (hasFooter ? 1 : 0);
  }

  @Override
  public final int getItemViewType(int position)
  {
    // Only position 0 can be a non-tour row: type 1 when component.a() is true, otherwise type 3
    // when hasFooter is set; every other position is type 2.
    if (position == 0) {
      if (component.a()) {
        return 1;
      }
      if (hasFooter) {
        return 3;
      }
    }
    return 2;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    switch (getItemViewType(position)) {
      default:
        return;
      case 2:
        TourDownloadViewHolder downloadHolder = (TourDownloadViewHolder) holder;
        // The offset counts the non-tour rows; with a header and no footer it is 1, so position 1
        // reads tours index 0.
        int headerOffset = getItemCount() - tours.size();
        TourDataHelper tour = (TourDataHelper) tours.get(position - headerOffset);
        AppStorage appStorage = appComponent;
        ResultCallback2 localResultCallback2 = navigator;
        Fragment localLifecycleHost = lifecycleOwner;
        downloadHolder.tourId = tour.getTourUrl();
        downloadHolder.titleView.setText(tour.getTourName());
        String subTitle = tour.getSubtitle();
        if (subTitle.isEmpty()) {
          downloadHolder.subtitleView.setText(2131886825);
        } else {
          downloadHolder.subtitleView.setText(subTitle);
        }
        // Subtracting one remaps getDownloadState: 1 reaches case 0 and sets icon visibility 8, 2
        // reaches case 1 with a second drawable, and any other value sets the default drawable at
        // visibility 0.
        switch (tour.getDownloadState(appStorage.context) - 1) {
          default:
            downloadHolder.iconView.setImageResource(2131231074);
            downloadHolder.iconView.setVisibility(0);
            break;
          case 0:
            downloadHolder.iconView.setVisibility(8);
            break;
          case 1:
            downloadHolder.iconView.setImageResource(2131231196);
            downloadHolder.iconView.setVisibility(0);
        }
        boolean isSupported = tour.hasSupportedScenes();
        downloadHolder.statusView.setText(!isSupported ? 2131886195 : 2131886191);
        int tourSceneCount = tour.getSceneCount();
        Context localContext = downloadHolder.cardView.getContext();
        int quantity;
        if (!isSupported) {
          quantity = 2131886533;
        } else {
          quantity = 2131886531;
        }
        downloadHolder.countView.setText(PluralResources.getQuantityString(localContext,
                quantity, "count", tourSceneCount));
        eaz coverPath = tour.getCoverImagePath(appStorage);
        // When coverPath.a() is true, b() is cast to a String path and loaded into imageView over
        // a color resource; otherwise only an error is logged.
        if (coverPath.a()) {
          int coverImageBackground = ColorResources.getColor(appStorage.context, 2131100595);
          ImageLoader.load(appStorage.context, (String) coverPath.b(), coverImageBackground,
                  downloadHolder.imageView);
        } else {
          String TAG = TourDownloadViewHolder.TAG;
          String tourId = String.valueOf(tour.getTourUrl());
          Log.e(TAG, tourId.length() != 0 ? "Couldn't get cover image path for tour id "
                  .concat(tourId) : new String("Couldn't get cover image path for tour id "));
        }
        if (tour.isDownloaded()) {
          downloadHolder.downloadView.setVisibility(0);
          downloadHolder.downloadView.reset();
        } else {
          downloadHolder.downloadView.setVisibility(8);
        }
        // Availability 1 sets the status view to 8 and, for downloaded tours, hands the lifecycle
        // host and visibilityObserver to the expiration future. Availability 2 sets downloadView
        // to 8 and the status view to 0. Other values set the status view to 8.
        switch (tour.getDownloadAvailability(appStorage.context) - 1) {
          default:
            downloadHolder.downloadStatusView.setVisibility(8);
            break;
          case 0:
            downloadHolder.downloadStatusView.setVisibility(8);
            if (tour.isDownloaded()) {
              // The future is kept on the holder so onViewRecycled can detach visibilityObserver
              // and clear the field.
              downloadHolder.expirationLifecycle = tour.getExpirationFuture();
              downloadHolder.expirationLifecycle.a(localLifecycleHost,
                      downloadHolder.visibilityObserver);
            }
            break;
          case 1:
            downloadHolder.downloadView.setVisibility(8);
            downloadHolder.downloadStatusView.setVisibility(0);
            break;
        }
        if (tour.isDownloaded()) {
          downloadHolder.downloadLifecycle = tour.getDownloadFuture();
          downloadHolder.downloadLifecycle.a(localLifecycleHost,
                  downloadHolder.countdownObserver);
        }
        downloadHolder.cardView.setOnClickListener(new TourClickListener(localResultCallback2,
                tour));
        // This registration is undone only in onViewRecycled.
        EventBus.getDefault().register(downloadHolder);
        return;
      case 1:
        ((HeaderViewHolder2) holder).setTitle((String) component.b());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int viewType)
  {
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    switch (viewType) {
      default:
        throw new IllegalArgumentException(
            new StringBuilder("Invalid view type: ").append(viewType).toString());
      case 2:
        return new TourDownloadViewHolder(
            localLayoutInflater.inflate(2131558628, paramViewGroup, false));
      case 1:
        return new HeaderViewHolder2(
            localLayoutInflater.inflate(2131558468, paramViewGroup, false));
      case 3:
        return new EmptyViewHolder(
                localLayoutInflater.inflate(2131558633, paramViewGroup, false));
    }
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder)
  {
    // Only tour holders get observers and an EventBus registration during binding, so only they
    // are cleaned up here.
    if ((holder instanceof TourDownloadViewHolder))
    {
      TourDownloadViewHolder downloadHolder = (TourDownloadViewHolder) holder;
      downloadHolder.tourId = "";
      if (downloadHolder.expirationLifecycle != null)
      {
        downloadHolder.expirationLifecycle.b(downloadHolder.visibilityObserver);
        downloadHolder.expirationLifecycle = null;
      }
      if (downloadHolder.downloadLifecycle != null)
      {
        downloadHolder.downloadLifecycle.b(downloadHolder.countdownObserver);
        downloadHolder.downloadLifecycle = null;
      }
      // Undoes the EventBus.getDefault().a call made at the end of binding.
      EventBus.getDefault().unregister(downloadHolder);
      // Both download views end at visibility 8, so the next bind starts from the same state.
      downloadHolder.downloadStatusView.setVisibility(8);
      downloadHolder.downloadView.setVisibility(8);
    }
  }
}
