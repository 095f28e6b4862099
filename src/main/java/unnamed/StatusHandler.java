/*
 * Answers /status with JSON describing the signed-in owner and the current tour. It needs the
 * current account id and a display name, taken from account prefs or else from ExpeditionsPrefs,
 * and answers 500 without a body when either is absent. Owner info points at the /owner_image and
 * /owner_certificate routes. Tour info adds the route, cover and title when a tour is known, plus
 * a count from the explorer registry. Every exit, including the early return, ends the response in
 * finally.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

final class StatusHandler implements RequestCallback {

  private final GuideServer2 guide;
  private final Context context;

  public StatusHandler(GuideServer2 paramGuideServer, Context paramContext) {
    guide = paramGuideServer;
    context = paramContext;
  }

  @Override
  public final void onRequest(ServerRequest request, ServerResponse response) {
    try {
      Maybe tourId = guide.currentGuideId;
      Optional accountId = ExpeditionsPrefs.getCurrentAccount(context);
      if (accountId.isPresent()) {
        // The display name saved for the account wins; the app-wide current account name is the
        // fallback.
        Maybe accountName = Maybe.fromNullable(AccountPrefs.getPrefs(context, accountId).getString("key_current_account_display_name", null));
        if (!accountName.isPresent()) {
          accountName = ExpeditionsPrefs.getCurrentAccountName(context);
          if (!accountName.isPresent()) {
            Log.w(GuideRoutes.tag, "Absent account name during status request.");
            ((ServerResponseImpl) response).code = 500;
            return;
          }
        }
        ProtoBuilder statusBuilder = StatusResponse.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder ownerBuilder = OwnerInfo.DEFAULT_INSTANCE.createBuilder();
        String name = (String) accountName.get();
        ownerBuilder.copyOnWrite();
        OwnerInfo owner = (OwnerInfo) ownerBuilder.instance;
        // getClass() on a null value throws NullPointerException, which the Exception catch turns
        // into a 500; the same check comes before each string and message set below.
        name.getClass();
        // Owner presence bits are 1 for name, 2 for image URL and 4 for certificate URL.
        owner.bits |= 1;
        owner.name = name;
        String str2 = String.valueOf((String) accountId.get());
        String imagePath;
        if (str2.length() != 0) {
          // For id "abc" this gives /owner_image?account_id=abc.
          imagePath = "/owner_image?account_id=".concat(str2);
        } else {
          imagePath = new String("/owner_image?account_id=");
        }
        ownerBuilder.copyOnWrite();
        OwnerInfo owner1 = (OwnerInfo) ownerBuilder.instance;
        imagePath.getClass();
        owner1.bits |= 2;
        owner1.imageUrl = imagePath;
        String str1 = String.valueOf((String) accountId.get());
        String certificatePath;
        if (str1.length() != 0) {
          certificatePath = "/owner_certificate?account_id=".concat(str1);
        } else {
          certificatePath = new String("/owner_certificate?account_id=");
        }
        ownerBuilder.copyOnWrite();
        OwnerInfo owner2 = (OwnerInfo) ownerBuilder.instance;
        certificatePath.getClass();
        owner2.bits |= 4;
        owner2.certificateUrl = certificatePath;
        statusBuilder.copyOnWrite();
        StatusResponse status = (StatusResponse) statusBuilder.instance;
        OwnerInfo ownerInfo = (OwnerInfo) ownerBuilder.build();
        ownerInfo.getClass();
        status.owner = ownerInfo;
        status.bits |= 1;
        ProtoBuilder tourBuilder = Descriptor2.DEFAULT_INSTANCE.createBuilder();
        // Tour fields other than the count are filled only when the guide id is present and
        // non-empty.
        if (tourId.isPresent() && !TextUtils.isEmpty((CharSequence) tourId.get())) {
          Maybe tour = GuideRoutes.findAccount(context, (String) tourId.get());
          if (tour.isPresent()) {
            FrozenList route = ((Tour) tour.get()).getRoute();
            tourBuilder.copyOnWrite();
            Descriptor2 descriptor = (Descriptor2) tourBuilder.instance;
            // The repeated route field is copied into a mutable list before addAll when it cannot
            // be modified.
            if (!descriptor.e.isModifiable()) {
              descriptor.e = ProtoBase.mutableCopy(descriptor.e);
            }
            MessageBuilderBase.addAll(route, descriptor.e);
          }
          // Ids with the poly prefix keep their route but get no cover URL or title. For other
          // ids, cover bit 2 is always set and title bit 1 is set only when the tour was found.
          if (!FileUtil.hasPolyPrefix((String) tourId.get())) {
            String str3 = String.valueOf((String) tourId.get());
            String coverPath;
            if (str3.length() != 0) {
              coverPath = "/cover_image?tour_id=".concat(str3);
            } else {
              coverPath = new String("/cover_image?tour_id=");
            }
            tourBuilder.copyOnWrite();
            Descriptor2 descriptor = (Descriptor2) tourBuilder.instance;
            coverPath.getClass();
            descriptor.a |= 2;
            descriptor.c = coverPath;
            if (tour.isPresent()) {
              String title = ((Tour) tour.get()).getTitle();
              tourBuilder.copyOnWrite();
              Descriptor2 descriptor1 = (Descriptor2) tourBuilder.instance;
              title.getClass();
              descriptor1.a |= 1;
              descriptor1.b = title;
            }
          }
        }
        // getKeys() counts only explorers whose isActive is false; the count is stored in d with
        // bit 4 whether or not a tour is set.
        int i = guide.store.getKeys().size();
        tourBuilder.copyOnWrite();
        Descriptor2 descriptor = (Descriptor2) tourBuilder.instance;
        descriptor.a |= 4;
        descriptor.d = i;
        statusBuilder.copyOnWrite();
        StatusResponse status1 = (StatusResponse) statusBuilder.instance;
        Descriptor2 tourInfo = (Descriptor2) tourBuilder.build();
        tourInfo.getClass();
        status1.tour = tourInfo;
        // StatusResponse presence bits are 1 for owner and 2 for tour.
        status1.bits |= 2;
        response.sendJson(FeatureFlags.toJson((StatusResponse) statusBuilder.build()));
      } else {
        Log.w(GuideRoutes.tag, "Absent account id during status request.");
        ((ServerResponseImpl) response).code = 500;
      }
    } catch (JsonError localiiy) {
      Log.e(GuideRoutes.tag, "Cannot create json object", localiiy);
      ((ServerResponseImpl) response).code = 500;
    } catch (Exception localException) {
      Log.e(GuideRoutes.tag, "Unknown error occurred", localException);
      ((ServerResponseImpl) response).code = 500;
    }
    finally {
      response.end();
    }
  }
}
