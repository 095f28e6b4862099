/*
 * Gets recent search suggestions from the provider and hands them to the client's tourListener.
 * a() builds the lookup from SearchHistoryStore against the provider's suggestions URI. a(Object)
 * reads the Cursor that comes back and passes on up to three saved queries as a ScoreListMessage.
 * b() does nothing.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider;
import com.google.vr.expeditions.renderer.ExpeditionsClient;

public final class RecentSearchSuggestionsLoader implements he {
    final ExpeditionsClient client;

    public RecentSearchSuggestionsLoader(ExpeditionsClient client) {
        this.client = client;
    }

    @Override
    public final ih a() {
        ie loader;
        Uri withAppendedPath = Uri.withAppendedPath(TourRecentSearchSuggestionsProvider.CONTENT_URI, "suggestions");
        // When accountOptional.a() is true, the lookup also receives the client's searchQuery and
        // accountOptional.b() as a String; otherwise queryAllSuggestions is used.
        if (this.client.accountOptional.a()) {
            ExpeditionsClient expeditionsClient = this.client;
            loader = SearchHistoryStore.querySuggestions(expeditionsClient.mainContext, withAppendedPath, expeditionsClient.searchQuery, (String) expeditionsClient.accountOptional.b());
        } else {
            loader = SearchHistoryStore.queryAllSuggestions(this.client.mainContext, withAppendedPath);
        }
        return loader;
    }

    @Override
    public final void a(Object data) {
        String str;
        Cursor cursor = (Cursor) data;
        // A null cursor produces nothing, so the listener is not called.
        if (cursor != null) {
            fea builder = ScoreListMessage.defaultInstance.createBuilder();
            int count = cursor.getCount();
            // At most three rows are read: a cursor of 5 rows gives a count of 3, and one of 2
            // rows gives 2.
            if (count >= 3) {
                count = 3;
            }
            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                str = cursor.getString(cursor.getColumnIndex("query"));
                builder.copyOnWrite();
                ScoreListMessage scoreListMessage = (ScoreListMessage) builder.instance;
                str.getClass();
                if (!scoreListMessage.a.a()) {
                    scoreListMessage.a = feg.mutableCopy(scoreListMessage.a);
                }
                scoreListMessage.a.add(str);
            }
            this.client.tourListener.onSearchResults((ScoreListMessage) builder.build());
        }
    }

    @Override
    public final void b() {
    }
}
